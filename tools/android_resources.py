#!/usr/bin/env python3
"""Android side of the Maven build (generate-sources), with Debian's aapt 1 and no Android SDK.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar (and target/aar-test): their classes.jar
   and libs/*.jar go straight into target/classes (target/test-classes), their res is mended for aapt 1.
2. Copies src/main/res to target/res-app and adds values/public.xml and values/ids.xml generated from the app's
   own R classes (src/main/java/**/R.java), so every resource that res defines gets exactly the id its R names.
3. Runs aapt package: target/app.ap_ and the library R classes, which javac compiles into target/classes.
4. Fails when aapt's table gives an own R name another id; aapt's own copy of the app R is then dropped.
5. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android_resources.py <project root>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main')
JAVA = os.path.join(SRC, 'java')
RES, MANIFEST, ASSETS = os.path.join(SRC, 'res'), os.path.join(SRC, 'AndroidManifest.xml'), os.path.join(SRC, 'assets')
CLASSES, TEST_CLASSES = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
UNPACKED, APP_RES, GEN = os.path.join(T, 'aars'), os.path.join(T, 'res-app'), os.path.join(T, 'generated-sources', 'r')
APK, STAMP = os.path.join(T, 'app.ap_'), os.path.join(T, 'android-resources.stamp')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ATTR_TYPE = 0x01  # aapt 1: attr can only be type 0x01

# dependents before their dependencies: aapt 1 lets the first -S win
ORDER = ['lottie', 'balloon', 'picasso', 'butterknife', 'material', 'appcompat-', 'appcompat-resources',
         'constraintlayout', 'navigation-', 'viewpager2', 'recyclerview', 'swiperefreshlayout', 'coordinatorlayout',
         'drawerlayout', 'fragment', 'activity', 'core-']


def files_under(*dirs):
    for d in dirs:
        for base, _, names in os.walk(d):
            for n in names:
                yield os.path.join(base, n)


def own_r_files():
    return sorted(glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True))


def parse_r_body(body):
    out = {}
    arrays = re.compile(r'int\[\]\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}')
    for m in arrays.finditer(body):
        out[m.group(1)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
    body = re.sub(r'/\*.*?\*/', '', arrays.sub('', body), flags=re.S)
    body = re.sub(r'//.*', '', body)
    for m in re.finditer(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', body):
        out[m.group(1)] = int(m.group(2), 0)
    return out


def parse_r(path):
    """{type: {name: id or [ids]}} of one R.java with nested classes."""
    src, out = open(path, encoding='utf-8').read(), {}
    for m in re.finditer(r'public static (?:final )?class (\w+)\s*\{', src):
        i, depth = m.end(), 1
        while depth:
            depth += {'{': 1, '}': -1}.get(src[i], 0)
            i += 1
        out.setdefault(m.group(1), {}).update(parse_r_body(src[m.end():i - 1]))
    return out


def defined_in_res(res_dir):
    """{(type, name as R spells it): name as res spells it} of what res defines."""
    found = {}
    for path in files_under(res_dir):
        folder = os.path.basename(os.path.dirname(path))
        rtype = folder.split('-')[0]
        if rtype != 'values':
            name = os.path.basename(path).split('.')[0]
            found[(rtype, name)] = name
            if path.endswith('.xml'):
                for n in re.findall(r'"@\+id/([\w.]+)"', open(path, encoding='utf-8').read()):
                    found[('id', n)] = n
            continue
        text = re.sub(r'<!--.*?-->', '', open(path, encoding='utf-8').read(), flags=re.S)
        for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs)
            if not name or tag in ('public', 'enum', 'flag') or name.group(1).startswith('android:'):
                continue
            kind = re.search(r'\btype="([^"]+)"', attrs)
            rtype = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable',
                     'item': kind.group(1) if kind else None}.get(tag, tag)
            if rtype:
                found[(rtype, name.group(1).replace('.', '_'))] = name.group(1)
    return found


def fix_aar_res(res_dir):
    """Rewrites the aapt2-only constructs that aapt 1 rejects."""
    for path in files_under(res_dir):
        if not path.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\b([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+"[^>]*)/>', r'<attr\1\2/>', new)
            new = re.sub(r'<attr\b([^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"([^>]*)/>', r'<attr\1\2/>', new)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def unpack(aar_dir, classes_dir):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        dest = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_aar_res(os.path.join(dest, 'res'))
        libs.append(dest)
    return libs


def rank(lib):
    name = os.path.basename(lib)
    for i, prefix in enumerate(ORDER):
        if name.startswith(prefix):
            return i, name
    return len(ORDER), name


def main():
    inputs = list(files_under(RES, ASSETS, os.path.join(T, 'aar'), os.path.join(T, 'aar-test')))
    inputs += [MANIFEST, os.path.abspath(__file__)] + own_r_files()
    if os.path.exists(STAMP) and all(os.path.getmtime(f) < os.path.getmtime(STAMP) for f in inputs):
        return
    for d in (CLASSES, TEST_CLASSES, UNPACKED):
        os.makedirs(d, exist_ok=True)
    libs = unpack(os.path.join(T, 'aar'), CLASSES)
    unpack(os.path.join(T, 'aar-test'), TEST_CLASSES)

    # the app's res with its pinned ids
    own = {path: parse_r(path) for path in own_r_files()}
    ids = {}
    for table in own.values():
        for rtype, entries in table.items():
            if rtype != 'styleable':
                for name, value in entries.items():
                    ids[(rtype, name)] = value
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree(RES, APP_RES) if os.path.isdir(RES) else os.makedirs(APP_RES)
    os.makedirs(os.path.join(APP_RES, 'values'), exist_ok=True)
    for generated in ('public.xml', 'ids.xml'):
        if os.path.exists(os.path.join(RES, 'values', generated)):
            sys.exit('src/main/res/values/%s is generated by the build: remove it' % generated)
    libs = [lib for lib in sorted(libs, key=rank) if os.path.isdir(os.path.join(lib, 'res'))]
    defined = {}  # what aapt will see: the libraries' res and the app's (which wins)
    for res_dir in [os.path.join(lib, 'res') for lib in reversed(libs)] + [RES]:
        defined.update(defined_in_res(res_dir))
    in_values = set()  # ids that src/main/res/values declares itself
    for path in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        in_values.update(re.findall(r'<item\b[^>]*?type="id"[^>]*?name="([^"]+)"', open(path, encoding='utf-8').read()))
    own_ids = sorted(n for t, n in ids if t == 'id' and n not in in_values)
    with open(os.path.join(APP_RES, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('  <item type="id" name="%s"/>\n' % n for n in own_ids)
        f.write('</resources>\n')
    with open(os.path.join(APP_RES, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (rtype, name), value in sorted(ids.items()):
            if rtype == 'id' or (rtype, name) in defined:
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, defined.get((rtype, name), name), value))
        f.write('</resources>\n')

    # aapt
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    packages = []
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
    packages.append('org.fentavik')  # no own R in the tree: aapt writes it
    packages += ['com.rc.features.powersaver', 'com.rc.features.wifiaccelerator']  # packages whose R the tree lacks
    assets = ASSETS if os.path.isdir(ASSETS) else os.path.join(T, 'assets')
    os.makedirs(assets, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', APP_RES]
    for lib in libs:
        cmd += ['-S', os.path.join(lib, 'res')]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-F', APK, '-J', GEN, '--extra-packages', ':'.join(packages)]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')

    # own R classes against aapt's table
    app_r = os.path.join(GEN, 'com', 'talrolor', 'clean', 'R.java')
    table = parse_r(app_r)
    wrong = []
    for path, own_table in own.items():
        for rtype, entries in own_table.items():
            for name, value in entries.items():
                if name in table.get(rtype, {}) and table[rtype][name] != value:
                    wrong.append('%s: %s.%s is %s, aapt gives %s' % (os.path.relpath(path, ROOT), rtype, name,
                                                                     value, table[rtype][name]))
    if wrong:
        sys.exit('own R ids differ from aapt\'s table:\n' + '\n'.join(wrong))
    os.remove(app_r)
    sources = [f for f in files_under(GEN) if f.endswith('.java') and not f.startswith(os.path.dirname(app_r) + os.sep)]
    subprocess.run(['javac', '-nowarn', '--release', '17', '-d', CLASSES] + sources, check=True)

    config = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n'
                'android_resource_apk=%s\nandroid_custom_package=com.talrolor.clean\n' % (MANIFEST, RES, assets, APK))
    open(STAMP, 'w').close()


if __name__ == '__main__':
    main()
