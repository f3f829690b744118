#!/usr/bin/env python3
"""Write res/values/public.xml that pins every resource defined in RES to the number the committed R.java gives it
(R field names are resource names with '.' -> '_'). A resource R.java lacks gets the next free number of its type
(types R.java lacks are skipped: aapt places them), and that new field is written into R.java, so the committed R
stays the app's R. Styleables get no ids and are skipped.
aapt v1 aborts with "First type is not attr!" unless type 0x01 is attr (or empty): so attr and the type R.java puts
at 0x01 (anim) are NOT pinned; aapt gives them other numbers. Ids made by @+id get an <item type="id"> too, because
aapt v1 checks public symbols before it compiles layouts ("Public symbol id/x declared here is not defined").
usage: gen-public.py R.java RESDIR > RESDIR/values/public.xml   (run it whenever res/ changes)"""
import re, sys, pathlib, collections
rjava, res = sys.argv[1], pathlib.Path(sys.argv[2])
R = collections.defaultdict(dict); cur = None
for line in open(rjava, encoding='utf-8'):
    m = re.search(r'static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.search(r'static final int (\w+) = (\d+);', line)
    if m and cur != 'styleable': R[cur][m.group(1)] = int(m.group(2))
defined = set()   # (type, resource name)
VAL = {'string', 'color', 'dimen', 'bool', 'integer', 'style', 'plurals', 'fraction', 'drawable'}
for f in sorted(res.rglob('*.xml')):
    d = f.parent.name.split('-')[0]
    if d == 'values':
        if f.name == 'public.xml': continue
        s = f.read_text(encoding='utf-8')
        for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', s):
            if tag in VAL: defined.add((tag, name))
            elif tag in ('string-array', 'integer-array', 'array'): defined.add(('array', name))
            elif tag == 'item':
                t = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"' % (re.escape(name), re.escape(name)), s)
                if t: defined.add((t.group(1) or t.group(2), name))
        for name in re.findall(r'<attr\s+name="([^":]+)"\s+format=|<attr\s+format="[^"]*"\s+name="([^":]+)"', s):
            defined.add(('attr', name[0] or name[1]))
        for name in re.findall(r'<attr\s+name="([^":]+)"\s*>', s): defined.add(('attr', name))
    else:
        defined.add((d, f.stem))
    if d in ('layout', 'menu', 'navigation', 'xml'):
        for name in re.findall(r'@\+id/([\w.]+)', f.read_text(encoding='utf-8')): defined.add(('id', name))
for f in res.rglob('*'):   # non-xml files (png, ttf, raw...)
    if f.is_file() and f.suffix != '.xml': defined.add((f.parent.name.split('-')[0], f.name.split('.')[0]))
nxt = {t: max(v.values()) + 1 for t, v in R.items() if v}
first = {t for t, v in R.items() if v and (min(v.values()) >> 16) & 0xff == 1}   # the type R.java has at 0x01
added = collections.defaultdict(list)
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for t, name in sorted(defined):
    if t not in R: print('skip (type not in R.java): %s/%s' % (t, name), file=sys.stderr); continue
    if t == 'attr' or t in first: print('skip (type 0x01 is attr in aapt v1): %s/%s' % (t, name), file=sys.stderr); continue
    n = R[t].get(name.replace('.', '_'))
    if n is None:
        n = nxt[t]; nxt[t] += 1; print('new id: %s/%s = 0x%08x' % (t, name, n), file=sys.stderr)
        added[t].append((name.replace('.', '_'), n))
    if t == 'id': out.append('  <item type="id" name="%s"/>' % name)
    out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, name, n))
out.append('</resources>')
print('\n'.join(out))
if added:   # new fields go at the end of their class in R.java
    src = open(rjava, encoding='utf-8').read()
    for t, fields in added.items():
        m = re.search(r'static final class %s \{.*?\n(    \})' % t, src, re.S)
        ins = ''.join('        public static final int %s = %d;\n' % f for f in fields)
        src = src[:m.start(1)] + ins + src[m.start(1):]
    open(rjava, 'w', encoding='utf-8').write(src)
