#!/usr/bin/env bash
# Toothpick's factories and member injectors for the Kotlin classes in the build whose generated
# __Factory / __MemberInjector files the sources don't hold: Toothpick's own annotation processor
# (toothpick-compiler) run through kapt over those Kotlin files, against the compiled classes, and
# javac of what it generates into target/classes. A generated file that the sources already hold
# is left to the sources.
# Arguments: the local Maven repository, the Kotlin version, the compile classpath.
set -euo pipefail
cd "$(dirname "$0")/.."
m2=$1; kv=$2; cp=$3
t=$PWD/target/factories
k=$m2/org/jetbrains/kotlin
tp=$m2/com/github/stephanenicolas/toothpick
rm -rf "$t"; mkdir -p "$t/gen" "$t/stubs" "$t/cls" "$t/out"

# Kotlin files of the source list with an injected class and no generated file of the same name
python3 - > "$t/files.txt" <<'EOF'
import os, re, subprocess
pom = open('pom.xml').read()
roots = [s.rstrip('/') for s in re.findall(r'<source>([^<]*)</source>', pom)]
files = subprocess.run(['git', 'ls-files', 'src/main/java/*.kt', 'stubs/*.kt'], capture_output=True, text=True).stdout.split()
for f in files:
    if not any(f == r or f.startswith(r + '/') for r in roots) or '@Inject' not in open(f, errors='ignore').read():
        continue
    base = f[:-3]
    if not (os.path.exists(base + '__Factory.java') or os.path.exists(base + '__MemberInjector.java')):
        print(f)
        continue
    # a file whose generated files stand beside it, but for another class it holds (a nested provider)
    folder = os.listdir(os.path.dirname(f))
    names = re.findall(r'class\s+(\w+)(?:<[^>]*>)?\s*(?:@\w+\s*)*@Inject\s+constructor', open(f, errors='ignore').read())
    if any(not any(g == n + '__Factory.java' or g.endswith('$' + n + '__Factory.java') for g in folder) for n in names):
        print(f)
EOF
[ -s "$t/files.txt" ] || exit 0

kcp=$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.7.3/kotlinx-coroutines-core-jvm-1.7.3.jar
kapt=plugin:org.jetbrains.kotlin.kapt3
ap=""
for j in "$tp/toothpick-compiler/3.1.0/toothpick-compiler-3.1.0.jar" "$tp/toothpick/3.1.0/toothpick-3.1.0.jar" \
         "$m2/com/squareup/javapoet/1.11.1/javapoet-1.11.1.jar" "$m2/javax/inject/javax.inject/1/javax.inject-1.jar"; do
  ap="$ap -P $kapt:apclasspath=$j"
done
java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 11 \
  -language-version 1.9 -api-version 1.9 -nowarn \
  -Xplugin="$k/kotlin-annotation-processing-embeddable/$kv/kotlin-annotation-processing-embeddable-$kv.jar" \
  -P "$kapt:sources=$t/gen" -P "$kapt:classes=$t/cls" -P "$kapt:stubs=$t/stubs" $ap \
  -P "$kapt:aptMode=stubsAndApt" -P "$kapt:correctErrorTypes=true" \
  -cp "$cp" -d "$t/out" $(cat "$t/files.txt")

(cd "$t/gen" && find . -name '*.java' | sed 's#^\./##') | while read -r f; do
  [ -f "src/main/java/$f" ] || [ -f "stubs/$f" ] || echo "$t/gen/$f"
done > "$t/javac.txt"
[ -s "$t/javac.txt" ] || exit 0
javac -nowarn -encoding UTF-8 -proc:none -source 11 -target 11 -d target/classes -cp "$cp" @"$t/javac.txt"
