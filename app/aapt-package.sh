#!/usr/bin/env bash
# Compile src/main/res with every AAR's res using Debian's aapt (v1); write R.java for the manifest
# package, for each AAR package with resources and for each package of r-packages.txt (one resource
# table: every R holds every id), and the resource package (resources.ap_) that Robolectric loads.
# Run from the repository root by exec-maven-plugin; args: <aars dir> <target dir>
set -euo pipefail
AARS=${1:?aars dir}
TARGET=${2:?target dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

res_args=()
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
while read -r p; do p=${p%%#*}; p=${p//[[:space:]]/}; [ -n "$p" ] && pkgs+=("$p"); done < r-packages.txt
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

rm -rf "$TARGET/generated-sources/r"
mkdir -p "$TARGET/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"
echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs, R for ${#pkgs[@]} more packages -> $TARGET/resources.ap_"
