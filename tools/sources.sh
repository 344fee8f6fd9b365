#!/usr/bin/env bash
# Source step of the Maven build (generate-sources): links every source file of src/main/java and stubs/
# into one folder that kotlinc and javac compile, less the files and folders that tools/left-out.txt names
# (paths from the project's root; a path ending in / leaves out the whole folder).
set -euo pipefail
BASEDIR=$1   # ${project.basedir}
OUT=$2       # the folder the compilers read
cd "$BASEDIR"
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' tools/left-out.txt | awk 'NF' > "$OUT.left-out"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  # stubs/server (the backend replacement) is built with the tests only (pom.xml), never into the app
  find "$root" -path stubs/server -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print | sort | awk -v list="$OUT.left-out" '
    BEGIN { while ((getline l < list) > 0) { if (l ~ /\/$/) dirs[++n] = l; else files[l] = 1 } }
    { if ($0 in files) next; for (i = 1; i <= n; i++) if (index($0, dirs[i]) == 1) next; print }' |
  while IFS= read -r f; do
    rel=${f#"$root"/}
    mkdir -p "$OUT/$(dirname "$rel")"
    ln -s "$BASEDIR/$f" "$OUT/$rel"
  done
done
echo "sources: $(find "$OUT" -type l | wc -l) files compiled, $(wc -l < "$OUT.left-out") entries left out (tools/left-out.txt)"
