#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go to target/classes (the
# test ones' to target/test-classes), their res/ to aapt.
# Links the app's resources with those of its AARs through Debian's aapt: R (final ids) for the app
# and each library package with resources, the resource file Robolectric reads, and its config.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
out=target
unpack() { # aar, folder for its classes
  local dir="$out/aar/$(basename "$1" .aar)"
  mkdir -p "$dir" "$2"
  (cd "$dir" && jar xf "$OLDPWD/$1")
  (cd "$2" && jar xf "$OLDPWD/$dir/classes.jar")
}
for aar in "$out"/aar-files/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$out"/aar-files/test/*.aar; do unpack "$aar" "$out/test-classes"; done
res=(-S src/main/res)
packages=()
for lib in "$out"/aar/*/; do
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
PROPS
