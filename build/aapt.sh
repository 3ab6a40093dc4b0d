#!/usr/bin/env bash
# Resources step: packs src/main/res with every unpacked AAR's res/ using Debian's aapt, writes the R classes
# of the app's extra packages and of each AAR package, and the test_config.properties Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
rdir=$target/generated-sources/r
rm -rf "$rdir" && mkdir -p "$rdir" "$target/test-config/com/android/tools"
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt >/dev/null; }
rm -rf "$target/res-app" && cp -r "$root/src/main/res" "$target/res-app"
python3 "$root/build/public_xml.py" "$root/src/main/java" "$root/src/main/res" "$target/res-app"
resargs=(-S "$target/res-app")
pkgs=com.lanrobex.commonui:com.library.lucklibrary:com.example.configfetcher
for name in $(python3 "$root/build/aar_res.py" "$target"); do
    resargs+=(-S "$target/aar-res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aars/$name/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs=$pkgs:$pkg
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$target/android-framework.jar" \
    "${resargs[@]}" -J "$rdir" --extra-packages "$pkgs" -F "$target/resources.ap_"
# The app's own packages keep their hand-written R.java (same ids, pinned by res/values/public.xml).
for p in com/lanrobex/cateringmobile com/lanrobex/commonui com/library/lucklibrary com/example/configfetcher; do
    rm -f "$rdir/$p/R.java"
done
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.lanrobex.cateringmobile
PROPS
