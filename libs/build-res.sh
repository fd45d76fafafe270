#!/bin/bash
# Unpacks each AAR into target/aar/NAME (classes into target/classes), then runs aapt over the
# app's manifest and res with every AAR's res: R for each package, and the resource table.
set -euo pipefail
target="$1"; root="$(cd "$2" && pwd)"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
packages=()
resdirs=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; fi
  if [ -d "$dir/res" ]; then
    # aapt 1 refuses a format on an android: attr and <id name=.../> in values.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)" />#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$dir/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
done
python3 "$(dirname "$0")/jetify.py" "$target/classes"
extra="com.ned.pay:com.ned.xtheme:com.ned.xadv4:com.xy.track"
for p in "${packages[@]}"; do extra="$extra:$p"; done
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
  $( [ -d "$root/stubs/src/main/res" ] && echo -S "$root/stubs/src/main/res" ) "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
# Assets go in after aapt, which refuses file names that are not plain ASCII.
python3 - "$target/resources.ap_" "$root/src/main" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a') as ap:
    for folder, _, names in os.walk(os.path.join(sys.argv[2], 'assets')):
        for name in names:
            path = os.path.join(folder, name)
            ap.write(path, os.path.relpath(path, sys.argv[2]), zipfile.ZIP_STORED)
PY
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.ned.petmaster
PROPS
