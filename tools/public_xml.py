#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource of the committed R.java that
src/main/res defines to the id R.java gives it, so that aapt1 builds the table R.java names.
usage: tools/public_xml.py   (from the project root; run again whenever res/ gains a resource)"""
import os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
R = os.path.join(ROOT, 'src/main/java/com/zalrotix/pro/R.java')
RES = os.path.join(ROOT, 'src/main/res')
OUT = os.path.join(RES, 'values/public.xml')

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'string-array': 'array', 'array': 'array', 'integer-array': 'array',
              'attr': 'attr', 'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals'}
defined = {}
def add(t, n):
    defined.setdefault(t, set()).add(n)

for d in sorted(os.listdir(RES)):
    t = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(RES, d))):
        path = os.path.join(RES, d, f)
        if t != 'values':
            add(t, f.split('.')[0])
        if not f.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        for i in re.findall(r'@\+id/([\w.]+)', text):
            add('id', i)
        if t == 'values' and f != 'public.xml':
            for tag, n in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', text):
                if tag in VALUE_TAGS and not n.startswith('android:'):
                    add(VALUE_TAGS[tag], n)
            for typ, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + \
                          [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
                add(typ, n)

src = open(R, encoding='utf-8').read()
lines = []
for typ, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    if typ == 'styleable':
        continue
    names = {n.replace('.', '_'): n for n in defined.get(typ, ())}
    for field, rid in re.findall(r'public static int (\w+) = (0x[0-9a-f]+);', body):
        if field in names:
            lines.append('    <public type="%s" name="%s" id="%s" />' % (typ, names[field], rid))
open(OUT, 'w').write('<resources>\n    <!-- pins each resource of the committed R.java to its id: written by tools/public_xml.py -->\n'
                     + '\n'.join(lines) + '\n</resources>\n')
print('%d resources pinned' % len(lines))
