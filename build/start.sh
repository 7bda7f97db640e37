#!/usr/bin/env bash
# The app's start: the camera and firmware site stand-ins on this machine, then the app under Robolectric from the
# manifest's launcher, reading typed commands (see AppHost). Usage: [PHONE_LOCALE=zh-rCN] bash build/start.sh [camera firmware string]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null
cp="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
java -cp "$cp" standin.camera.CameraStandIn 8254 3333 target/card ${1:+"$1"} < /dev/null > target/camera.log 2>&1 &
camera=$!
java -cp "$cp" standin.firmware.FirmwareSite 8255 < /dev/null > target/firmware-site.log 2>&1 &
site=$!
trap 'kill $camera $site' EXIT
sleep 1
java -cp "$cp" -Dcamera.host=127.0.0.1 -Dcamera.http.port=8254 -Dcamera.notify.port=3333 \
  -Dfirmware.site=http://127.0.0.1:8255 ${PHONE_LOCALE:+-Dphone.locale=$PHONE_LOCALE} -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native org.junit.runner.JUnitCore com.quasalor.host.AppHost
