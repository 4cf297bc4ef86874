from googletrans import Translator


def translate_text(text, target_lang):
    return Translator().translate(text, dest=target_lang).text
