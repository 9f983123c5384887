#!/bin/sh
# Copies a font the machine has (Debian's fonts-dejavu-core) under each file name that
# app.editor.tools.FontList gives, into the assets folder that aapt packs ($1).
set -e
d=/usr/share/fonts/truetype/dejavu
mkdir -p "$1"
while read -r name src; do
    cp "$d/$src.ttf" "$1/$name.ttf"
done <<LIST
sans_light DejaVuSans-ExtraLight
sans DejaVuSans
sans_bold DejaVuSans-Bold
homa DejaVuSerif
dastnevis DejaVuSerif-Italic
afsaneh DejaVuSansCondensed-Oblique
morvarid DejaVuSerifCondensed
byekan DejaVuSansCondensed-Bold
vazir DejaVuSansCondensed
vazir_bold DejaVuSerif-Bold
vazir_light DejaVuSansMono
LIST
