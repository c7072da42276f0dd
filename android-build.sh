#!/usr/bin/env bash
# The parts of the Android Gradle plugin this Maven build needs, run by exec-maven-plugin.
#
#   android-build.sh deps <android-deps module dir>
#       unzip every AAR listed in target/aars.txt (written by dependency:build-classpath, resolution order)
#       into target/aar/<name>/, patch their res/ for aapt v1, copy classes.jar + libs/*.jar into target/classes
#       (so the module's "jar" carries all library classes), write target/aar-res.txt and target/aar-packages.txt
#   android-build.sh app <app module dir> <android-deps module dir> <source dir with AndroidManifest.xml, res/, assets/>
#       test-only AARs -> target/test-classes; aapt (Debian aapt v1 + framework-res.apk API 29) over app res +
#       every AAR res -> target/generated-sources/r/**/R.java (app package + --extra-packages, same ids) and
#       target/resources.ap_ (resources.arsc + binary manifest + assets); Robolectric's test_config.properties
set -euo pipefail
MODE=$1
B=$(cd "$2" && pwd); T="$B/target"
mkdir -p "$T/classes" "$T/test-classes"

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

# aapt v1 does not resolve forward references ("@id/x" used before "@+id/x" is declared; aapt2 does):
# turn every "@id/" in file resources (layout, menu, xml, navigation...) into "@+id/".
fix_id_refs() {
  local r="$1" dir
  [ -d "$r" ] || return 0
  for dir in "$r"/*/; do
    case "$(basename "$dir")" in values*) continue;; esac
    grep -rlZ '"@id/' "$dir" --include='*.xml' 2>/dev/null | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
  done
}

unpack() { # <aar file> <unpack root> -> prints unpack dir
  local f="$1" n d; n=$(basename "$f" .aar); d="$2/$n"
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if ls "$d"/res/values*/*.xml >/dev/null 2>&1; then
      # aapt v1 compatibility of aapt2-era library values:
      #   <id name="x"/>                                  -> <item type="id" name="x"/>
      #   <attr format="float" name="android:alpha"/>     -> <attr name="android:alpha"/> (re-declared framework attr)
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$d"/res/values*/*.xml
    fi
    fix_id_refs "$d/res"
    touch "$d/.stamp"
  fi
  echo "$d"
}

jars_into() { # <aar dir> <dest dir>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$2"
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}

case "$MODE" in
deps)
  : > "$T/aar-res.txt"; : > "$T/aar-packages.txt"; : > "$T/aar-files.txt"
  mapfile -t AARS < <(split "$T/aars.txt")
  for f in "${AARS[@]}"; do
    echo "$f" >> "$T/aar-files.txt"
    d=$(unpack "$f" "$T/aar")
    jars_into "$d" "$T/classes"
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "$d/res" >> "$T/aar-res.txt"
    # every library with resources in its R.txt gets its own R class (same ids as the app's)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -s "$d/R.txt" ] && [ -n "$p" ] && echo "$p" >> "$T/aar-packages.txt"
  done
  echo "android-build.sh deps: ${#AARS[@]} AARs unpacked, classes in $T/classes"
  ;;
app)
  D=$(cd "$3" && pwd); S=$(cd "$4" && pwd)
  FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  AAPT=${AAPT:-aapt}
  command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
  MANIFEST="$S/AndroidManifest.xml"
  PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

  # test-only AARs (not already in android-deps) -> target/test-classes
  declare -A SEEN=()
  while read -r f; do SEEN["$f"]=1; done < <(cat "$D/target/aar-files.txt")
  for f in $(split "$T/aars-test.txt"); do
    [ -n "${SEEN[$f]:-}" ] && continue
    jars_into "$(unpack "$f" "$T/aar-test")" "$T/test-classes"
  done

  # aapt v1 has no "navigation" resource type (aapt2 only): compile res/navigation*/ as res/xml*/, rewrite
  # @navigation/ references, and alias R.navigation.* to the R.xml ids afterwards.
  APPRES="$T/app-res"; rm -rf "$APPRES"; cp -r "$S/res" "$APPRES"
  NAVS=()
  for nd in "$APPRES"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      n=$(basename "$f" .xml); [ -e "$xd/$n.xml" ] && { echo "navigation/$n.xml clashes with xml/$n.xml" >&2; exit 1; }
      mv "$f" "$xd/"; NAVS+=("$n")
    done
    rmdir "$nd"
  done
  if [ ${#NAVS[@]} -gt 0 ]; then grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g' || true; fi
  fix_id_refs "$APPRES"

  RES_ARGS=(-S "$APPRES"); while read -r r; do RES_ARGS+=(-S "$r"); done < "$D/target/aar-res.txt"
  EXTRA=$(grep -v -x -F "$PKG" "$D/target/aar-packages.txt" | sort -u | paste -sd: -)
  ASSETS=(); [ -d "$S/assets" ] && ASSETS=(-A "$S/assets")
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  set -x
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK" --extra-packages "$EXTRA" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
  { set +x; } 2>/dev/null
  if [ ${#NAVS[@]} -gt 0 ]; then
    RJ="$T/generated-sources/r/${PKG//.//}/R.java"
    NAVCLS="  public static final class navigation {"
    for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do NAVCLS+=" public static final int $n = R.xml.$n;"; done
    sed -i '$d' "$RJ"; printf '%s }\n}\n' "$NAVCLS" >> "$RJ"
  fi

  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
  echo "android-build.sh app: R.java for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, $T/resources.ap_"
  ;;
*) echo "usage: $0 deps|app ..." >&2; exit 2;;
esac
