#!/usr/bin/env python3
"""Recomputes the pom's list of sources that do not compile yet: compiles every source
(but those kept out for good) with javac, drops each file that errors, until all that is
left compiles. Run after build/aapt.sh (R) and `mvn dependency:build-classpath`."""
import glob, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
START = '            <!-- not compiling yet: a file comes off this list once it compiles -->\n'
END = '            <!-- out for good'
pom = open('pom.xml').read()
head, rest = pom.split(START)
body, tail = rest.split(END, 1)
forever = set(re.findall(r'<exclude>(.*?)</exclude>', tail.split('</excludes>')[0]))
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt',
                '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
cp = ':'.join([open('target/cp.txt').read().strip()] + glob.glob('target/aar-unpacked/*/classes.jar')
              + glob.glob('target/aar-unpacked/*/libs/*.jar'))
roots = ['src/main/java'] + [r for r in ['stubs/lib'] if os.path.isdir(r)]
files = {}
for r in roots + ['target/generated-sources/r']:
    for dp, _, fn in os.walk(r):
        for f in fn:
            if f.endswith('.java'):
                p = os.path.join(dp, f)
                rel = os.path.relpath(p, r) if r != 'target/generated-sources/r' else None
                if rel not in forever:
                    files[p] = rel
bad = set()
while True:
    todo = [p for p in files if p not in bad]
    open('target/javac-files.txt', 'w').write('\n'.join(todo))
    out = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                          '-Xmaxerrs', '100000', '-cp', cp, '-d', 'target/javac-check',
                          '@target/javac-files.txt'], capture_output=True, text=True).stderr
    now = {m for m in re.findall(r'^(\S+\.java):\d+: error', out, re.M)}
    if not now:
        break
    open('target/javac-errors.txt', 'w').write(out)
    bad |= now
    print(len(todo), 'files,', len(now), 'with errors', flush=True)
names = sorted(files[p] for p in bad if files.get(p))
open('pom.xml', 'w').write(head + START + ''.join(f'            <exclude>{n}</exclude>\n' for n in names)
                           + END + tail)
print(len(names), 'excluded; last errors in target/javac-errors.txt')
