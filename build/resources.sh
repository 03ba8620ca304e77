#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (Maven puts no AAR on a class path), puts their classes
# on the class paths (androidx.test:monitor only on the test one), and runs Debian's aapt over the app's res
# and the AARs' res to make every R and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
S=""
P=""
for a in $T/aars/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && python3 -m zipfile -e "$a" "$d"
    case $d in
        */monitor|*/espresso-idling-resource) out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    mkdir -p $out
    [ -f "$d/classes.jar" ] && python3 -m zipfile -e "$d/classes.jar" $out
    if [ -d "$d/res" ]; then
        S="$S -S $d/res"
        P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
# the app keeps its own Manifest (its permission constants)
rm -f $T/generated-sources/r/com/zy/anshundasiji/Manifest.java
# RxJava 1 asks the system class loader for android.os.Build$VERSION, whose real class cannot initialise outside
# Robolectric's sandbox: the tests' class path takes android-all without android.os.Build (the sandbox has its own)
if [ ! -f $T/android-all.jar ]; then
    python3 - "$(tr ':' '\n' < $T/cp.txt | grep '/android-all-')" $T/android-all.jar <<'PY'
import sys, zipfile
with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w') as dst:
    for i in src.infolist():
        if not (i.filename == 'android/os/Build.class' or i.filename.startswith('android/os/Build$')):
            dst.writestr(i, src.read(i.filename))
PY
fi
