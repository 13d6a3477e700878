#!/bin/bash
# Build-time step called by exec-maven-plugin (generate-sources):
#  - unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,all}
#  - classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  - rewrites <id name="x"/> (aapt2-only syntax) to <item type="id" name="x"/> in AAR values
#  - runs aapt v1 over app res + AAR res, writes R.java (app + every AAR package whose classes use their R)
#    to target/generated-sources/aapt and the binary resource table to target/resources.ap_
set -euo pipefail
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
W=$T/aar; GEN=$T/generated-sources/aapt
# copy-dependencies never deletes: if the AAR set changed since the last run, drop stale unpacked classes
new_list=$( (cd "$T/aars" && ls main all) | tr '\n' ' ')
if [ -f "$T/aar.list" ] && [ "$(cat "$T/aar.list")" != "$new_list" ]; then rm -rf "$T/classes" "$T/test-classes"; fi
rm -rf "$W" "$GEN"; mkdir -p "$W" "$GEN" "$T/classes" "$T/test-classes"

unpack() { # $1 aar file, $2 classes destination
  local n d; n=$(basename "$1" .aar); d=$W/$n
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}

resargs=(); pkgs=()
for f in "$T"/aars/main/*.aar; do
  unpack "$f" "$T/classes"
  d=$W/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resargs+=(-S "$d/res")
  fi
  # an R class for the AAR's package only if the AAR's own code uses it (halves javac time)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a -c "${p//.//}/R\\$" >/dev/null; then
    pkgs+=("$p")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
for f in "$T"/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$f")" ] || unpack "$f" "$T/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
extra="$extra:com.obrato.widget:com.solroto.base:com.nbdtw.whywt"  # the app's own R packages besides the manifest's
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${resargs[@]}" -A "$B/src/main/assets" \
  -I "$FW" \
  -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$extra"
echo "$new_list" > "$T/aar.list"
rm -rf "$T/aars"   # next run copies afresh, so removed/changed AARs leave nothing behind
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#resargs[@]} / 2 )) AAR res dirs"
