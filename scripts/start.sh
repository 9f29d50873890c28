#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/weather/radar/premium/StartApp.java plays the
# device), with the stand-in weather server on 127.0.0.1:18089. Taps are read from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null
domains=""
for name in ACCUWEATHER_SERVER_NAME AQI_SERVER_NAME SUNRISE_SET_SERVER_NAME DARK_SKY_SERVERNAME; do
  domains="$domains -Ddomain.$name=http://127.0.0.1:18089"
done
exec java -Drobolectric.usePreinstrumentedJars=false $domains \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore weather.radar.premium.StartApp
