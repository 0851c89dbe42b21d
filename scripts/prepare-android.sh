#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (target/classes, test ones in target/test-classes), and makes
# R and the resource table (target/app.ap_) with Debian's aapt2 from the libraries' res and src/main/res.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-unpacked $T/aapt2-flat $T/classes $T/test-classes $T/generated-sources/r
links=(); pkgs=()
unpack() { # $1 = aar, $2 = classes dir; prints nothing
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d=$T/aar-unpacked/$name
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/aapt2-flat/$name.zip"
    fi
  fi
  if [ -f "$T/aapt2-flat/$name.zip" ] || { [ -s "$d/R.txt" ]; }; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -f "$T/aapt2-flat/$name.zip" ] && links+=(-R "$T/aapt2-flat/$name.zip")
  fi
  return 0
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done
rm -f $T/aapt2-flat/app.zip
aapt2 compile --dir src/main/res -o $T/aapt2-flat/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link -o $T/app.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  "${links[@]}" -R $T/aapt2-flat/app.zip $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --java $T/generated-sources/r --extra-packages "$extra"
