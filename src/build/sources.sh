#!/usr/bin/env bash
# usage: sources.sh <basedir> <build-dir> [list]
# Copies src/main/java into <build-dir>/src-included, less the paths listed in src/build/excluded-sources.txt
# (a path relative to src/main/java, a file or a folder, then its reason), which the compile then leaves out.
set -euo pipefail
BASE=$1; T=$2; LIST=${3:-$1/src/build/excluded-sources.txt}; OUT=$T/src-included
rm -rf "$OUT"; mkdir -p "$OUT" "$BASE/stubs"; cp -r "$BASE/src/main/java/." "$OUT/"
n=0
while read -r path _; do
  case $path in ''|'#'*) continue;; esac
  [ -e "$OUT/$path" ] || echo "sources.sh: listed but absent: $path" >&2
  rm -rf "${OUT:?}/$path"; n=$((n+1))
done < "$LIST"
echo "sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) sources compiled, $n listed out"
