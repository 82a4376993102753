#!/bin/sh -e
# Packages the resources with aapt, compiles the committed R, and checks its ids against aapt's.
mkdir -p target/gen target/classes
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
javac -d target/classes src/main/java/com/solralor/zdjs/resources/R.java
ids() { grep -o '[A-Za-z_0-9]* *= *0x[0-9a-fA-F]*' "$1" | tr -d ' ' | sort; }
ids src/main/java/com/solralor/zdjs/resources/R.java > target/committed.ids
ids target/gen/com/solralor/zdjs/resources/R.java > target/generated.ids
comm -23 target/committed.ids target/generated.ids > target/failed.ids
cat target/failed.ids
failed=$(wc -l < target/failed.ids)
echo "$(($(wc -l < target/committed.ids) - failed)) passed, $failed failed"
[ "$failed" -eq 0 ]
