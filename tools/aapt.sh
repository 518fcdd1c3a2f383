#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto the class paths, resources for aapt),
# then builds R.java and target/resources.ap_ with Debian's aapt and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/aar-x"
res_args=(-S src/main/res)
packages=()
for scope in main test; do
  classes=$T/classes; [ "$scope" = test ] && classes=$T/test-classes
  while IFS= read -r aar; do
    x=$T/aar-x/$(dirname "${aar#$T/aar/$scope/}" | tr / .)
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    [ "$scope" = main ] || continue
    [ -d "$x/res" ] && res_args+=(-S "$x/res")
    if [ -s "$x/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done < <(find "$T/aar/$scope" -name '*.aar' 2>/dev/null | sort)
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
find "$T/generated-sources/aapt" -name Manifest.java -delete
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanmero.client
PROPS
