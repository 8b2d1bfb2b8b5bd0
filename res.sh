# Links the manifest and resources into target/app.apk for Robolectric: R.java's ids, the npm packages' assets.
set -e
m=$1 g=$PWD/target/gen-res
mkdir -p $g/values $g/drawable $g/raw target/npm target/test-classes/com/android/tools
awk 'BEGIN{print "<resources>"} /static final class/{t=$5} /static int/{n=$4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6} END{print "</resources>"}' \
  src/main/java/de/bravevan/ndapflegemanagement/R.java > $g/values/public.xml
cd target/npm
for p in expo-router@59.0.1 @react-navigation/elements@2.9.47 @expo/vector-icons@15.1.1; do
  d=node_modules/${p%@*}; mkdir -p $d; tar xzf $(npm pack -q $p) -C $d --strip-components=1
done
for f in node_modules/expo-router/assets/{arrow_down,error,file,forward,pkg,sitemap,unmatched}.png \
  node_modules/@react-navigation/elements/lib/module/assets/{back-icon,back-icon-mask,clear-icon,close-icon,search-icon}.png \
  node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  e=${f##*.}; [ $e = png ] && t=drawable || t=raw
  cp $f $g/$t/$(echo ${f%.*} | tr A-Z/ a-z_ | tr -cd a-z0-9_).$e
done
cd ../..
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $g -F target/app.apk \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target/monitor
echo android_resource_apk=$PWD/target/app.apk > target/test-classes/com/android/tools/test_config.properties
