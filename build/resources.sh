#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# (classes into target/classes, or target/test-classes for test AARs), then has Debian's aapt
# make R for the app and for each library package, and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() packages=()
for dir in aars test-aars; do
  out=$t/classes; [ $dir = test-aars ] && out=$t/test-classes
  for f in $t/$dir/*.aar; do
    n=$t/aar/$(basename "$f" .aar)
    mkdir -p "$n" && (cd "$n" && jar xf "$OLDPWD/$f")
    [ -f "$n/classes.jar" ] && (cd $out && jar xf "$OLDPWD/$n/classes.jar")
    [ -s "$n/R.txt" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml")")
    if [[ $n == *qmui* ]]; then
      # QMUI's own res needs appcompat and material; its code here needs only its ids.
      mkdir -p "$n/ids/values"
      { echo '<resources>'; awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$n/R.txt"; echo '</resources>'; } > "$n/ids/values/ids.xml"
      res+=(-S "$n/ids")
    elif [ -d "$n/res" ]; then
      # aapt v1 does not know the <id name=".."/> shorthand.
      sed -i 's/<id name=/<item type="id" name=/g' "$n"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$n/res")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=yingyu.daksly.baodian
EOF
