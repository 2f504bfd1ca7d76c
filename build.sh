#!/bin/bash -e
# Installs what the build needs, makes R and the resource APK, builds and runs the tests.
apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
mkdir -p target
for a in androidx.recyclerview:recyclerview:1.3.2 androidx.test:monitor:1.8.0; do
  IFS=: read g n v <<< "$a"
  mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=target
  unzip -oq target/$n-$v.aar classes.jar -d target/$n
  mvn -q install:install-file -Dfile=target/$n/classes.jar -DgroupId=$g -DartifactId=$n -Dversion=$v -Dpackaging=jar -DgeneratePom=true
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J src/main/java -F target/resources.apk
mvn -B test
