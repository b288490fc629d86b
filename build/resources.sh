#!/bin/bash
# Android resource step for Maven (generate-sources): unpacks the AARs that Maven copied to
# target/aars, runs Debian's aapt v1 on the app's and the libraries' res, and writes R sources
# and the packaged resources (target/app.ap_) that Robolectric loads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes onto the class path (main ones into target/classes, test-only ones into
#    target/test-aar-classes), res/ into target/aar-res/<name>, fixed for aapt v1.
if [ ! -f $T/aars.stamp ]; then
    rm -rf $T/aar-res $T/test-aar-classes
    mkdir -p $T/classes $T/aar-res $T/test-aar-classes
    for aar in $T/aars/test/*.aar; do
        name=$(basename "$aar" .aar)
        dest=$T/classes
        [ -f "$T/aars/main/$name.aar" ] || dest=$T/test-aar-classes
        tmp=$T/aar-tmp/$name
        rm -rf "$tmp"; mkdir -p "$tmp"
        unzip -qo "$aar" -d "$tmp"
        for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
        if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
            mv "$tmp/res" "$T/aar-res/$name"
            sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/$name.package"
        fi
    done
    rm -rf $T/aar-tmp
    # aapt v1 does not know some newer forms the libraries use.
    find $T/aar-res -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
        -e 's#"android:lStar"#"android_lStar"#g' {} +
    grep -rl 'android_lStar' $T/aar-res | xargs -r sed -i 's#</resources>#<attr name="android_lStar" format="float"/></resources>#'
    find $T/aar-res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch $T/aars.stamp
fi

# 2. aapt v1 wants attr at type id 0x01, but the app pins anim there: link a copy with the two
#    swapped, then swap them back in everything aapt wrote (build/ResTypeSwap.java).
rm -rf $T/app-res $T/generated-sources/r
mkdir -p $T/app-res $T/generated-sources/r
cp -r src/main/res/. $T/app-res/
sed -i -E 's#(type="anim"[^>]*id="0x7f)01#\102#' $T/app-res/values/public*.xml
args=()
pkgs=""
for r in $T/aar-res/*/; do
    args+=(-S "$r")
    pkgs="$pkgs:$(cat "${r%/}.package")"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S $T/app-res "${args[@]}" "${assets[@]}" -I $FW -J $T/generated-sources/r -F $T/app.ap_ \
    --extra-packages "${pkgs#:}"
java build/ResTypeSwap.java $T/app.ap_ $T/generated-sources/r 01 02
