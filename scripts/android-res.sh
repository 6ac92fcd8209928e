#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
# resources under target/aar/<name>/res), then has Debian's aapt make R.java for the app and for each
# AAR package, and the resources apk that Robolectric loads (target/resources.ap_).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "target/aar/$n" ]; then
    mkdir -p "target/aar/$n"
    unzip -qo "$f" -d "target/aar/$n"
  fi
  [ -f "target/aar/$n/classes.jar" ] && unzip -qo "target/aar/$n/classes.jar" -d target/classes -x "META-INF/*" 2>/dev/null || true
  if [ -d "target/aar/$n/res" ] && [ -n "$(ls "target/aar/$n/res")" ]; then
    res+=(-S "target/aar/$n/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "target/aar/$n/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ --extra-packages "$extra"
