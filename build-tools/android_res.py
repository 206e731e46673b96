#!/usr/bin/env python3
"""Puts the Android libraries (AARs) on the class path and compiles the resources with aapt.

Run by Maven in generate-sources, from the project root, after dependency:build-classpath has
written target/aar-main.txt and target/aar-test.txt. It unzips each AAR's classes into
target/classes (test-only AARs into target/test-classes), rewrites the few AAPT2-only forms in the
libraries' values that Debian's aapt (aapt1) rejects, and runs aapt once over the app's res and
every library's res: target/generated-sources/aapt/**/R.java, target/R.txt, target/resources.ap_.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

PACKAGE = sys.argv[1]
TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")
GEN = os.path.join(TARGET, "generated-sources", "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_list(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


main_aars = read_list(os.path.join(TARGET, "aar-main.txt"))
test_aars = [p for p in read_list(os.path.join(TARGET, "aar-test.txt")) if p not in main_aars]

stamp_text = "\n".join(main_aars + ["--"] + test_aars)
stamp_text += hashlib.sha1(open(__file__, "rb").read()).hexdigest()
stamp_file = os.path.join(TARGET, "aar.stamp")
if not os.path.exists(stamp_file) or open(stamp_file).read() != stamp_text:
    for d in (AAR_DIR, os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")):
        shutil.rmtree(d, ignore_errors=True)


def unpack_jar(zf, name, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(zf.read(name))) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class"):
                jar.extract(entry, dest)


res_dirs, lib_packages = [], []
for aar, dest in [(a, "classes") for a in main_aars] + [(a, "test-classes") for a in test_aars]:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR_DIR, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as zf:
            for entry in zf.namelist():
                if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    zf.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(zf, entry, os.path.join(TARGET, dest))
        fix_values = out + "/res"
        for root, dirs, files in os.walk(fix_values):
            for d in list(dirs):
                if re.search(r"-v(3[0-9]|[4-9][0-9])$", d):
                    shutil.rmtree(os.path.join(root, d))
                    dirs.remove(d)
            if os.path.basename(root).startswith("values"):
                for f in files:
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    new = re.sub(r'(<attr )format="[^"]+" (name="android:[^"]+"\s*/>)', r"\1\2", new)
                    new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                                 r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', new))
                    if macros:
                        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
                        new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], new)
                    if new != text:
                        open(p, "w", encoding="utf-8").write(new)
    if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        lib_packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

with open(stamp_file, "w") as f:
    f.write(stamp_text)

# Every @+id of the app and the libraries, declared up front (aapt1 rejects forward @id references).
ids = set()
for d in ["src/main/res"] + res_dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith(".xml"):
                ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', open(os.path.join(root, f), encoding="utf-8").read()))
ids_dir = os.path.join(AAR_DIR, "_ids", "res", "values")
os.makedirs(ids_dir, exist_ok=True)
with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
for d in res_dirs + [os.path.join(AAR_DIR, "_ids", "res")]:
    cmd += ["-S", d]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
cmd += ["-J", GEN, "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "resources.ap_")]
subprocess.run(cmd, check=True)

# Library R classes extend the app's nested R classes, so their ids resolve through the superclass.
app_r = os.path.join(GEN, *PACKAGE.split("."), "R.java")
text = open(app_r, encoding="utf-8").read().replace("public static final class", "public static class")
open(app_r, "w", encoding="utf-8").write(text)
kinds = re.findall(r"public static class (\w+) \{", text)
for pkg in sorted(set(lib_packages) - {PACKAGE}):
    path = os.path.join(GEN, *pkg.split("."))
    os.makedirs(path, exist_ok=True)
    body = "".join("  public static final class %s extends %s.R.%s {}\n" % (k, PACKAGE, k) for k in kinds)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
