#!/usr/bin/env bash
# Links every file of src/main/java into target/staged-src, except those matching a pattern of the
# exclusion list in pom.xml (<build.excluded>: one glob per line, relative to src/main/java; lines
# starting with # are comments). kapt, kotlinc and javac compile target/staged-src.
#
#   bash build/stage-sources.sh <project.basedir> <project.build.directory> "<exclusion list>"
set -euo pipefail
SRC=$(cd "$1/src/main/java" && pwd)
OUT=$2/staged-src
mapfile -t PATTERNS < <(printf '%s\n' "$3" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' -e '/^#/d' -e '/^$/d')
rm -rf "$OUT"; mkdir -p "$OUT"
kept=0 left=0
while IFS= read -r -d '' f; do
  rel=${f#"$SRC"/}
  skip=
  for p in "${PATTERNS[@]}"; do
    # shellcheck disable=SC2053
    if [[ $rel == $p ]]; then skip=1; break; fi
  done
  if [ -n "$skip" ]; then left=$((left + 1)); continue; fi
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$f" "$OUT/$rel"
  kept=$((kept + 1))
done < <(find "$SRC" -type f -print0)
echo "stage-sources: $kept files in the build, $left left out (pom.xml build.excluded)"
