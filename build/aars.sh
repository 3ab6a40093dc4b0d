#!/usr/bin/env bash
# Unpacks each AAR of the build (target/aar-files) into target/aars/<name>/, and puts its classes (classes.jar
# and libs/*.jar) into target/aar-classes, which the pom puts on every class path of the build.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/aar-classes"
for f in "$target"/aar-files/*.aar; do
    d=$target/aars/$(basename "$f" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/aar-classes"; fi
    done
done
