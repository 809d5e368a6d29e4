#!/usr/bin/env bash
# Starts, when not already running, the outside services the application and its tests use:
# MariaDB 127.0.0.1:3306 (db mosty_base, user mosty/mosty), Redis 127.0.0.1:6379,
# S3 stand-in (s3rver) 127.0.0.1:9000 (S3RVER/S3RVER, buckets image, file),
# unified org system stand-in 127.0.0.1:8090. Logs go to /tmp/*.log. Idempotent.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_for() { # name, check command...
  local name=$1; shift
  for _ in $(seq 1 60); do "$@" >/dev/null 2>&1 && return 0; sleep 0.5; done
  echo "$name: did not come up (see /tmp/$name.log)" >&2; exit 1
}
bg() { # log name, command...
  local name=$1; shift
  setsid nohup "$@" >"/tmp/$name.log" 2>&1 </dev/null &
}

# MariaDB
state="already running"
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  bg mariadb mysqld_safe --log-error=/tmp/mariadb-error.log
  wait_for mariadb mysqladmin ping
  state=started
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS mosty_base DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'mosty'@'localhost' IDENTIFIED BY 'mosty';
CREATE USER IF NOT EXISTS 'mosty'@'127.0.0.1' IDENTIFIED BY 'mosty';
GRANT ALL PRIVILEGES ON mosty_base.* TO 'mosty'@'localhost';
GRANT ALL PRIVILEGES ON mosty_base.* TO 'mosty'@'127.0.0.1';
SQL
echo "mariadb: $state on 127.0.0.1:3306, database mosty_base, user mosty/mosty"

# Redis
state="already running"
if ! up 6379; then
  redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --dir /tmp --logfile /tmp/redis.log
  wait_for redis redis-cli -h 127.0.0.1 -p 6379 ping
  state=started
fi
echo "redis: $state on 127.0.0.1:6379"

# S3 stand-in
state="already running"
if ! up 9000; then
  [ -d "$root/stubs/s3/node_modules" ] || (cd "$root/stubs/s3" && npm ci --no-audit --no-fund >/tmp/s3-stub-npm.log 2>&1)
  bg s3-stub node "$root/stubs/s3/start.js"
  wait_for s3-stub up 9000
  state=started
fi
echo "s3: $state on http://127.0.0.1:9000, key S3RVER/S3RVER, buckets image, file"

# unified org system stand-in
state="already running"
if ! up 8090; then
  bg org-stub node "$root/stubs/org/server.js"
  wait_for org-stub up 8090
  state=started
fi
echo "org: $state on http://127.0.0.1:8090 (data ${ORG_STUB_DATA:-stubs/org/data.json})"
