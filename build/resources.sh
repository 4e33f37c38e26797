#!/usr/bin/env bash
# Links src/main/res with the AARs' res/ through Debian's aapt: R for package unnamed and, with
# --extra-packages, for the libraries whose code reads their own R; the resource APK that
# Robolectric loads; and the AARs' classes.jar unpacked into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
if [ ! -f $T/aars/.unpacked ]; then
  mkdir -p $T/aars $T/test-aars/monitor
  unzip -qo $T/test-aar-files/monitor.aar classes.jar -d $T/test-aars/monitor
  for f in $T/aar-files/*.aar; do
    unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"
  done
  for a in $T/aars/*/; do
    [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d $T/classes
  done
  # Debian's aapt reads ids only in their long form
  grep -rl '<id name=' $T/aars/*/res/values* | xargs -r sed -i 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g'
  touch $T/aars/.unpacked
fi
res=(); pkgs=()
for a in $T/aars/*/; do
  [ -d "$a/res" ] || continue
  res+=(-S "$a/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --custom-package unnamed \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_custom_package=unnamed
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
