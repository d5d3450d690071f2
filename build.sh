#!/bin/sh -e
m=~/.m2/repository
mvn -q test-compile
rm -rf target/res
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"}/class [a-z]/{t=$5}/ int /{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science11903/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar
(cd target/test-classes; unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar | jar x)
mvn test
