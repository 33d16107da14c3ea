#!/usr/bin/env python3
"""Resource ids for aapt, from the first commit's R classes (the id table, kept out of the compile).

  rtable.py public <basedir> <R.txt of a pass without pins> <out res dir>
      writes <out>/values/public.xml: every resource that is defined (R.txt) keeps the id the id table
      (src/main/java/**/R.java, R.N.java, and src/build/pinned-ids.txt) gives it; and <out>/values/ids.xml:
      every id the table or the compiled code names. anim leaves type 0x01, which aapt v1 keeps for attr.
  rtable.py rclasses <app package> <app R.java by aapt> <sources dir>... -- <library package>...
      writes the app's R (nested classes open) and, for every other package whose code uses an R and every
      library package, an R whose nested classes extend the app's, so all share the app's ids.
"""
import os, re, sys, collections

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu '
         'mipmap navigation plurals raw string style styleable transition xml').split()
ID_ALIASES = {'ViewIds', 'ViewId', 'id_2', 'ids', 'ShapeId'}


def id_table(base):
    table = collections.defaultdict(collections.Counter)  # (type, name) -> Counter(value)
    src = os.path.join(base, 'src/main/java')
    for root, _, files in os.walk(src):
        for f in files:
            if not re.fullmatch(r'R(\.\d+)?\.java', f):
                continue
            cur = None
            for line in open(os.path.join(root, f), encoding='utf-8'):
                m = re.search(r'\bclass (\w+)', line)
                if m:
                    cur = 'id' if m.group(1) in ID_ALIASES else m.group(1)
                    continue
                m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
                if m and cur in TYPES and cur != 'styleable':
                    table[(cur, m.group(1))][int(m.group(2), 0)] += 1
    pins = os.path.join(base, 'src/build/pinned-ids.txt')
    if os.path.exists(pins):
        for line in open(pins):
            p = line.split()
            if len(p) >= 3 and not p[0].startswith('#'):
                table[(p[0], p[1])][int(p[2], 0)] += 100
    return table


def public(base, rtxt, out):
    defined = set()
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3 and p[1] != 'styleable':
            defined.add((p[1], p[2]))
    table = id_table(base)
    ids = {n for (t, n) in table if t == 'id'}
    defined |= {('id', n) for n in ids}  # ids.xml defines them all
    # the type byte each type has in the table (the most common one, in package 0x7f)
    tbyte = collections.defaultdict(collections.Counter)
    for (t, _), vals in table.items():
        for v, c in vals.items():
            if v >> 24 == 0x7f:
                tbyte[t][(v >> 16) & 0xff] += c
    tbyte = {t: c.most_common(1)[0][0] for t, c in tbyte.items()}
    moved = {}
    if tbyte.get('anim') == 1:  # aapt v1: type 0x01 must be attr
        free = max(tbyte.values()) + 1
        moved['anim'] = free
    entries, taken = [], set()
    for (t, n), vals in sorted(table.items()):
        if (t, n) not in defined or t not in tbyte:
            continue
        for v, _ in vals.most_common():
            if v >> 24 == 0x7f and (v >> 16) & 0xff == tbyte[t]:
                tb = moved.get(t, tbyte[t])
                v = 0x7f000000 | tb << 16 | (v & 0xffff)
                if v not in taken:
                    taken.add(v)
                    entries.append((t, n, v))
                break
    for d in sys.argv[5:]:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    ids.update(re.findall(r'\bR\.id\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values/ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{n}"/>\n' for n in sorted(ids)) + '</resources>\n')
    with open(os.path.join(out, 'values/public.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<public type="{t}" name="{n}" id="0x{v:08x}"/>\n'
                                          for t, n, v in entries) + '</resources>\n')
    print(f'rtable.py: {len(entries)} ids pinned, {len(ids)} ids defined')


def rclasses(app, app_r, rest):
    dirs, libs = rest[:rest.index('--')], rest[rest.index('--') + 1:]
    src = open(app_r, encoding='utf-8').read()
    src = re.sub(r'public static final class (\w+)', r'public static class \1', src)
    # aapt.sh turns android:lStar (API 31, unknown to aapt's API 29) into lStar; androidx.core still reads the android one
    src = re.sub(r'( *)public static final int ColorStateListItem_lStar = (\d+);',
                 r'\g<0>\n\1public static final int ColorStateListItem_android_lStar = \2;', src)
    out = app_r[:-len(app.replace('.', '/') + '/R.java')]
    xml = re.search(r'public static class xml \{(.*?)\}', src, re.S)
    navs = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    navs.update(re.findall(r'\bR\.navigation\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
    if navs and xml:  # aapt v1 has no navigation type: the graphs are xml resources, R.navigation names them
        fields = [l for l in xml.group(1).splitlines() if re.search(r'\bint (' + '|'.join(navs) + r')\b', l)]
        src = src.replace('public static class xml {', 'public static class navigation {\n' + '\n'.join(fields) + '\n    }\n    public static class xml {', 1)
    types = re.findall(r'public static class (\w+)', src)
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(src)
    pkgs = set(libs)
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                text = open(os.path.join(root, f), encoding='utf-8').read()
                pkgs.update(re.findall(r'^import\s+([\w.]+)\.R\b', text, re.M))
                pkgs.update(re.findall(r'\b([a-z]\w*(?:\.\w+)+)\.R\.(?:' + '|'.join(TYPES) + r')\b', text))
                m = re.search(r'^package\s+([\w.]+)', text, re.M)
                if m and re.search(r'(?<![\w.])R\.(?:' + '|'.join(TYPES) + r')\.', text):
                    pkgs.add(m.group(1))
    pkgs.discard(app)
    for p in sorted(pkgs):
        path = os.path.join(out, p.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = ''.join(f'  public static final class {t} extends {app}.R.{t} {{ private {t}() {{}} }}\n' for t in types)
        with open(path, 'w') as f:
            f.write(f'package {p};\n\n/** The ids of {app}.R, which aapt wrote. */\npublic final class R {{\n  private R() {{}}\n{body}}}\n')
    print(f'rtable.py: R for {app} and {len(pkgs)} more packages')


if __name__ == '__main__':
    if sys.argv[1] == 'public':
        public(*sys.argv[2:5])
    else:
        rclasses(sys.argv[2], sys.argv[3], sys.argv[4:])
