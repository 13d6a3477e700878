#!/bin/bash
# Build-time step (generate-sources): the sources in the build are src/main/java less the files that
# not-built.txt lists (each with the reason it is not in the build yet); they are copied to target/src.
set -euo pipefail
B=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T/src"
cd "$B/src/main/java"
find . -type f | sed 's#^\./##' | sort \
  | grep -vxF -f <(sed -n 's/^\([^ #][^ ]*\).*/\1/p' "$B/not-built.txt"; echo /) \
  | xargs -d '\n' cp --parents -t "$T/src"
echo "sources: $(find "$T/src" -type f | wc -l) files in the build"
