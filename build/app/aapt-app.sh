#!/bin/bash
# ONE aapt v1 run over the app's res/ and every rewritten AAR res dir: one resource table, so the resource apk, the
# com.elrino.firstopen R and every library R class agree on every id; res/values/public.xml pins the app's ids to the
# numbers of the committed com/cyradex/aiassistant/R.java (aapt writes no second one). The generated R sources lose
# their javadoc and are compiled at once into TARGET/classes, so kotlinc and javac see them as classes.
# aapt v1 knows no res/navigation/: each graph goes in as xml/NAME, with a navigation/NAME resource pointing at it.
# usage: aapt-app.sh MAIN_DIR TARGET_DIR AAR_RES_DIR   (MAIN_DIR holds AndroidManifest.xml and res/)
set -euo pipefail
M="$1"; T="$2"; L="$3"; FW=/usr/share/android-framework-res/framework-res.apk; H="$(dirname "$0")"
R="$T/app-res"; rm -rf "$R"; cp -r "$M/res" "$R"
if [ -d "$R/navigation" ]; then
  mkdir -p "$R/xml"; echo '<resources>' > "$R/values/navigation-graphs.xml"
  for f in "$R"/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" "$R/xml/$n.xml"
    echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>" >> "$R/values/navigation-graphs.xml"; done
  echo '</resources>' >> "$R/values/navigation-graphs.xml"; rmdir "$R/navigation"
fi
S=(-S "$R"); for d in "$L"/*/; do S+=(-S "$d"); done   # app first: leftmost -S wins
G="$T/generated-sources/r"; rm -rf "$G"; mkdir -p "$G" "$T/classes"
aapt package -f -m --auto-add-overlay -I "$FW" -M "$M/AndroidManifest.xml" "${S[@]}" \
  -J "$G" --custom-package com.elrino.firstopen \
  --extra-packages "$(paste -sd: "$L/packages.txt")" -F "$T/resources.ap_"
python3 "$H/fix-r.py" "$L/dropped-styleable-attrs.txt" "$G"
find "$G" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
