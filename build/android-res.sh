#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks every aar on the class path, links the
# app's and the aars' resources with Debian's aapt against the framework-res.apk it ships, writes R
# for the app and for each library package, and puts the aars' classes where javac and Robolectric
# find them. SmartRefreshLayout's classes are left in target/aar/srl for the pom's jarjar pass.
set -euo pipefail
base=$1
t=$base/target
app=com.example.lc_shonghuo_qishou2
fw=/usr/share/android-framework-res/framework-res.apk
gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar/srl" "$t/classes" "$t/test-classes/com/android/tools" "$gen"

res=()
n=0
# unpack AAR CLASSES_DIR: unzips one aar, patches its resources for aapt v1, places its classes
unpack() {
  n=$((n + 1))
  local d=$t/aar/$n
  mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  local jars=("$d/classes.jar")
  [ -d "$d/libs" ] && jars+=("$d"/libs/*.jar)
  for j in "${jars[@]}"; do
    [ -f "$j" ] || continue
    case "$1" in
      */io/github/scwang90/*) cp "$j" "$t/aar/srl/$n-$(basename "$j")" ;;
      *) unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ] ;;
    esac
  done
}

IFS=: read -r -a main_aars < "$t/aars-main.txt" || true
IFS=: read -r -a test_aars < "$t/aars-test.txt" || true
for a in "${main_aars[@]}"; do unpack "$a" "$t/classes"; done
for a in "${test_aars[@]}"; do
  case ":$(cat "$t/aars-main.txt"):" in *":$a:"*) continue ;; esac
  unpack "$a" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" -I "$fw" -J "$gen" -F "$t/resources.ap_"

# The libraries read their own R through the app's: their inner classes extend the app's.
rjava=$gen/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$rjava"
declare -A done_pkg=([$app]=1)
for d in "$t"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -z "${done_pkg[$pkg]:-}" ] || continue
  done_pkg[$pkg]=1
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for type in $(awk '{print $2}' "$d/R.txt" | sort -u); do
      echo "  public static class $type extends $app.R.$type {}"
    done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
PROPS
