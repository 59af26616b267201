set -e
mkdir -p build/gen
cd build
command -v aapt || { apt-get update; apt-get install -y aapt; }
tar xzf $(npm pack -q @capacitor/android@6.2.2)
C=package/capacitor/src/main
echo "<project><modelVersion>4.0.0</modelVersion><groupId>com.welvano</groupId><artifactId>yatoo</artifactId><version>1</version><dependencies>$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' $(echo androidx.core:core:1.12.0:aar androidx.activity:activity:1.8.0:aar androidx.fragment:fragment:1.6.2:aar androidx.webkit:webkit:1.12.1:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.appcompat:appcompat:1.6.1:aar org.apache.cordova:framework:10.1.1:aar androidx.lifecycle:lifecycle-process:2.6.1:aar androidx.annotation:annotation:1.8.1:jar org.robolectric:android-all:14-robolectric-10818077:jar org.robolectric:robolectric:4.18.1:jar junit:junit:4.13.2:jar | tr : ' '))</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for library in lib/*.aar; do unzip -qo $library -d ${library%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
aapt package -f --auto-add-overlay -I lib/android-all-*.jar -M ../src/main/AndroidManifest.xml -S $C/res $(printf ' -S %s' lib/*/res) -A ../src/main/assets -A $C/assets -F app.apk -m -J gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
export CLASSPATH=classes:../src/test/resources:$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d classes $(find ../src/*/java $C/java gen -name '*.java')
java org.junit.runner.JUnitCore com.welvano.yatoo.MainActivityTest
