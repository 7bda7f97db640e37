#!/usr/bin/env bash
# The part of an Android build that Maven has no plug-in for, run in generate-sources:
#  - the classes of each AAR (copied to target/aar/<name>.aar, unpacked beside it) go onto the class path (target/classes; androidx.test's
#    monitor onto the test class path),
#  - aapt2 compiles each AAR's res/ and src/main/res, and links them against the framework's resources into
#    target/resources.apk, writing R.java for the app (com.quasalor.wr1) and every library package,
#  - the given R.java of com.quasalor.camkit and androidx.cardview keep their numeric ids (--stable-ids),
#  - Robolectric finds the linked resources through com/android/tools/test_config.properties.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/flat $t/generated-sources/r

packages=(--extra-packages m.mifan.mp4.clip --extra-packages m.mifan.exoplayer)
links=()
for file in $t/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest=$t/classes
  [ "$name" = monitor ] && dest=$t/test-classes
  if [ "$aar/classes.jar" -nt "$t/flat/$name.stamp" ]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $dest
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $dest; done
    touch "$t/flat/$name.stamp"
  fi
  [ "$name" = monitor ] && continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$t/flat/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$t/flat/$name.zip"
    links+=(-R "$t/flat/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  case "$pkg" in ""|androidx.cardview) ;; *) packages+=(--extra-packages "$pkg") ;; esac
done

rm -f $t/flat/app.zip
aapt2 compile --dir src/main/res -o $t/flat/app.zip

# Stable ids from the two given R.java files: "<manifest package>:<type>/<name> = 0x7f......".
manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
for r in src/main/java/com/quasalor/camkit/R.java src/main/java/androidx/cardview/R.java; do
  awk -v pkg="$manifest_pkg" '
    /static final class/ { type = $5 }
    type != "styleable" && /static final int [A-Za-z0-9_]+ = / {
      v = $7; sub(/;$/, "", v)
      if (v !~ /^0x/) v = sprintf("0x%08x", v)
      printf "%s:%s/%s = %s\n", pkg, type, $5, v
    }' "$r"
done > $t/stable-ids.txt

rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" $t/flat/app.zip -o $t/resources.apk --java $t/generated-sources/r \
  --custom-package com.quasalor.wr1 "${packages[@]}" --stable-ids $t/stable-ids.txt \
  --min-sdk-version 21 --target-sdk-version 34 --no-version-vectors

root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$root/$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.quasalor.wr1
EOF
