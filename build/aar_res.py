#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to <target>/aar-res/<name>/ in the form Debian's aapt (v1) reads:
<id> tags become <item type="id">, macros are expanded, a fraction dimen is an <item>, a declare-styleable names each attr once.
The support library's res is left out (AndroidX holds the same names; ARouter needs only its classes)."""
import os, re, shutil, sys



def dedupe(styleable):
    seen = set()

    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"<attr [^>]*?(/>|>.*?</attr>)", keep, styleable.group(0), flags=re.S)


target = sys.argv[1]
out = os.path.join(target, "aar-res")
shutil.rmtree(out, ignore_errors=True)
for name in sorted(os.listdir(os.path.join(target, "aars"))):
    res = os.path.join(target, "aars", name, "res")
    manifest = os.path.join(target, "aars", name, "AndroidManifest.xml")
    if not os.path.isdir(res) or 'package="android.support.' in open(manifest, encoding="utf-8").read():
        continue
    dst = os.path.join(out, name)
    shutil.copytree(res, dst)
    files = [os.path.join(dst, d, f) for d in os.listdir(dst) for f in os.listdir(os.path.join(dst, d))
             if f.endswith(".xml")]
    macros = {}
    for path in files:
        if "/values" in path:
            macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(path, encoding="utf-8").read()))
    for path in files:
        text = open(path, encoding="utf-8").read()
        while "@macro/" in text:
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        if "/values" not in path:
            text = text.replace('"@id/', '"@+id/')
        else:
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r"<macro .*?</macro>", "", text, flags=re.S)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r"<declare-styleable .*?</declare-styleable>", dedupe, text, flags=re.S)
        open(path, "w", encoding="utf-8").write(text)
    print(name)
