#!/bin/bash
# Does the Android part of the build that Maven has no plugin for here:
#  - puts each AAR's classes.jar (copied to target/aars by maven-dependency-plugin) on the class
#    path by unpacking it into target/classes, or target/test-classes for test-only AARs;
#  - runs Debian's aapt over src/main/res and each AAR's res/ to make R for se.lordevik and for
#    each library package, and the resource package that Robolectric reads;
#  - writes com/android/tools/test_config.properties, which points Robolectric at that package.
set -euo pipefail
# keeps META-INF/*.kotlin_module, which Kotlin needs to find a library's top-level functions
unjar() { unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]; }
target="$1"
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"
work="$target/aar-unpacked"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
resdirs=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 knows no <id name="..."/> tag: write it as the item it stands for; Debian's
    # framework-res (Android 10) has no android:lStar, so styleables lose that attribute
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's|<id name="([^"]*)"[^/>]*/>|<item type="id" name="\1"/>|g; s|<id name="([^"]*)"></id>|<item type="id" name="\1"/>|g; s|<attr name="android:(lStar)"/>||g' {} +
  fi
  # the mark lives beside the classes, so that a cleaned class folder gets them again
  mark="$target/classes/.aar-$name"
  if [ ! -f "$mark" ] && [ -f "$dir/classes.jar" ]; then
    unjar "$dir/classes.jar" "$target/classes"
    touch "$mark"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# AARs that only the tests use go on the test class path
for aar in "$target"/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$aars/$name.aar" ] && continue
  dir="$work/test-$name"
  mark="$target/test-classes/.aar-$name"
  if [ ! -f "$mark" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar" "$target/test-classes"
    touch "$mark"
  fi
done
# packages whose R the app code names besides se.lordevik (app.ui.SignInComposables: com.minimalauth.app.R)
packages+=(com.minimalauth.app)
extra=$(IFS=:; echo "${packages[*]:-}")
args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}"
      -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
# the app's assets (licences/ArtifactLoader reads artifacts.json) go into the package too
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt "${args[@]}"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=se.lordevik
PROPS
