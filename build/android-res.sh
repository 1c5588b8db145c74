#!/bin/bash
# Build step run by Maven (exec plugin) in generate-sources:
#  1. target/src-main: src/main/java and stubs/java, less the packages pom.xml excludes;
#  2. unpacks every AAR (classes on the class path, res/ to aapt), jetifying those with android.support code;
#  3. aapt links the app's and the AARs' resources: R (and R2) for each package, resources.ap_ for Robolectric;
#  4. test_config.properties, which points Robolectric at the manifest, resource apk and package.
set -euo pipefail
BASE=$1; EXCLUDES=$2; CP=$3
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. the sources that compile
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cp -al "$BASE/src/main/java/." "$T/src-main/"
[ -d "$BASE/stubs/java" ] && cp -al "$BASE/stubs/java/." "$T/src-main/"
for p in $EXCLUDES; do rm -rf "$T/src-main/"$p; done  # a pattern may hold * (pom.xml cannot hold $$)

# 2. AARs
mkdir -p "$T/classes" "$T/test-classes" "$T/aar"
tr ':' '\n' < "$T/aar/main.txt" > "$T/aar/main.lst"
tr ':' '\n' < "$T/aar/all.txt" > "$T/aar/all.lst"
RES_DIRS=(); AAR_PKGS=()
while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  dest="$T/classes"; grep -qxF "$aar" "$T/aar/main.lst" || dest="$T/test-classes"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; src="$aar"
    case "$name" in arouter-api-*|ultraviewpager-*)
      src="$T/aar/$name-jetified.aar"; java -cp "$CP" "$BASE/build/Jetify.java" "$aar" "$src" ;;
    esac
    (cd "$dir" && jar xf "$src")
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$dest" && jar xf "$j"); done
    rm -rf "$dest/META-INF/"*.kotlin_module.tmp 2>/dev/null || true
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_DIRS+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    AAR_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aar/all.lst"

# 3. aapt: R for the app, for each project package that imports an R, for each AAR package
GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN" "$T/assets"
R_PKGS=$( (grep -rhoE '^import [a-z][a-z0-9_.]*\.R2?;?\s*$' "$T/src-main" | sed -E 's/^import (.*)\.R2?;?\s*$/\1/';
  grep -rhoE '\b(com|us|q)\.[a-z][a-z0-9_.]*\.R\.[a-z]+\.' "$T/src-main" | sed -E 's/\.R\.[a-z]+\.$//') | sort -u || true)
R2_PKGS=$(grep -rhoE '^import [a-z][a-z0-9_.]*\.R2;?\s*$' "$T/src-main" | sed -E 's/^import (.*)\.R2;?\s*$/\1/' | sort -u || true)
EXTRA=$(printf '%s\n' $R_PKGS "${AAR_PKGS[@]}" | grep -vx 'com.nortaro.aie_teacher' | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_DIRS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_" 2> >(grep -v "libpng warning" >&2)
for p in $R2_PKGS; do
  [ "$p" = com.nortaro.aie_teacher ] && continue
  d="$GEN/${p//.//}"; sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

# 4. Robolectric's view of the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.nortaro.aie_teacher
PROPS
