#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources: Maven puts no AAR on a class path, so this unpacks
# the AARs that maven-dependency-plugin copied, makes R and the resource APK with Debian's aapt, and
# builds the native library with g++.
# Usage: build/android.sh <target dir> <framework-res.apk> <java home>
set -euo pipefail
target=$1 framework=$2 java_home=$3

unpack() { # <aar dir> <classes dir>: unzips each AAR and its classes.jar
  for aar in "$target/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/x/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    if [ "$1" = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
}

res_args=() packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/native"
unpack main "$target/classes"
unpack test "$target/test-classes"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"

g++ -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  src/main/cpp/native-lib.cpp -o "$target/native/libnative-lib.so"
