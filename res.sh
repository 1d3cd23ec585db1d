#!/usr/bin/env bash
# Packs the app's resources with Debian's aapt into target/app.apk, each with the id that R.java gives it,
# and puts the classes of androidx.test:monitor (an AAR) where the tests' class path takes them.
# Arguments: the android-all jar (aapt's -I) and the androidx.test:monitor AAR.
set -euo pipefail
t=target/res
rm -rf $t target/npm && mkdir -p $t/values $t/raw $t/drawable target/npm/icons target/npm/nav
awk '/final class/ {t = $5} /static int/ {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6);
  print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}' src/main/java/com/dalbevia/app/R.java \
  | { echo '<resources>'; cat; echo '</resources>'; } > $t/values/public.xml
(cd target/npm && npm pack -q @expo/vector-icons@15.1.1 @react-navigation/elements@2.9.44 >/dev/null)
tar xzf target/npm/expo-vector-icons-15.1.1.tgz -C target/npm/icons
tar xzf target/npm/react-navigation-elements-2.9.44.tgz -C target/npm/nav
for f in target/npm/icons/package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  n=$(basename $f | tr A-Z a-z)
  cp $f $t/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$n
done
for n in back-icon back-icon-mask clear-icon close-icon search-icon; do
  cp target/npm/nav/package/lib/module/assets/$n.png $t/drawable/node_modules_reactnavigation_elements_lib_module_assets_${n//-}.png
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $t --auto-add-overlay -I "$1" -F target/app.apk
unzip -oq "$2" classes.jar -d target/monitor
