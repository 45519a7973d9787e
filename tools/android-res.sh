#!/usr/bin/env bash
# Android build step for a plain-Maven project (run by exec-maven-plugin in generate-sources).
#  1. installs Debian's aapt + android-framework-res when missing (as root),
#  2. unpacks classes.jar (and libs/*.jar) of every AAR Maven resolved:
#       compile/runtime AARs -> target/classes, test-only AARs -> target/test-classes,
#  3. runs aapt once over src/main/res + every AAR's res/ (app first, then AARs in Maven's
#     resolution order, as overlays), writing
#       target/generated-sources/r/**/R.java  (app package + every AAR package, same ids)
#       target/android/resources.ap_          (binary manifest + resources.arsc + res/)
# Inputs (environment, set in pom.xml): BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR
#   APP_PACKAGE FRAMEWORK_RES; lists of AAR paths written by maven-dependency-plugin:
#   $BUILD_DIR/android/aars-main.txt and aars-all.txt (':'-separated).
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
OUT=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/r

# ---- 1. tools ---------------------------------------------------------------------------
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "[android-res] installing aapt android-framework-res with apt-get" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res >&2 ||
      { apt-get update -q >&2 && apt-get install -y -q aapt android-framework-res >&2; }
  else
    echo "[android-res] ERROR: need Debian packages aapt and android-framework-res:" >&2
    echo "              sudo apt-get install aapt android-framework-res" >&2
    exit 1
  fi
  command -v "$AAPT" >/dev/null 2>&1 && [ -f "$FRAMEWORK_RES" ] ||
    { echo "[android-res] ERROR: $AAPT or $FRAMEWORK_RES still missing" >&2; exit 1; }
fi

# ---- 2. AARs: explode, unpack classes ---------------------------------------------------
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$OUT/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$OUT/aars-all.txt")

EXPLODED=$OUT/aar
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

RES_ARGS=()
PACKAGES=()
i=0
for aar in "${ALL_AARS[@]}"; do
  i=$((i + 1))
  dir=$EXPLODED/$(printf '%03d' "$i")-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if is_main "$aar"; then dest=$CLASSES_DIR; else dest=$TEST_CLASSES_DIR; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  is_main "$aar" || continue          # test-only AARs (androidx.test:monitor, ...): classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  # the library's own code reads <its package>.R -> generate that R with the app's ids
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  fi
done

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

# ---- 3. aapt ----------------------------------------------------------------------------
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

echo "[android-res] $((${#ALL_AARS[@]})) AARs, R for $APP_PACKAGE${EXTRA:+:$EXTRA}" >&2
