#!/usr/bin/env bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every resolved AAR to target/aar/:
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) goes into target/classes, so onto the compile and test class paths
#  2. links src/main/res and every AAR's res/ with Debian's aapt into target/resources.ap_ and the app's R.java;
#     each library package gets an R whose nested classes extend the app's (libraries' R is not in classes.jar)
#  3. writes com/android/tools/test_config.properties, where Robolectric finds the manifest and the resources apk
# usage: aar.sh <app package>
set -euo pipefail
cd "$(dirname "$0")"
pkg=$1 t=target fw=/usr/share/android-framework-res/framework-res.apk
ap=$t/resources.ap_ gen=$t/generated-sources/r stamp=$t/classes/.aar-stamp
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $fw ] ||
  { echo "aar.sh needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
inputs="src/main/res src/main/AndroidManifest.xml src/main/java/androidx/core/R.java $t/aar $0"; [ -d src/main/assets ] && inputs+=" src/main/assets"
if [ -f $stamp ] && [ -f $ap ] && [ -z "$(find $inputs -newer $stamp -print -quit)" ]; then exit 0; fi

patch_res() {  # aapt2-only syntax that aapt 1 rejects: <id name=".."/>, a format on an android: attr,
               # and @id/x used above the layout line that declares @+id/x
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

mkdir -p $t/classes $gen $t/test-classes/com/android/tools
# the manifest as Gradle would merge it, as far as aapt needs: a package attribute and ${applicationId} filled in
man=$t/AndroidManifest.xml
sed -e "s/\${applicationId}/$pkg/g" src/main/AndroidManifest.xml > $man
grep -q 'package="' $man || sed -i "0,/<manifest\b/s//<manifest package=\"$pkg\"/" $man
rm -rf $t/app-res && cp -r src/main/res $t/app-res && patch_res $t/app-res
# src/main/java/androidx/core/R.java is committed with fixed ids: aapt must give those resources the same ids
perl -ne '$t=$1 if /static final class (\w+)/; next if $t =~ /^(styleable|attr)$/ || !/int (\w+) = (\d+);/;
  ($n, $i) = ($1, $2); $n =~ tr/_/./ if $t eq "style";  # aapt 1 puts attr first (0x7f01): attr ids cannot be kept
  print qq(  <item type="id" name="$n"/>\n) if $t eq "id"; printf qq(  <public type="%s" name="%s" id="0x%08x"/>\n), $t, $n, $i
  ' src/main/java/androidx/core/R.java | { echo '<resources>'; cat; echo '</resources>'; } > $t/app-res/values/public.xml
res=(-S $t/app-res) assets=() pkgs=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -q "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  # pre-AndroidX support library (for libraries Gradle would jetify): classes only, its res clash with androidx
  case $a in */com.android.support.*) continue;; esac
  pkgs+=($(grep -o 'package="[^"]*"' "$d"/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  [ -d "$d"/assets ] && assets+=(-A "$d"/assets)
  [ -d "$d"/res ] && patch_res "$d"/res && res+=(-S "$d"/res)
done

# versionName: ARouter.init fails without one (Gradle would merge it into the manifest)
aapt package -f -m --auto-add-overlay --version-code 1 --version-name 1.0 -I $fw \
  -M $man "${res[@]}" "${assets[@]}" -J $gen -F $ap

rm -f $gen/${pkg//.//}/Manifest.java  # committed as src/main/java/com/dream/zhiliao/Manifest.java
appR=$gen/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' $appR
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' $appR)
for p in $(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | grep -vx androidx.core | sort -u); do
  mkdir -p $gen/${p//.//}
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $pkg.R.$k {}"; done; echo "}"; } > $gen/${p//.//}/R.java
done

cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/$man
android_resource_apk=$PWD/$ap
android_custom_package=$pkg
P
touch $stamp
