#!/usr/bin/env bash
# Test/start settings that point the app's fixed HTTPS hosts at the stand-in backend on this machine:
# a hosts file mapping the names to 127.0.0.1, and a self-signed certificate (every host in its
# subjectAltName) with a trust store for the app's side. Made at build time; nothing binary is committed.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/standin; mkdir -p $D
HOSTS="backend.sample.example api.example api.approvals.example api.partner.example api.loyalty.example config-api.example storage.example misc.example tracking.sample.example"
{ echo "127.0.0.1 localhost $(hostname) $HOSTS"; } > $D/hosts
if [ ! -f $D/keystore.jks ]; then
  san=$(for h in $HOSTS localhost; do printf 'dns:%s,' "$h"; done); san=${san%,}
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
    -ext "SAN=$san" -keystore $D/keystore.jks -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias standin -keystore $D/keystore.jks -storepass changeit -file $D/standin.crt >/dev/null 2>&1
  keytool -importcert -noprompt -alias standin -file $D/standin.crt -keystore $D/truststore.jks -storepass changeit >/dev/null 2>&1
fi
