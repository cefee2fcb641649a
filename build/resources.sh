#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes), compiles
# their resources with the app's (src/main/res) through Debian's aapt into the R classes of every
# R package that the sources import and into target/resources.ap_, and points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools"

for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$t/aar/$name
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads today's AAR resources only after these three rewrites.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's{<attr\b[^>]*>}{my $x = $&; $x =~ s/\s+format="[^"]*"// if $x =~ /name="android:/; $x}ge' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
done

ap=$t/resources.ap_
stamp=$(find src/main/res src/main/assets src/main/AndroidManifest.xml build/resources.sh -newer "$ap" 2>/dev/null | head -1 || true)
if [ ! -f "$ap" ] || [ -n "$stamp" ]; then
  res_args=(-S src/main/res)
  pkgs=()
  for d in "$t"/aar/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
  # Each R package that the sources import, but those whose R class the tree holds itself.
  while read -r p; do
    [ -f "src/main/java/${p//.//}/R.java" ] || pkgs+=("$p")
  done < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.R$' src/main/java | sed 's/^import //; s/\.R$//' | sort -u)
  extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.zalsavel | sort -u | paste -sd: -)
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    "${res_args[@]}" -A src/main/assets -I "$framework" -J "$t/generated-sources/r" -F "$ap" --extra-packages "$extra"
  # The R classes are large and plain: compiled here once, read by both compilers from target/classes.
  javac -J-Xmx4g -nowarn -encoding UTF-8 -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$ap
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zalsavel
PROPS
