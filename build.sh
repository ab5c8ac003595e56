# Builds the app with aapt2 and Capacitor's sources, then runs its test under Robolectric.
set -e
mvn -q dependency:copy-dependencies
cd target/dependency
npm pack @capacitor/android@3.8.0
tar xzf *.tgz
rm -rf capacitor app && mv package/capacitor/src/main capacitor && cp -r ../../src/main app
for a in *.aar; do n=${a%.aar}; unzip -qo $a -d $n; mv $n/classes.jar $n.jar; done
for r in */res; do aapt2 compile --dir $r -o $r.zip; done
aapt2 link -I android-all-*.jar --manifest app/AndroidManifest.xml -A app/assets -A capacitor/assets -o app.ap_ --java gen --target-sdk-version 30 --extra-packages $(grep -ho 'package="[^"]*' */AndroidManifest.xml | cut -c10- | paste -sd:) */res.zip
rm gen/com/jalvivex/tbdsm/R.java
javac -d classes -cp "*" $(find gen app capacitor ../../src/test -name '*.java')
java -cp "classes:../../src/test/resources:*" -Drobolectric.conscryptMode=OFF org.junit.runner.JUnitCore com.jalvivex.tbdsm.MainActivityTest
