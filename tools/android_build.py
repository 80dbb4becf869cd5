#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

Usage: android_build.py BUILD_DIR

1. Copies src/main/java and stubs/ to BUILD_DIR/src, leaving out the files named in tools/excluded.txt
   (one path a line, relative to the project; '#' starts a comment), which don't compile yet.
2. Unpacks the AARs to BUILD_DIR/aar, makes each one's res/ linkable by Debian's aapt against the API 29
   framework-res.apk (tools/aar_res_sanitize.py), then links src/main/res with them: R.java for the
   app and for every library package (BUILD_DIR/generated-sources/r) and the resource package that
   Robolectric loads (BUILD_DIR/resources.ap_).
3. Puts the AARs' classes.jar and libs/*.jar into a fresh BUILD_DIR/classes, so that they are on the
   compile and test class paths and nothing of an earlier build is, and writes
   com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MIN_SDK, TARGET_SDK = '24', '34'

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
tools = os.path.join(root, 'tools')


def copy_sources():
    excluded = set()
    with open(os.path.join(tools, 'excluded.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(build, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(root, top)):
            for name in files:
                src = os.path.join(d, name)
                rel = os.path.relpath(src, root)
                if rel in excluded or not name.endswith(('.kt', '.java')):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
        os.makedirs(os.path.join(out, top), exist_ok=True)


def framework_public(path):
    if not os.path.exists(path):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True,
                              check=True).stdout
        names = []
        for line in dump.splitlines():
            m = re.search(r'spec resource 0x\w+ android:([a-z]+/[\w.]+): flags=0x(\w+)', line)
            if m and int(m.group(2), 16) & 0x40000000:
                names.append(m.group(1))
        with open(path, 'w') as f:
            f.write('\n'.join(names) + '\n')
    return path


def libraries():
    """(name, unpacked dir, package) of each AAR (BUILD_DIR/aar-files, copied there by Maven), in a fixed order."""
    files = os.path.join(build, 'aar-files')
    aars = os.path.join(build, 'aar')
    result = []
    for aar in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        name = aar[:-len('.aar')]
        d = os.path.join(aars, name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, aar)) as z:
                z.extractall(d)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        package = None
        if os.path.exists(manifest):
            m = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
            package = m and m.group(1)
        result.append((name, d, package))
    return result


def link_resources(libs):
    fw_pub = framework_public(os.path.join(build, 'framework-public.txt'))
    res_root = os.path.join(build, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    public_attrs = {p.split('/', 1)[1] for p in open(fw_pub).read().split() if p.startswith('attr/')}
    newer = set()  # (styleable, attr): android attributes newer than API 29, dropped by the sanitizer
    for name, d, package in libs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        newer |= newer_styleable_attrs(res, public_attrs)
        copy = os.path.join(res_root, name)
        shutil.copytree(res, copy)
        subprocess.run([sys.executable, os.path.join(tools, 'aar_res_sanitize.py'), copy, fw_pub], check=True)
        res_dirs.append(copy)
        if package and package not in packages:
            packages.append(package)
    gen = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK,
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(build, 'resources.ap_'),
           '-S', os.path.join(root, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit(run.returncode)
    alias_newer_attrs(gen, newer)


def newer_styleable_attrs(res, public_attrs):
    found = set()
    for values in os.listdir(res):
        if not values.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, values)):
            text = open(os.path.join(res, values, f), encoding='utf-8').read()
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
                for attr in re.findall(r'<attr name="android:(\w+)"', m.group(2)):
                    if attr not in public_attrs:
                        found.add((m.group(1), attr))
    return found


def alias_newer_attrs(gen, newer):
    """Library code reads R.styleable.X_android_lStar, which API 29's framework lacks: that index reads the
    library's own attribute of the same name (X_lStar), as the code falls back to when the framework's is unset."""
    for d, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            lines = []
            for styleable, attr in sorted(newer):
                own, missing = '%s_%s' % (styleable, attr), '%s_android_%s' % (styleable, attr)
                if re.search(r'int %s\s*=' % own, text) and not re.search(r'int %s\s*=' % missing, text):
                    lines.append('        public static final int %s = styleable.%s;\n' % (missing, own))
            if lines:
                i = text.index('public static final class styleable {')
                i = text.index('\n', i) + 1
                open(path, 'w', encoding='utf-8').write(text[:i] + ''.join(lines) + text[i:])


def unpack_classes(libs):
    """Unpacks the AARs' jars once into BUILD_DIR/aar-classes; each build starts BUILD_DIR/classes from a
    fresh copy of them, so that no class of an earlier build (of a file now excluded) stands in the way."""
    cache = os.path.join(build, 'aar-classes')
    stamp = os.path.join(build, 'aar-classes.stamp')
    names = '\n'.join(name for name, _, _ in libs)
    if not (os.path.exists(stamp) and open(stamp).read() == names and os.path.isdir(cache)):
        shutil.rmtree(cache, ignore_errors=True)
        os.makedirs(cache)
        for _, d, _ in libs:
            jars = [os.path.join(d, 'classes.jar')]
            libdir = os.path.join(d, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/') or entry.endswith('module-info.class') or \
                                re.match(r'META-INF/.*\.(SF|RSA|DSA)$', entry):
                            continue
                        z.extract(entry, cache)
        with open(stamp, 'w') as f:
            f.write(names)
    classes = os.path.join(build, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    subprocess.run(['cp', '-a', cache, classes], check=True)


def robolectric_config():
    d = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(root, 'src/main/assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(build, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.healthapplines.android.stepcounter\n')


if __name__ == '__main__':
    copy_sources()
    libs = libraries()
    link_resources(libs)
    unpack_classes(libs)
    robolectric_config()
