# Makes the resources, gathers all sources in target/gen (the app's R last), runs Maven.
set -e
npm ci -s
mvn -q dependency:copy-dependencies -DincludeTypes=aar
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res" P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
rm -rf target/gen && mkdir target/gen
aapt p -f -m --auto-add-overlay --extra-packages $P -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
cp -r src/main/java/* stubs/* $C/java/* node_modules/@capacitor-community/firebase-analytics/android/src/main/java/* target/gen
mvn "$@"
