#!/usr/bin/env bash
# Called by maven-antrun at generate-sources, after maven-dependency-plugin copied the AARs.
# 1. copies src/main/java and stubs/ less the files named in excludes.txt into target/src;
# 2. unzips each compile-scope AAR into target/aar/main/<name>/ and its classes.jar (+ libs/*.jar)
#    into target/classes; test-only AARs' classes go into target/test-classes;
# 3. compiles src/main/res + every AAR's res with Debian's aapt against framework-res:
#    target/generated-sources/r/**/R.java (app + one per R package the code imports) and target/resources.ap_
set -euo pipefail
base=$1; target=$2; classes=$3; testclasses=$4
aar=$target/aar
out=$target/generated-sources/r
apk=$target/resources.ap_
mkdir -p "$classes" "$testclasses" "$aar/main"

# 1. sources that compile
src=$target/src
list=$target/excludes.list
grep -v '^\s*\(#\|$\)' "$base/excludes.txt" | sed 's#^\(src/main/java\|stubs\)/##' | sort -u > "$list" || true
rm -rf "$src"; mkdir -p "$src"
for root in "$base/src/main/java" "$base/stubs"; do
  [ -d "$root" ] && rsync -a --exclude-from="$list" --include='*/' --include='*.java' --include='*.kt' --exclude='*' "$root/" "$src/"
done

explode() {  # explode AAR_FILE DIR CLASSES_DIR
  local f=$1 d=$2 c=$3
  [ -d "$d" ] && [ "$d" -nt "$f" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # META-INF/*.kotlin_module stays (Kotlin finds top-level library functions through it); exit 11: nothing to exclude
    [ -f "$j" ] && { unzip -q -o "$j" -d "$c" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || [ $? -eq 11 ]; }
  done
  # aapt (v1) fixes: it knows no <id name=".."/> shorthand, and rejects a format on a framework
  # attr re-declared inside a declare-styleable
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    # aapt (v1) wants an id declared before an @id/ reference (forward references in layouts)
    find "$d/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    /usr/bin/python3 "$base/build/fix-res.py" "$d/res"
  fi
  touch "$d"
}
for f in "$aar"/main-files/*.aar; do n=$(basename "$f" .aar); explode "$f" "$aar/main/$n" "$classes"; done
for f in "$aar"/all-files/*.aar; do n=$(basename "$f" .aar)
  [ -f "$aar/main-files/$n.aar" ] || explode "$f" "$aar/test/$n" "$testclasses"; done

# skip aapt if nothing changed since the last run
if [ -f "$apk" ] && [ -d "$out" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aar/main" -newer "$apk" -print -quit)" ]; then exit 0; fi
rm -rf "$out"; mkdir -p "$out"
args=(-S "$base/src/main/res" -A "$base/src/main/assets")
# R for the data binding stand-in and for every other R package the sources import
pkgs=(androidx.databinding.library com.lorvofen.liaoba com.lorvofen.feature.live com.taobao.accs
      com.gartarex.ksbk.baseprojectlib com.dorvarex.base.baselibary com.example.baseuilib io.agora.rtc res)
for d in "$aar"/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# android:lStar (API 31, used by androidx.core >= 1.7) is unknown to framework-res 29: a stub
# "android" package that declares it at its real id 0x0101065a, given as a second -I
stub=$target/android-lstar-stub
mkdir -p "$stub/res/values"
echo '<manifest package="android"/>' > "$stub/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101065a"/></resources>' > "$stub/res/values/attrs.xml"
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/stub.apk"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$stub/stub.apk" \
  "${args[@]}" -J "$out" --extra-packages "$extra" -F "$apk" 2>&1 | { grep -v 'ResourceType W' || true; }  # framework-res typeSpec noise
