#!/usr/bin/env bash
# Build step (Maven phase generate-sources):
#  1. copies src/main/java, minus the files listed in build/excluded.txt, to target/sources/main;
#  2. unpacks the AARs that Maven copied to target/aars/{main,test}: their classes go to
#     target/classes (test-only AARs to target/test-classes), their res/ to target/aar/<name>/res;
#  3. runs aapt over src/main/res and every AAR's res: R.java for the app's packages and each
#     library package, and target/resources.apk;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. the source set
rm -rf $T/sources/main
mkdir -p $T/sources/main
cp -r src/main/java/. $T/sources/main/
sed -n 's#^src/main/java/##p' build/excluded.txt | while IFS= read -r f; do rm -f "$T/sources/main/$f"; done

# 2. AARs
unpack() { # $1: folder of .aar files, $2: where their classes go, $3: folder of .aar files to skip
  local aar name dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -n "${3:-}" ] && [ -e "$3/$name.aar" ] && continue
    dir=$T/aar/$name
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then # what aapt v1 can't read in AGP-built AARs
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.done"
    fi
    mkdir -p "$2"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    echo "$dir" >> $T/aar-list.txt
  done
}
rm -f $T/aar-list.txt
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes $T/aars/main

# 3. resources: aapt writes the app's R and R.txt; each other package gets an R of its own with
# the entries it names (a library: those of its R.txt; an app package: those the sources name)
packages="com.calvevan.base com.calvevan.major.business com.cyridor.yun.major.adunit.baiducore \
com.cyridor.yun.major.adunit.meteorcore com.cyridor.yun.support com.eltaria.aiface com.eltaria.callmodule \
com.norvonor.corpu com.test.rommatch com.zensaza.toolwidgets com.blizzard.tool.statistics com.solar.launch \
com.elravo.flownotify com.image.scanner com.qq.e"
R=$T/generated-sources/r
rm -rf $R && mkdir -p $R
resdirs=()
while IFS= read -r dir; do
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done < $T/aar-list.txt
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I $FRAMEWORK -J $R --output-text-symbols $T -F $T/resources.apk
r_class() { # $1: package; stdin: "type name" lines wanted from target/R.txt
  local out=$R/${1//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" 'FNR == NR { want[$1 " " $2] = 1; next }
    ($2 " " $3) in want {
      t = $2; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (!(t in body)) order[n++] = t
      body[t] = body[t] "        public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 0; i < n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
      print "}"
    }' - $T/R.txt > "$out"
}
{ grep -rhoE '\bR[.$][a-z]+\.[A-Za-z0-9_]+' $T/sources/main $(ls -d stubs 2>/dev/null) || true; } | sed -E 's/^R[.$]//; s/\./ /' | sort -u > $T/r-wanted.txt
for p in $packages; do r_class "$p" < $T/r-wanted.txt; done
while IFS= read -r dir; do
  [ -s "$dir/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  awk '{ print $2 " " $3 }' "$dir/R.txt" | r_class "$p"
done < $T/aar-list.txt

# 4. Robolectric's config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.calvevan.major
EOF
