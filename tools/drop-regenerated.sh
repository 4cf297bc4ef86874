#!/usr/bin/env bash
# Called by Maven after kapt (phase generate-resources). The first commit holds part of Hilt's
# generated code; kapt writes those classes again. The committed copies stay: drop kapt's.
set -euo pipefail
T=$1
GEN="$T/generated-sources/kapt/compile"
[ -d "$GEN" ] || exit 0
cd "$GEN"
find . -name '*.java' | while read -r f; do
  if [ -f "$T/app-src/$f" ]; then rm -f "$f"; fi
done
