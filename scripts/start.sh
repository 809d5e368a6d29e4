#!/usr/bin/env bash
# Builds the program, starts MariaDB, Redis and the stubs when they are not running, then runs
# the program on port 8080 (SERVER_PORT overrides it).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -q -B -DskipTests install
exec java --add-opens java.base/java.lang.invoke=ALL-UNNAMED -jar 004_app/target/common-app-1.0.0.jar "$@"
