#!/usr/bin/env bash
# Copies src/main/java into <build.dir>/app-src, less the files that build-excludes.txt names
# (paths under src/main/java, one a line, '#' starts a comment). With whole.tree=true every file
# is copied: the compile then prints every error left, the shared to-do.
set -euo pipefail
base=$1; out=$2; whole=${3:-false}
rm -rf "$out/app-src"; mkdir -p "$out/app-src"
python3 - "$base" "$out/app-src" "$whole" <<'PY'
import os, shutil, sys
base, dest, whole = sys.argv[1], sys.argv[2], sys.argv[3] == 'true'
src = os.path.join(base, 'src/main/java')
skip = set()
if not whole:
    for line in open(os.path.join(base, 'build-excludes.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            skip.add(line)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in skip:
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(dest, rel))
        n += 1
print(f'select-sources: {n} files in the build, {len(skip)} listed out')
PY
