#!/usr/bin/env python3
"""Put framework attrs that aapt1-fix.py had to drop (android:lStar, API 31: not in the API 29 framework-res that
aapt v1 links against) back into the aapt-made R classes, so library code that reads e.g.
androidx.core.R.styleable.ColorStateListItem_android_lStar finds its field (else NoSuchFieldError in MaterialButton).
It also drops the javadoc aapt writes (most of the R sources' size).
usage: fix-r.py DROPPED_LIST R_SRC_DIR   (DROPPED_LIST lines: "Styleable android:attr")"""
import re, sys, pathlib
FRAMEWORK_ATTR = {'android:lStar': 16844359}   # android.R.attr.lStar (value read from android-all 15's android/R$attr)
drops = [l.split() for l in open(sys.argv[1]) if l.strip()]
for f in pathlib.Path(sys.argv[2]).rglob('R.java'):
    o = f.read_text(encoding='utf-8')
    s = re.sub(r'\s*/\*\*.*?\*/', '', o, flags=re.S)
    for st, attr in drops:
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(st), s)
        field = '%s_%s' % (st, attr.replace(':', '_'))
        if not m or re.search(r'\b%s\b' % field, s): continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        new = FRAMEWORK_ATTR[attr]; pos = sum(1 for i in ids if i < new); ids.insert(pos, new)
        arr = m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + m.group(3)
        arr += '\n        public static final int %s = %d;' % (field, pos)
        s = s[:m.start()] + arr + s[m.end():]
        s = re.sub(r'(public static final int %s_\w+ = )(\d+);' % re.escape(st),
                   lambda x: x.group(0) if x.group(0).startswith('public static final int %s = ' % field) or int(x.group(2)) < pos
                   else '%s%d;' % (x.group(1), int(x.group(2)) + 1), s)
    if s != o: f.write_text(s, encoding='utf-8')
