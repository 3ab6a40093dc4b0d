#!/usr/bin/env python3
"""Pins the ids of the hand-written R.java files: writes <out>/values/public.xml for each resource of the
app's res/ that those files name (and declares every id they name), so aapt's table matches them."""
import glob, os, re, sys
import xml.etree.ElementTree as ET

src, res, out = sys.argv[1:4]
ids = {}
for f in glob.glob(os.path.join(src, "com/**/R.java"), recursive=True):
    text = open(f, encoding="utf-8").read()
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n\s*\}", text, re.S):
        # aapt v1 must give attr the first type id, so attr (and anim, which R.java puts there) stay unpinned.
        if m.group(1) in ("styleable", "attr", "anim"):
            continue
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", m.group(2)):
            ids[(m.group(1), name)] = int(value, 0)

defined = {}
for d in sorted(os.listdir(res)):
    kind = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if kind != "values":
            defined[(kind, f.split(".")[0])] = f.split(".")[0]
            continue
        for el in ET.parse(path).getroot().iter():
            name = el.get("name")
            tag = {"item": el.get("type"), "string-array": "array", "integer-array": "array",
                   "declare-styleable": None}.get(el.tag, el.tag)
            if name and tag and not name.startswith("android:"):
                defined[(tag, name.replace(".", "_"))] = name

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
    if kind == "id":
        lines.append(f'    <item type="id" name="{name}"/>')
for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
    if kind == "id" or (kind, name) in defined:
        lines.append(f'    <public type="{kind}" name="{defined.get((kind, name), name)}" id="0x{value:08x}"/>')
lines.append("</resources>")
os.makedirs(os.path.join(out, "values"), exist_ok=True)
open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines) + "\n")
