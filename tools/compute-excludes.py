#!/usr/bin/env python3
"""Recomputes build-excludes.txt: the source files that do not compile yet.

Starts from every file of src/main/java (or, with --keep, from the current list), compiles with
Maven, lists each file that the Kotlin or Java compiler reports an error in, and compiles again
without them until the build is clean. Files that only fail because they use a listed file are
listed too. Usage: python3 tools/compute-excludes.py [--keep] [--build-dir DIR]
"""
import os
import re
import shutil
import subprocess
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[sys.argv.index('--build-dir') + 1] if '--build-dir' in sys.argv else '/tmp/excludes-build'
listfile = os.path.join(base, 'build-excludes.txt')
HEADER = ('# Source files under src/main/java that the build leaves out, each with its why after the path:\n'
          '# code no job reaches (lifted out of outside libraries, or app code of other versions), or job\n'
          '# code that waits for a gap. tools/select-sources.sh leaves them out; -Dwhole.tree=true compiles\n'
          '# them too. Made by tools/compute-excludes.py (it keeps the whys); each change takes files off it.\n')
ERR = re.compile(r'app-src/(\S+?\.(?:kt|java))(?::|\b)')


def read_list():
    """Path -> the why written after it ('# ...'), if any."""
    out = {}
    for line in open(listfile):
        path, _, why = line.partition('#')
        if path.strip():
            out[path.strip()] = why.strip()
    return out


def write_list(files):
    with open(listfile, 'w') as f:
        f.write(HEADER)
        for p in sorted(set(files)):
            f.write(f'{p}  # {whys[p]}\n' if whys.get(p) else p + '\n')


whys = read_list()
excluded = set(whys) if '--keep' in sys.argv else set()
for round_no in range(1, 60):
    write_list(excluded)
    # class files of an earlier round would hide what a listed-out file no longer provides
    shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
    proc = subprocess.run(['mvn', '-B', '-o', 'compile', f'-Dbuild.dir={build}'], cwd=base,
                          capture_output=True, text=True)
    log = proc.stdout + proc.stderr
    bad = set()
    for line in log.splitlines():
        if line.startswith('[ERROR]') or line.startswith('e: '):
            m = ERR.search(line)
            if m:
                bad.add(m.group(1))
    print(f'round {round_no}: exit {proc.returncode}, {len(bad)} more files fail, {len(excluded)} listed',
          flush=True)
    if proc.returncode == 0:
        break
    if not bad:
        print(log[-4000:])
        sys.exit('build fails for a reason that names no source file')
    excluded |= bad
write_list(excluded)
print(f'{len(excluded)} files listed out of the build')
