#!/bin/sh
# Maven's javac: first unpacks the AARs and runs aapt.
c=target/classes
if [ ! -f $c/app.apk ]; then
  {
    mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp || exit
    for a in $(tr : '\n' <target/cp | grep aar$); do
      d=target/aar$((n = n + 1))
      unzip -qo $a -d $d && unzip -qo $d/classes.jar -d $c || exit
      [ -d $d/res ] && res="$res -S $d/res"
    done
    aapt package -m -J $c -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
      -I /usr/share/android-framework-res/framework-res.apk -F $c/app.apk --extra-packages \
      android.support.v7.appcompat:android.support.compat:com.android.databinding.library
  } 2>&1 | sed 's/^/error: /' >&2
  set -- "$@" $(find $c stubs -name '*.java')
fi
exec javac "$@" -source 8 -target 8
