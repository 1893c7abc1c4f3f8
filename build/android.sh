#!/usr/bin/env bash
# Prepares the Android parts of the Maven build; run by the pom in generate-sources.
# Usage: build/android.sh <local maven repository> <framework-res.apk>
#  - unpacks support-v4's jars (an AAR) into target/classes, so that they are on every class path;
#  - unpacks androidx.test:monitor's classes (an AAR that Robolectric brings) for the tests;
#  - runs aapt: R.java for the app and the library packages the code imports, and the packaged
#    resources and assets (target/resources.ap_) that Robolectric loads.
set -euo pipefail
m2=$1
framework=$2
mkdir -p target/classes target/aar/monitor target/generated-sources/r

if [ ! -f target/aar/monitor/classes.jar ]; then
	(cd target/aar/monitor && jar xf "$m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
fi
if [ ! -f target/classes/android/support/v4/app/Fragment.class ]; then
	(cd target/classes \
		&& jar xf "$m2/com/android/support/support-v4/22.2.0/support-v4-22.2.0.aar" classes.jar libs \
		&& jar xf classes.jar && jar xf libs/internal_impl-22.2.0.jar \
		&& rm -rf classes.jar libs META-INF)
fi

assets=()
if [ -d src/main/assets ]; then
	assets=(-A src/main/assets)
fi
aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml -S src/main/res "${assets[@]}" -I "$framework" \
	-J target/generated-sources/r \
	--extra-packages com.brother.common:com.brother.library_umeng_analytics:com.jaltevio.promotion \
	-F target/resources.ap_
