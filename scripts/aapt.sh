#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the libraries that the dependency plugin copied into
# target/libs, puts their classes in target/classes, compiles src/main/res with the libraries'
# resources through Debian's aapt (v1), which writes R, and tells Robolectric where both are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
sources=(-S src/main/res)
packages=()
for lib in "$t"/libs/*; do
    name=$(basename "$lib")
    case "$name" in
    *.jar) unzip -qo "$lib" -d "$t/classes" ;;
    *.aar)
        dir="$t/aar/${name%.aar}"
        unzip -qo "$lib" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
        [ -d "$dir/res" ] || continue
        # aapt v1 rejects three forms that these libraries use: rewrite them in the copies.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        sources+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # The R classes of these two packages stand in src/main/java.
        case "$package" in androidx.lifecycle.runtime|com.google.android.gms.maps) continue ;; esac
        [ -s "$dir/R.txt" ] && packages+=("$package")
        ;;
    esac
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -m \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" -M src/main/AndroidManifest.xml \
    --extra-packages "$extra" "${sources[@]}"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/resources.ap_
PROPERTIES
