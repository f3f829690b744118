#!/bin/bash
# For every G:A:jar:V that Maven cannot resolve because the registry serves G:A:V only as an .aar (POMs written by
# Gradle often name AAR dependencies without <type>aar</type>), install the AAR's classes.jar (+ libs/*.jar merged in)
# into the local repository as G:A:V:jar, keeping the served POM. Repeats until everything resolves.
# usage: [REPO=/path/to/local/repo] aar-jars.sh   (run in the directory of the pom whose dependencies must resolve)
set -uo pipefail
REPO="${REPO:-$HOME/.m2/repository}"
MVN=(mvn -B -Dstyle.color=never -Dmaven.repo.local="$REPO")
[ "${OFFLINE:-false}" = true ] && MVN+=(-o)
W=$(mktemp -d); trap 'rm -rf "$W"' EXIT
for round in 1 2 3 4 5; do
  out=$("${MVN[@]}" dependency:resolve 2>&1)
  if ! grep -q "could not be resolved\|Could not find artifact\|was not found in" <<<"$out"; then echo "aar-jars: resolved (round $round)"; exit 0; fi
  list=$(grep -oE "[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+" <<<"$(grep -E "could not be resolved|Could not find artifact|was not found in" <<<"$out" | sed 's/for project [^ ]*//')" | sort -u)
  [ -z "$list" ] && { grep ERROR <<<"$out" | head -3; exit 1; }
  new=0
  for gav in $list; do
    IFS=: read -r g a t v <<<"$gav"
    if "${MVN[@]}" -q dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false >/dev/null 2>&1; then
      aar="$REPO/${g//.//}/$a/$v/$a-$v.aar"; d="$W/$g-$a-$v"; mkdir -p "$d/x"
      unzip -qo "$aar" -d "$d/x"
      [ -f "$d/x/classes.jar" ] || (cd "$d/x" && jar cf classes.jar -C "$d/x" AndroidManifest.xml)
      for lib in "$d"/x/libs/*.jar; do [ -f "$lib" ] && (mkdir -p "$d/m" && cd "$d/m" && unzip -qo "$lib" -x 'META-INF/MANIFEST.MF' && jar uf "$d/x/classes.jar" -C "$d/m" .); done
      "${MVN[@]}" -q install:install-file -Dfile="$d/x/classes.jar" -DgroupId="$g" -DartifactId="$a" -Dversion="$v" -Dpackaging=jar -DgeneratePom=false >/dev/null 2>&1 \
        && { echo "aar-jars: $g:$a:$v  aar -> jar"; new=1; } || echo "aar-jars: install failed for $gav"
    else
      echo "aar-jars: NOT SERVED as jar nor aar: $gav"
    fi
  done
  [ $new = 0 ] && { grep -E "could not be resolved" <<<"$out" | head -2 | cut -c1-600; exit 1; }
done
