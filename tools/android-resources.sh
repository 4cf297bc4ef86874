#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#  $1 = ${project.basedir}  $2 = ${project.build.directory}  $3 = app package
#  $4 = path of the android-all jar (only read for android.R ids of API 30+ framework resources)
# Inputs written earlier by maven-dependency-plugin:build-classpath:
#  target/aar-main.txt : ':'-separated .aar paths (compile+runtime scope), Maven order
#  target/aar-all.txt  : same for test scope (superset)
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; ANDROID_ALL=$4
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# target/classes is rebuilt from the AAR classes on every run: kapt must not see classes that
# a previous run generated (Hilt would then skip generating its components).
rm -rf "$T/classes" "$T/test-classes"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# the compiled sources: src/main/java less the parts tools/left-out.txt names (README says why);
# kapt reads them without the committed generated Hilt/Dagger classes (tools/drop-regenerated.sh
# drops the processor's copies of those again before javac)
rm -rf "$T/app-src" "$T/kapt-src"
cp -r "$BASE/src/main/java" "$T/app-src"
{ grep -v '^\s*\(#\|$\)' "$BASE/tools/left-out.txt" || true; } | while read -r p; do rm -rf "$T/app-src/"$p; done
cp -r "$T/app-src" "$T/kapt-src"
find "$T/kapt-src" -name '*.java' \( -name '*_GeneratedInjector.java' -o -name '*_MembersInjector.java' \
  -o -name '*Factory.java' -o -name '*_HiltComponents.java' -o -name '*_ComponentTreeDeps.java' \
  -o -name '*_HiltModules*.java' \) -delete

unpack() { # $1=aar path -> prints unpack dir
  local aar=$1 d
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$aar"); touch "$d/.done"
  fi
  echo "$d"
}
classes_into() { # $1=unpacked aar dir, $2=classes output dir
  local d=$1 out=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  return 0
}

MAIN=$(tr ':' '\n' < "$T/aar-main.txt" | grep -v '^$' || true)
ALL=$(tr ':' '\n' < "$T/aar-all.txt" | grep -v '^$' || true)

LIBRES=()
PKGS=()
for aar in $MAIN; do
  d=$(unpack "$aar")
  classes_into "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=("$d/res"); fi
  # a library needs an R class if it has resources or an R.txt with entries
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
# test-only AARs (androidx.test etc.): classes to test-classes
for aar in $ALL; do
  echo "$MAIN" | grep -qxF "$aar" && continue
  d=$(unpack "$aar"); classes_into "$d" "$T/test-classes"
done

ASSETS="$BASE/src/main/assets"; [ -d "$ASSETS" ] || { ASSETS="$T/empty-assets"; mkdir -p "$ASSETS"; }
ASSET_ARGS=(-A "$ASSETS")
# rewrite AAR res for aapt1 + build the "framework extras" package (API 30+ ids)
mapfile -t COMPAT < <(python3 "$BASE/tools/aapt1_compat.py" "$T/aapt1" "$FW" "$ANDROID_ALL" "$BASE/src/main/res" "${LIBRES[@]}")
aapt package -f -x -M "$T/aapt1/fwx/AndroidManifest.xml" -S "$T/aapt1/fwx/res" -F "$T/aapt1/fwx.apk"
RES_ARGS=(-S "$BASE/src/main/res"); for r in "${COMPAT[@]}"; do RES_ARGS+=(-S "$r"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
set -x
aapt package -f --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$T/aapt1/fwx.apk" -I "$FW" \
  --extra-packages "$EXTRA" \
  -m -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  2> >(grep -vE 'ResourceType W .*(beyond type entryCount|entry count inconsistent)' >&2)
set +x
# the app's own R.java is committed in src/main/java: drop aapt's copy
if [ -f "$BASE/src/main/java/${APP_PKG//.//}/R.java" ]; then
  rm -f "$T/generated-sources/r/${APP_PKG//.//}/R.java"
fi

# BuildConfig, release form (only DEBUG is read)
mkdir -p "$T/generated-sources/r/${APP_PKG//.//}"
cat > "$T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java" <<JAVA
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
JAVA

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
