#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar/ (their classes into target/classes, the
# test-only ones into target/test-classes) and makes R and target/resources.ap_ with Debian's aapt.
set -eu
t=target
res=() pkgs=""
mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/r
for a in $t/aar/test/*.aar; do
    name=$(basename "$a" .aar) d=$t/aar/x/$name
    dest=$t/test-classes
    [ -f $t/aar/main/$name.aar ] && dest=$t/classes
    rm -rf "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $dest; fi
    done
    [ $dest = $t/classes ] || continue
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "${pkgs#:}" -J $t/generated-sources/r -F $t/resources.ap_
