#!/bin/bash
# Starts the program from a directory class path.
# Its knowledge base lives in $ALLUSERSPROFILE/.ixnora; a first start takes the reference base that
# the importer test writes to target/ixnora.new.sqlite.
set -e
cd "$(dirname "$0")"
export ALLUSERSPROFILE=${ALLUSERSPROFILE:-$HOME/ixnora-data}
mkdir -p "$ALLUSERSPROFILE/.ixnora"
if [ ! -f "$ALLUSERSPROFILE/.ixnora/ixnora.sqlite" ] && [ ! -f target/ixnora.new.sqlite ]; then
	mvn -B -ntp -q test -Dtest=IxnoraImporter_1_2Test
fi
mvn -B -ntp -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
if [ ! -f "$ALLUSERSPROFILE/.ixnora/ixnora.sqlite" ]; then
	cp target/ixnora.new.sqlite "$ALLUSERSPROFILE/.ixnora/"
fi
exec java @jvm.args -cp target/classes:"$(cat target/classpath.txt)" org.ixnora.main.IxnoraMain
