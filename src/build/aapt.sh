#!/usr/bin/env bash
# usage: aapt.sh <basedir> <build-dir> <app-package>   (needs: apt-get install aapt android-framework-res unzip)
# Unzips the AARs, rewrites their aapt2-only syntax for aapt v1, pins the first commit's ids (rtable.py), runs
# aapt over src/main/res and the AARs' res, writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
fix_res() { # aapt2-only syntax in AAR res -> aapt v1
  [ -d "$1/res" ] || return 0
  find "$1/res" -maxdepth 1 -type d -regex '.*-v3[0-9][^/]*' -exec rm -rf {} +       # API 30+ qualifiers
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's#<item name="android:lStar">#<item name="lStar">#g'
  { grep -rl 'android:lStar=' "$1/res" || true; } | while read -r x; do
    grep -q 'xmlns:app=' "$x" || sed -i -E '0,/<(selector|color)[[:space:]]/s##&xmlns:app="http://schemas.android.com/apk/res-auto" #' "$x"
    sed -i 's#android:lStar=#app:lStar=#g' "$x"; done
  find "$1/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 |
    xargs -0 -r sed -i 's#"@id/#"@+id/#g'                                               # forward id refs
}
unpack() { [ -d "$2" ] && [ "$2" -nt "$1" ] && return 0; rm -rf "$2"; mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; fix_res "$2"; touch "$2"; }
for f in "$T"/aar-files/main/*.aar; do [ -e "$f" ] && unpack "$f" "$T/aar/$(basename "$f" .aar)"; done
for f in "$T"/aar-files/test/*.aar; do n=$(basename "$f" .aar); [ -e "$T/aar-files/main/$n.aar" ] || unpack "$f" "$T/aar-test/$n"; done

RES=(); [ -d "$BASE/src/main/res" ] && RES+=(-S "$BASE/src/main/res")        # first -S wins
for d in "$T"/aar/*/; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "${d}res"); done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
MAN=$BASE/src/main/AndroidManifest.xml
# pass 1: what is defined; then the first commit's ids for those (public.xml) and every id (ids.xml)
rm -rf "$T/aapt"; mkdir -p "$T/aapt/pass1" "$T/aapt/pub"
aapt package -f -m --auto-add-overlay --no-crunch -M "$MAN" -I "$FW" "${RES[@]}" \
  -J "$T/aapt/pass1" --output-text-symbols "$T/aapt/pass1" >/dev/null
python3 "$BASE/src/build/rtable.py" public "$BASE" "$T/aapt/pass1/R.txt" "$T/aapt/pub" "$BASE/src/main/java" "$BASE/stubs"
# aapt v1: type 0x01 must be attr or empty -> give every type a public entry (dummy where public.xml has none)
mkdir -p "$T/aapt/pins/values"; declare -A USED=() APP=()
while read -r ty id; do APP[$ty]=1; USED[$(( (id >> 16) & 0xff ))]=1; done < <(grep -o '<public [^>]*>' "$T/aapt/pub/values/public.xml" |
  sed -E 's/.*type="([a-z]+)".*id="(0x[0-9a-fA-F]+)".*/\1 \2/')
{ echo '<resources>'
  for p in anim:0 animator:2 array:3 attr:4 bool:5 color:6 dimen:7 drawable:8 font:9 id:10 integer:11 interpolator:12 \
           layout:13 fraction:14 menu:15 mipmap:16 navigation:17 plurals:18 raw:19 string:20 style:21 transition:22 xml:24; do
    ty=${p%%:*}; tid=${p##*:}; [ -n "${APP[$ty]:-}" ] && continue
    if [ "$tid" = 0 ] || [ -n "${USED[$tid]:-}" ]; then tid=25; while [ -n "${USED[$tid]:-}" ]; do tid=$((tid+1)); done; fi
    USED[$tid]=1; n=aapt1_type_pin
    case $ty in attr) echo "<attr name=\"$n\" format=\"boolean\"/>";; array|style) echo "<$ty name=\"$n\"/>";;
      id) echo "<item type=\"id\" name=\"$n\"/>";; plurals) echo "<plurals name=\"$n\"><item quantity=\"other\">x</item></plurals>";;
      navigation|menu|transition|xml|animator|interpolator|anim|layout|raw|font|mipmap)  # no dummy: pin a defined one
        n=$(awk -v t="$ty" '$2 == t { print $3; exit }' "$T/aapt/pass1/R.txt"); [ -n "$n" ] || continue;;
      *) echo "<item type=\"$ty\" name=\"$n\">@null</item>";; esac
    printf '<public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$ty" "$n" "$tid"
  done; echo '</resources>'; } > "$T/aapt/pins/values/aapt1_type_pins.xml"
OUT=$T/generated-sources/aapt; rm -rf "$OUT"; mkdir -p "$OUT"
aapt package -f -m --auto-add-overlay --no-crunch -M "$MAN" -I "$FW" "${RES[@]}" -S "$T/aapt/pub" -S "$T/aapt/pins" "${ASSETS[@]}" \
  -J "$OUT" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"
LIBS=(); for d in "$T"/aar/*/; do [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ] &&
  LIBS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); done
python3 "$BASE/src/build/rtable.py" rclasses "$APP_PKG" "$OUT/${APP_PKG//.//}/R.java" "$BASE/src/main/java" "$BASE/stubs" -- "${LIBS[@]}"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
  "$MAN" "$T/aapt/resources.ap_" "$BASE/src/main/assets" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
echo "aapt.sh: $(( ${#RES[@]} / 2 )) res dirs"
