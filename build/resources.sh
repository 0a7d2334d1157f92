#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
# resources are linked with the app's by aapt2 into target/app.apk, pinned to the ids of R.java.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/flat" "$T/classes/com/android/tools" "$T/generated-sources/r"
packages=()
overlays=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qqo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -d "$T/classes"; fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$T/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    overlays+=(-R "$T/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$T/flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# Every id that R.java gives (style names carry dots where R.java has underscores).
awk '/public static final class/ { type = $5 }
     /public static final int/ { gsub(/;/, "", $7); name = $5; if (type == "style") gsub(/_/, ".", name);
       printf "ixlerex.worldcupqatar.fantasyfootball:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/ixlerex/worldcupqatar/fantasyfootball/R.java > "$T/stable-ids.txt"
rm -rf "$T/generated-sources/r"
aapt2 link -o "$T/app.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$T/flat/app.zip" --stable-ids "$T/stable-ids.txt" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --no-version-vectors
rm -rf "$T/generated-sources/r/ixlerex"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=ixlerex.worldcupqatar.fantasyfootball
PROPS
