#!/bin/sh
# Unpacks the AARs into target/classes; makes R and target/res.apk with Debian's aapt2.
set -e
cd target && rm -rf aar gen && mkdir -p aar classes
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar) && unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
  $(for z in aar/*.zip; do echo -R $z; done) -R app.zip --java gen --extra-packages ${pkgs#:} -o res.apk
javac -d classes $(find gen -name R.java)
