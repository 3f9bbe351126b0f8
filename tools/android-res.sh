#!/usr/bin/env bash
# Android resources without Gradle: unzips the AARs that Maven copied, puts their classes on the
# class path (target/classes), runs Debian's aapt v1 for the app's R, R.txt and the resource apk,
# and writes one R class per library package from that library's R.txt with the app's final ids.
set -euo pipefail
base=$1; out=$2
pkg=com.huawei.jncell.jndcgj
framework=${ANDROID_FRAMEWORK_APK:-/usr/share/android-framework-res/framework-res.apk}

for scope in main test; do
  dir="$out/aar/$scope"; [ -d "$dir" ] || continue
  if [ $scope = main ]; then classes="$out/classes"; else classes="$out/test-classes"; fi
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    x="${aar%.aar}"
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
      if [ -d "$x/res" ]; then
        # aapt v1 cannot read some aapt2-era resources: four rewrites
        find "$x/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"( */)?>#<item type="id" name="\1"/>#g' -e 's#</id>##g' \
          -e 's#(<attr) format="[^"]*" (name="android:[^"]+")#\1 \2#g' \
          -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
          -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
        find "$x/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      fi
    fi
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class" "$classes/META-INF/versions"
done

res_args=(-S "$base/src/main/res")
for d in "$out"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "${d}res")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$out/generated-sources/r" "$out/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" --output-text-symbols "$out/r" -F "$out/app-resources.ap_"

python3 - "$out" "$pkg" <<'PY'
import os, re, sys, glob, xml.etree.ElementTree as ET
out, app = sys.argv[1], sys.argv[2]
final = {}
for line in open(os.path.join(out, 'r', 'R.txt')):
    p = line.split(' ', 3)
    final[(p[1], p[2])] = (p[0], p[3].strip())
by_pkg = {}
for d in glob.glob(os.path.join(out, 'aar', 'main', '*/')):
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(man)):
        continue
    pkg = ET.parse(man).getroot().get('package')
    if not pkg or pkg == app:
        continue
    syms = by_pkg.setdefault(pkg, set())
    for line in open(rtxt):
        p = line.split(' ', 3)
        if len(p) >= 3 and (p[1], p[2]) in final:
            syms.add((p[1], p[2]))
for pkg, syms in by_pkg.items():
    types = {}
    for t, n in syms:
        types.setdefault(t, []).append(n)
    body = []
    for t in sorted(types):
        body.append(f'  public static final class {t} {{')
        for n in sorted(types[t]):
            jt, val = final[(t, n)]
            if jt == 'int[]':
                body.append(f'    public static final int[] {n} = {val};')
            else:
                body.append(f'    public static final int {n} = {val};')
        body.append('  }')
    path = os.path.join(out, 'generated-sources', 'r', *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')
print(f'android-res: app R and {len(by_pkg)} library R classes')
PY
