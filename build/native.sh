#!/usr/bin/env bash
# Builds the native stand-in libmp4Parser-lib.so (stubs/mp4parser) with the JDK's JNI headers into target/native,
# where the tests and the start find it (java.library.path).
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" stubs/mp4parser/mp4parser.c \
  -o target/native/libmp4Parser-lib.so
