#!/usr/bin/env python3
"""Android resource step of the Maven build (no Android SDK, no Gradle).

Run from the project base dir by maven-antrun-plugin in generate-sources:
  python3 build-tools/android_res.py <android-all.jar> <aapt> <framework-res.apk>

1. unpacks target/aar/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>/
2. extracts every AAR's classes.jar and libs/*.jar into target/classes (so javac/kotlinc
   and surefire see them: Maven puts no .aar on a class path)
3. copies each AAR's res/ to target/aar-res/<name>/ rewritten for Debian's aapt v1 and the
   API 29 framework-res.apk (aapt2-only syntax, attributes newer than API 29)
4. runs aapt: the app's R.java into target/generated-sources/r, and the compiled
   resources (+ binary manifest) into target/resources.ap_
5. re-adds, in R.styleable, the framework attributes that step 3 had to drop
   (e.g. android:lStar in ColorStateListItem), with their real ids from android-all;
   adds R.navigation (aapt v1 has no res/navigation, graphs are compiled as res/xml)
6. writes one R.java per library package, holding the symbols listed in its AARs' R.txt
   with the final ids (like AGP; much smaller than aapt's --extra-packages copies)
7. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ANDROID_ALL, AAPT, FRAMEWORK_RES, T = sys.argv[1:5]
BASE = os.getcwd()
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
MAX_API = 29  # level of Debian's framework-res.apk

# ---------------------------------------------------------------- helpers

def sh(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return r.returncode, r.stdout

def package_of(manifest_path):
    m = re.search(r'\bpackage\s*=\s*"([^"]+)"', open(manifest_path, encoding="utf-8").read())
    return m.group(1) if m else None

def framework_names():
    """type/name of every resource in the API 29 framework-res.apk."""
    rc, out = sh([AAPT, "dump", "resources", FRAMEWORK_RES])
    names = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))
    if rc != 0 or not names:
        sys.exit("cannot read " + FRAMEWORK_RES + ":\n" + out[-2000:])
    return names

def newer_attr_ids():
    """name -> id of android.R.attr in the android-all jar Robolectric runs (API 35)."""
    rc, out = sh(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}

# ---------------------------------------------------------------- 1 + 2: AARs

def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, "aar", "*.aar")))
    out = os.path.join(T, "aars")
    shutil.rmtree(out, ignore_errors=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    services = {}
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        jars = [os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar")))
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    n = e.filename
                    if e.is_dir() or n.endswith("module-info.class") or n.startswith("META-INF/versions/") \
                            or n in ("META-INF/MANIFEST.MF",) or n.endswith((".SF", ".RSA", ".DSA")):
                        continue
                    data = z.read(e)
                    if n.startswith("META-INF/services/"):
                        services.setdefault(n, []).append(data)
                        continue
                    p = os.path.join(classes, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, "wb") as f:
                        f.write(data)
        libs.append(d)
    for n, parts in services.items():
        p = os.path.join(classes, n)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, "wb") as f:
            f.write(b"\n".join(x.rstrip(b"\n") for x in parts) + b"\n")
    return libs

# ---------------------------------------------------------------- 3: res rewrite

VERSION_Q = re.compile(r"-v(\d+)$")
STYLEABLE = re.compile(r'(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_SELF = re.compile(r'\s*<attr\s+[^>]*?name="([^"]+)"[^>]*?/>')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ITEM = re.compile(r'\s*<item\s+name="([^"]+)"[^>]*?(?:/>|>(.*?)</item>)', re.S)
FW_REF = re.compile(r'[@?]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)')
XML_ANDROID_ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)\s*=\s*"[^"]*"')

class Rewriter:
    def __init__(self, fw):
        self.fw = fw
        self.fw_attrs = {n[5:] for n in fw if n.startswith("attr/")}
        self.macros = {}
        self.dropped_styleable_attrs = {}   # styleable -> [android attr names]
        self.log = []

    def ref_ok(self, text):
        for m in FW_REF.finditer(text):
            typ, name = m.group(1) or "attr", m.group(2)
            if text[m.start()] == "?" and m.group(1) is None:
                typ = "attr"
            if f"{typ}/{name}" not in self.fw:
                return False
        return True

    def collect_macros(self, res_dirs):
        for rd in res_dirs:
            for f in glob.glob(os.path.join(rd, "values*", "*.xml")):
                for m in MACRO.finditer(open(f, encoding="utf-8").read()):
                    self.macros[m.group(1)] = m.group(2).strip()

    def expand_macros(self, s):
        for _ in range(10):
            n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: self.macros[m.group(1)], s)
            if n == s:
                break
            s = n
        return s

    def values(self, s, where):
        s = MACRO.sub("", s)
        s = self.expand_macros(s)
        # aapt2 shorthand <id name=".."/> -> aapt v1 <item type="id" name=".."/>
        s = re.sub(r"<id(\s[^>]*?)/>", r'<item type="id"\1/>', s)
        s = re.sub(r"<id(\s[^>]*?)>(.*?)</id>", r'<item type="id"\1>\2</item>', s, flags=re.S)
        # aapt2 accepts fractions in <dimen>; aapt v1 only in an item with format="fraction"
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)

        def styleable(m):
            head, name, body, tail = m.groups()
            seen = set()
            def one(am):
                a = am.group(1)
                if a in seen:
                    return ""          # aapt v1 rejects duplicates, aapt2 merges them
                if a.startswith("android:") and a[8:] not in self.fw_attrs:
                    self.dropped_styleable_attrs.setdefault(name, [])
                    if a[8:] not in self.dropped_styleable_attrs[name]:
                        self.dropped_styleable_attrs[name].append(a[8:])
                    return ""
                seen.add(a)
                if a.startswith("android:"):
                    return '<attr name="%s"/>' % a   # aapt v1: no format= on framework attrs
                return am.group(0)
            body = ATTR_SELF.sub(one, body)
            return head + body + tail
        s = STYLEABLE.sub(styleable, s)

        def item(m):
            name, value = m.group(1), m.group(2) or ""
            if name.startswith("android:") and name[8:] not in self.fw_attrs:
                self.log.append(f"{where}: dropped style item {name}")
                return ""
            if not self.ref_ok(value):
                self.log.append(f"{where}: dropped item {name} = {value.strip()}")
                return ""
            return m.group(0)
        s = ITEM.sub(item, s)
        return s

    def xml(self, s, where):
        s = self.expand_macros(s)
        # aapt v1 needs @+id for forward references (aapt2 does not)
        s = re.sub(r'="@id/', '="@+id/', s)
        def attr(m):
            if m.group(1) not in self.fw_attrs:
                self.log.append(f"{where}: dropped attribute android:{m.group(1)}")
                return ""
            return m.group(0)
        return XML_ANDROID_ATTR.sub(attr, s)

    def copy_res(self, src, dst):
        for sub in sorted(os.listdir(src)):
            sp = os.path.join(src, sub)
            if not os.path.isdir(sp):
                continue
            qual = sub.split("-", 1)[1] if "-" in sub else ""
            vm = VERSION_Q.search(sub)
            if vm and int(vm.group(1)) > MAX_API:
                self.log.append(f"{sp}: skipped (needs API {vm.group(1)})")
                continue
            os.makedirs(os.path.join(dst, sub), exist_ok=True)
            for fn in sorted(os.listdir(sp)):
                fp, tp = os.path.join(sp, fn), os.path.join(dst, sub, fn)
                if fn.endswith(".xml"):
                    s = open(fp, encoding="utf-8").read()
                    s = self.values(s, fp) if sub.startswith("values") else self.xml(s, fp)
                    with open(tp, "w", encoding="utf-8") as f:
                        f.write(s)
                else:
                    shutil.copyfile(fp, tp)

# ---------------------------------------------------------------- 5: R patch

def patch_r(java, dropped, ids):
    """Insert framework attrs (dropped for aapt) back into R.styleable arrays."""
    m = re.search(r"public static final class styleable \{", java)
    if not m:
        return java
    start = m.end()
    head, body = java[:start], java[start:]
    arrays = dict((a.group(1), a) for a in re.finditer(r"public static final int\[\] (\w+) = \{([^}]*)\};", body))
    for sname, attrs in dropped.items():
        if sname not in arrays:
            continue
        for a in attrs:
            if a not in ids:
                continue
            am = re.search(r"public static final int\[\] " + re.escape(sname) + r" = \{([^}]*)\};", body)
            vals = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", am.group(1))]
            new_id = ids[a]
            pos = sum(1 for v in vals if v < new_id)   # arrays are sorted by id
            vals.insert(pos, new_id)
            arr = "public static final int[] %s = {\n            %s\n        };" % (
                sname, ", ".join("0x%08x" % v for v in vals))
            body = body[:am.start()] + arr + body[am.end():]
            longer = [o for o in arrays if o != sname and o.startswith(sname + "_")]
            def shift(fm):
                f, idx = fm.group(1), int(fm.group(2))
                if any(f.startswith(o + "_") for o in longer):
                    return fm.group(0)
                return "public static final int %s = %d;" % (f, idx + 1 if idx >= pos else idx)
            body = re.sub(r"public static final int (" + re.escape(sname) + r"_\w+) = (\d+);", shift, body)
            body = body.replace(arr, arr + "\n        public static final int %s_android_%s = %d;" % (sname, a, pos), 1)
    return head + body

def add_navigation_class(java, names):
    if not names:
        return java
    m = re.search(r"public static final class xml \{(.*?)\n    \}", java, re.S)
    ids = dict(re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", m.group(1)))
    cls = "    public static final class navigation {\n" + "".join(
        "        public static final int %s = %s;\n" % (n, ids[n]) for n in names if n in ids) + "    }\n"
    i = java.rstrip().rfind("}")
    return java[:i] + cls + java[i:]

def library_r_classes(app_r, packages, gen):
    """R class of each library package, holding the symbols its AARs' R.txt lists,
    with the values of the final (app) table - what AGP does for an app module."""
    table = {}
    for cm in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", app_r, re.S):
        cls = cm.group(1)
        for fm in re.finditer(r"public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", cm.group(2)):
            table[(cls, fm.group(2))] = (bool(fm.group(1)), " ".join(fm.group(3).split()))
    missing = []
    for pkg, rtxts in sorted(packages.items()):
        want = {}
        for rt in rtxts:
            for line in open(rt, encoding="utf-8"):
                parts = line.split()
                if len(parts) >= 3:
                    want.setdefault(parts[1], set()).add(parts[2])
        out = ["package %s;" % pkg, "", "public final class R {", "    private R() {}"]
        for cls in sorted(want):
            out.append("    public static final class %s {" % cls)
            out.append("        private %s() {}" % cls)
            for name in sorted(want[cls]):
                v = table.get((cls, name))
                if v is None:
                    missing.append("%s.R.%s.%s" % (pkg, cls, name))
                    continue
                out.append("        public static final int%s %s = %s;" % ("[]" if v[0] else "", name, v[1]))
            out.append("    }")
        out.append("}")
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(out) + "\n")
    return missing

# ---------------------------------------------------------------- main

def main():
    libs = unpack_aars()
    fw = framework_names()
    rw = Rewriter(fw)
    lib_res = [os.path.join(d, "res") for d in libs if os.path.isdir(os.path.join(d, "res"))]
    rw.collect_macros(lib_res)
    res_out = os.path.join(T, "aar-res")
    shutil.rmtree(res_out, ignore_errors=True)
    s_args, packages = [], {}
    for d in libs:
        name = os.path.basename(d)
        rd = os.path.join(d, "res")
        if os.path.isdir(rd) and os.listdir(rd):
            dst = os.path.join(res_out, name)
            rw.copy_res(rd, dst)
            s_args += ["-S", dst]
        rtxt = os.path.join(d, "R.txt")
        pkg = package_of(os.path.join(d, "AndroidManifest.xml"))
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.setdefault(pkg, []).append(rtxt)
    with open(os.path.join(T, "aar-res.log"), "w") as f:
        f.write("\n".join(rw.log) + "\n")
        f.write("dropped styleable attrs: %r\n" % rw.dropped_styleable_attrs)

    # the app's own res: aapt v1 knows no res/navigation/, so graphs become res/xml/
    # (R.navigation.* is re-added below with the same ids)
    app_res = os.path.join(T, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    nav_names = []
    for sub in sorted(os.listdir(APP_RES)):
        if sub.split("-")[0] == "navigation":
            nav_names += [f[:-4] for f in os.listdir(os.path.join(APP_RES, sub)) if f.endswith(".xml")]
    for sub in sorted(os.listdir(APP_RES)):
        sp = os.path.join(APP_RES, sub)
        dsub = "xml" + sub[len("navigation"):] if sub.split("-")[0] == "navigation" else sub
        os.makedirs(os.path.join(app_res, dsub), exist_ok=True)
        for fn in sorted(os.listdir(sp)):
            fp, tp = os.path.join(sp, fn), os.path.join(app_res, dsub, fn)
            if fn.endswith(".xml"):
                s = open(fp, encoding="utf-8").read().replace("@navigation/", "@xml/")
                s = rw.values(s, fp) if sub.startswith("values") else rw.xml(s, fp)
                with open(tp, "w", encoding="utf-8") as f:
                    f.write(s)
            else:
                shutil.copyfile(fp, tp)

    app_pkg = package_of(MANIFEST)
    packages.pop(app_pkg, None)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ap = os.path.join(T, "resources.ap_")
    cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK_RES, "-J", gen, "-F", ap, "-S", app_res] + s_args
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    with open(os.path.join(T, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    rc, out = sh(cmd)
    if rc != 0:
        sys.stderr.write(out)
        sys.exit("aapt failed (" + str(rc) + "), command in target/aapt-command.txt")

    ids = newer_attr_ids()
    rj = os.path.join(gen, *app_pkg.split("."), "R.java")
    s = open(rj, encoding="utf-8").read()
    s = re.sub(r"\n\s*/\*\*.*?\*/", "", s, flags=re.S)      # drop aapt's javadoc (halves the size)
    s = patch_r(s, rw.dropped_styleable_attrs, ids)
    s = add_navigation_class(s, nav_names)
    with open(rj, "w", encoding="utf-8") as f:
        f.write(s)
    missing = library_r_classes(s, packages, gen)
    with open(os.path.join(T, "aar-res.log"), "a") as f:
        f.write("R.txt symbols with no resource in the final table (left out): %r\n" % missing)

    cfg_dir = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % ap)
        f.write("android_custom_package=%s\n" % app_pkg)
    print("android_res: %d AARs, %d R packages, resources in %s" % (len(libs), len(packages) + 1, ap))

main()
