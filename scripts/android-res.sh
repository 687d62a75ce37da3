#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every
# AAR dependency (direct and transitive, all scopes) to target/aar-files/.
#  1. unzips each AAR to target/aars/<group.artifact-version>/ and patches its res for aapt v1;
#     extracts its classes.jar (and libs/*.jar) into target/classes, so that kotlinc, javac and
#     surefire see the classes (Maven itself puts no AAR on a class path).
#  2. aapt (v1) compiles src/main/res + every AAR's res into target/resources.ap_ and writes
#     R.java for the app package and for every library package (--extra-packages).
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
#  4. lays out target/compile-src: the first-commit files named in compile-list.txt, and all of stubs/.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
JAR=jar; command -v jar >/dev/null || JAR="$JAVA_HOME/bin/jar"

# --- 1. unzip + patch AARs, AAR classes -> target/classes ---------------------------------
mkdir -p "$AARS" "$CLASSES"
[ -f "$CLASSES/.aar-classes" ] || rm -f "$AARS"/*/.done     # target/classes was wiped: redo
for f in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && "$JAR" xf "$f")
  if [ -d "$d/res" ]; then
    # aapt v1 cannot read some aapt2-era values syntax: <id name=..>, and a format= on a
    # declare-styleable reference to an android: attribute ("already defined")
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
      -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g'
    # aapt v1 rejects @id/x used before the file holding @+id/x: declare every @+id as a values id
    declared=$(grep -rhoE '<item (type="id" name="[^"]+"|name="[^"]+" type="id")' "$d/res" \
               | grep -oE 'name="[^"]+"' | sed 's/name="\(.*\)"/\1/' | sort -u || true)
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" | sed 's|@+id/||' | sort -u \
          | comm -23 - <(echo "$declared") || true)
    if [ -n "$ids" ]; then
      mkdir -p "$d/res/values"
      { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } \
        > "$d/res/values/aapt1-ids.xml"
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && "$JAR" xf "$j")
  done
  touch "$d/.done"
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"; touch "$CLASSES/.aar-classes"

# --- 2. aapt: resources.ap_ + R.java -----------------------------------------------------
res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/.done" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# the code reads R through these packages too (com.tatatu.R holds the same ids as the app's R)
pkgs+=(com.tatatu rs.fensaria.lib.authenticator com.brightcove.ssai)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

# --- 3. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$pkg
PROPS
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library packages"

# --- 4. the compile list: until all of the first commit compiles, only the listed files are built
SRC=$OUT/compile-src
rm -rf "$SRC"; mkdir -p "$SRC"
link() { mkdir -p "$SRC/$(dirname "$2")"; ln -sf "$1" "$SRC/$2"; }
shopt -s globstar nullglob
n=0
while read -r pat; do
  pat=${pat%%#*}; pat=$(echo "$pat" | xargs)
  [ -n "$pat" ] || continue
  matched=0
  for f in "$BASE"/src/main/java/$pat; do
    if [ -d "$f" ]; then
      for g in "$f"/**/*.kt "$f"/**/*.java; do link "$g" "${g#"$BASE"/src/main/java/}"; n=$((n+1)); done
    else link "$f" "${f#"$BASE"/src/main/java/}"; n=$((n+1)); fi
    matched=1
  done
  [ $matched = 1 ] || { echo "compile-list.txt: nothing matches $pat" >&2; exit 1; }
done < "$BASE/compile-list.txt"
for g in "$BASE"/stubs/**/*.kt "$BASE"/stubs/**/*.java; do
  r=${g#"$BASE"/stubs/}; link "$g" "${r#*/}"
done
echo "compile list: $n first-commit files"
