#!/usr/bin/env bash
# Builds the app's packaged resource table, TARGET/resources.apk: the res/ folders of the AARs that
# the pom copies into TARGET/aar are compiled and linked with the manifest against Debian's
# framework-res.apk, with every ID that e.java and g.java give pinned by --stable-ids.
# It then takes the classes out of the monitor AAR for the tests and points Robolectric at that table.
# Usage: link-resources.sh BASEDIR TARGET
set -euo pipefail
base=$1 target=$2 work=$2/aapt
mkdir -p "$work"
ids() {
  sed -n 's/.*public static final int \([a-z0-9_]*\) = \([0-9]*\);/\1 \2/p' "$1" |
    while read -r name value; do printf 'b.b:%s/%s = 0x%08x\n' "$2" "$name" "$value"; done
}
{ ids "$base/src/main/java/b/b/e.java" drawable; ids "$base/src/main/java/b/b/g.java" layout; } > "$work/stable-ids.txt"
for aar in core appcompat-resources appcompat; do
  mkdir -p "$target/aar/$aar"
  (cd "$target/aar/$aar" && jar xf "../$aar.aar" res)
  aapt2 compile --dir "$target/aar/$aar/res" -o "$work/$aar.zip"
done
# Linked as one set the three fail on conflicting values, so core is the base and the others overlay it.
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$base/src/main/AndroidManifest.xml" \
  --stable-ids "$work/stable-ids.txt" --auto-add-overlay -o "$target/resources.apk" \
  "$work/core.zip" -R "$work/appcompat-resources.zip" -R "$work/appcompat.zip"
mkdir -p "$target/aar/monitor"
(cd "$target/aar/monitor" && jar xf ../monitor.aar classes.jar)
config=$target/test-classes/com/android/tools
mkdir -p "$config"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=b.b\n' \
  "$target/resources.apk" "$base/src/main/AndroidManifest.xml" > "$config/test_config.properties"
