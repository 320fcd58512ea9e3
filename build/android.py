#!/usr/bin/env python3
"""The Android steps of the Maven build (pom.xml runs it at generate-sources).

1. Puts each AAR's classes.jar and libs/*.jar on the class path (unzipped into target/classes).
2. Cleans the AARs' resources for Debian's aapt (v1, framework of API 29) and merges their assets.
3. Runs aapt: every R class that the code or a library reads, and the resource file Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
5. Writes res/raw/aboutlibraries.json (what the AboutLibraries Gradle plugin generates) from the POMs of
   the app's dependencies, for the About screen's licences list.
"""
import glob
import os
import re
import shutil
import subprocess
import json
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
MERGED_ASSETS = os.path.join(T, "assets")
SOURCES = os.path.join(ROOT, "src/main/java")
OUT_SRC = os.path.join(T, "src")
APK = os.path.join(T, "resources.ap_")
GENERATED_RES = os.path.join(T, "generated-res")


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as j, zipfile.ZipFile(j) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.endswith("module-info.class") \
                                or entry.startswith("META-INF/versions/"):
                            continue
                        path = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as f:
                            f.write(jar.read(entry))


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def clean_xml(text, known, values):
    def attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    if values:
        text = re.sub(r"<id (name=\"[^\"]*\")\s*/>", r'<item type="id" \1/>', text)
        text = re.sub(r"<id (name=\"[^\"]*\")>[^<]*</id>", r'<item type="id" \1/>', text)
        for tag in ("macro", "overlayable", "staging-public-group", "staging-public-group-final"):
            text = re.sub(r"<%s\b[^>]*/>" % tag, "", text)
            text = re.sub(r"<%s\b.*?</%s>" % (tag, tag), "", text, flags=re.S)
        text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                      lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
        text = re.sub(r'<attr name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                      lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    return text


def library_res(aar, dest, known):
    """Extracts and cleans an AAR's res/; returns (res dir or None, package or None)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = None
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode())
            package = m.group(1) if m else None
        has_symbols = "R.txt" in names and z.read("R.txt").strip()
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        for name in res:
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(name)
            if name.endswith(".xml"):
                data = clean_xml(data.decode("utf-8"), known, name.split("/")[1].startswith("values")).encode()
            with open(path, "wb") as f:
                f.write(data)
    return (os.path.join(dest, "res") if res else None), (package if has_symbols else None)


def library_assets(aar, dest):
    """Copies an AAR's assets/ (e.g. libphonenumber's metadata) into the merged assets folder."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.startswith("assets/") and not name.endswith("/"):
                path = os.path.join(dest, name[len("assets/"):])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(z.read(name))


def app_packages():
    """Every package whose R the sources read: imported R classes and files that use R unqualified."""
    packages = set()
    for path in glob.glob(os.path.join(SOURCES, "**/*.*"), recursive=True):
        if not path.endswith((".kt", ".java")):
            continue
        text = open(path, encoding="utf-8", errors="replace").read()
        packages.update(re.findall(r"^import ([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?\s*$", text, re.M))
        packages.update(re.findall(r"\b([a-z][\w]*(?:\.[a-z]\w*)+)\.R\.\w+\.\w+", text))
        m = re.search(r"^package ([\w.]+)", text, re.M)
        if m and re.search(r"(?<![\w.])R\.\w+\.\w+", text):
            packages.add(m.group(1))
        if m and os.path.basename(path).startswith("R$"):
            packages.add(m.group(1))
    return packages


def pom_text(pom, path):
    node = pom.find(path.replace("/", "/{*}").join(["{*}", ""]))
    return node.text.strip() if node is not None and node.text else None


def about_libraries(repository):
    """The app's (compile-scope) dependencies as AboutLibraries reads them: name, version, site, licences
    from each POM, or from its parent's where the POM has none."""
    libraries, licenses = [], {}
    for dep in ET.parse(os.path.join(ROOT, "pom.xml")).getroot().iterfind("{*}dependencies/{*}dependency"):
        group, artifact, version = (pom_text(dep, n) for n in ("groupId", "artifactId", "version"))
        if pom_text(dep, "scope") in ("test", "provided") or version is None or "${" in version:
            continue
        pom_path = lambda g, a, v: os.path.join(repository, *g.split("."), a, v, "%s-%s.pom" % (a, v))
        pom, found, path = None, [], pom_path(group, artifact, version)
        while os.path.exists(path) and not found:
            here = ET.parse(path).getroot()
            pom = here if pom is None else pom
            found = [(pom_text(l, "name"), pom_text(l, "url")) for l in here.iterfind(".//{*}license")]
            parent = here.find("{*}parent")
            if parent is None:
                break
            path = pom_path(*(pom_text(parent, n) for n in ("groupId", "artifactId", "version")))
        for name, url in found:
            licenses.setdefault(name, {"name": name, "url": url})
        field = lambda n: pom_text(pom, n) if pom is not None else None
        libraries.append({
            "uniqueId": "%s:%s" % (group, artifact),
            "artifactVersion": version,
            "name": field("name") or artifact,
            "description": field("description") or "",
            "website": field("url"),
            "developers": [],
            "licenses": [name for name, _ in found],
        })
    raw = os.path.join(GENERATED_RES, "raw")
    os.makedirs(raw, exist_ok=True)
    with open(os.path.join(raw, "aboutlibraries.json"), "w") as f:
        json.dump({"libraries": libraries, "licenses": licenses}, f, indent=1)


def main():
    aars = sorted(glob.glob(os.path.join(T, "aars/*.aar")))
    marker = os.path.join(T, "aars/.unzipped")
    if not os.path.exists(marker):
        for aar in aars:
            unzip_classes(aar, os.path.join(T, "classes"))
        open(marker, "w").close()
    known = framework_attrs()
    res_dirs, packages = [], set()
    for aar in aars:
        res, package = library_res(aar, os.path.join(T, "aar-res", os.path.basename(aar)[:-4]), known)
        if res:
            res_dirs.append(res)
        if package:
            packages.add(package)
        library_assets(aar, MERGED_ASSETS)
    if os.path.isdir(ASSETS):
        shutil.copytree(ASSETS, MERGED_ASSETS, dirs_exist_ok=True)
    packages |= app_packages()
    manifest_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    packages.discard(manifest_package)
    os.makedirs(OUT_SRC, exist_ok=True)
    about_libraries(sys.argv[1])
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", APP_RES, "-S", GENERATED_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(MERGED_ASSETS):
        cmd += ["-A", MERGED_ASSETS]
    cmd += ["-J", OUT_SRC, "--extra-packages", ":".join(sorted(packages)),
            "--output-text-symbols", T, "-F", APK]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    config = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_resources=%s\n" % APP_RES)
        f.write("android_merged_assets=%s\n" % MERGED_ASSETS)
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_custom_package=%s\n" % manifest_package)


if __name__ == "__main__":
    main()
