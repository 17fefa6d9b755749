#!/bin/bash
# usage: aar.sh TARGET_DIR APP_PACKAGE FRAMEWORK_RES_APK
# Unzips the AARs copied by maven-dependency-plugin, puts their classes in
# target/classes (main) or target/aar-test-classes (test-only), and runs aapt.
set -euo pipefail
T=$1; PKG=$2; FW=$3
BASE=$(cd "$T/.." && pwd)
mkdir -p "$T/classes" "$T/aar-test-classes" "$T/generated-sources/r" "$T/aars"
res=(-S "$BASE/src/main/res")
pkgs=()
for a in "$T"/aar-files/main/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null
    # Kotlin finds top-level functions (Koin's viewModel, get...) through the module files
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"; done
    # aapt (v1) rejects a format on a framework attr inside a declare-styleable
    # ('Attribute "android:alpha" has already been defined'): drop it.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$v"
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
done
# AARs only on the test class path (androidx.test:monitor from Robolectric): surefire only
for a in "$T"/aar-files/test/*.aar; do
  n=$(basename "$a"); [ -f "$T/aar-files/main/$n" ] && continue
  d="$T/aars-test/${n%.aar}"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$T/aar-test-classes" 2>/dev/null
done
manifests=()
for d in "$T"/aars/*/; do [ -f "$d/AndroidManifest.xml" ] && manifests+=("$d/AndroidManifest.xml"); done
python3 "$BASE/src/build/merge_manifest.py" "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "$PKG" "${manifests[@]}"
extra=$(printf '%s\n' "${pkgs[@]}" com.midatix.zappbase | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay \
  -M "$T/AndroidManifest.xml" "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
