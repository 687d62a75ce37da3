#!/usr/bin/env bash
# The start: builds, starts the backend replacement as its own process, launches the app's
# launcher activity under Robolectric (its host here), lets it run its start, prints what the
# screen shows and saves target/start.png. The backend stops afterwards.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8099}
./build.sh -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
java -cp "target/classes:$(cat target/classpath.txt)" backend.BackendKt "$PORT" &
BACKEND=$!
trap 'kill $BACKEND 2>/dev/null' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done
mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dttu.backend="http://127.0.0.1:$PORT" -DtrimStackTrace=false
