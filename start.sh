#!/usr/bin/env bash
# Starts the app on this machine, with Robolectric as the phone and the server stand-in
# (stubs/server) on a free loopback port: the launcher screen, the privacy consent (answered
# "agree"), then the home screen. Given a phone and a password, it also logs in (registering the
# phone on the server stand-in first when needed) and opens the mine tab. Then it plays the steps
# in order: tap:TEXT, tap#ID, type#ID=TEXT, search#ID, back, down, wait:SECONDS, link:URI, allow, album:PATH,
# scan:TEXT, gallery:PATH (README).
# Each screen is saved as target/screens/NN-name.png; the texts on screen are printed and kept in
# target/screens/screens.txt.
#   ./start.sh [phone password] [step ...]
set -euo pipefail
cwd=$PWD
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
args=(-Dstart.host=true "-Dstart.screens=$PWD/target/screens" "-Dstart.cwd=$cwd")
case "${1-}" in
  ""|*:*|*"#"*|back|down|allow) ;;
  *)
    if [ $# -lt 2 ]; then
      echo "usage: ./start.sh [phone password] [step ...]" >&2
      exit 2
    fi
    args+=("-Dstart.phone=$1" "-Dstart.password=$2")
    shift 2
    ;;
esac
if [ $# -gt 0 ]; then
  # one property, the steps separated by U+001F (steps may hold spaces and any text)
  args+=("-Dstart.steps=$(printf '%s\037' "$@")")
fi
mvn -B -q --no-transfer-progress test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}"
