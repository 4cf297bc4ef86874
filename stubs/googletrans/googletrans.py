# A plain stand-in of googletrans: its work is done by Google's translation server, which can't be had here,
# so translate() hands back the text as given.


class Translated:
    def __init__(self, text):
        self.text = text


class Translator:
    def translate(self, text, dest="en"):
        return Translated(text)
