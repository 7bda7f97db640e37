#!/usr/bin/env python3
# Checks that the hand-written activity_setting.xml holds the includes in the slot order that
# ActivitySettingBindingImpl expects (mapBindings matches includes by order, not by id).
import re, sys, xml.etree.ElementTree as ET
root = sys.argv[1] if len(sys.argv) > 1 else '.'
java = root + '/src/main/java/com/quasalor/wr1/databinding/'
base = open(java + 'ActivitySettingBinding.java').read()
impl = open(java + 'ActivitySettingBindingImpl.java').read()
params = re.search(r'protected ActivitySettingBinding\((.*?)\)\s*\{', base, re.S).group(1)
names = [p.split()[-1] for p in params.split(',')][3:]
slots = [int(s) for s in re.findall(r'bindings\[(\d+)\]', re.search(r'super\((.*?)\);', impl, re.S).group(1))]
field = dict(zip(slots, names))
includes = {}
for parent, body in re.findall(r'setIncludes\((\d+),(.*?)\);', impl, re.S):
    arrays = re.findall(r'\{(.*?)\}', body, re.S)
    includes[int(parent)] = list(zip([int(s) for s in arrays[1].split(',')],
                                     re.findall(r'R\.layout\.(\w+)', arrays[2])))
A = '{http://schemas.android.com/apk/res/android}'
def camel(i): p = i.split('/')[-1].split('_'); return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])
def got(view):
    return [(camel(c.get(A + 'id', '')), c.get('layout').split('/')[-1]) for c in view if c.tag == 'include']
def want(parent): return [(field[s], l) for s, l in includes[parent]]
xml = ET.parse(root + '/src/main/res/layout/activity_setting.xml').getroot()
errors = []
if xml.get(A + 'tag') != 'layout/activity_setting_0': errors.append('root tag')
if got(xml) != want(0): errors.append('root includes %s != %s' % (got(xml), want(0)))
holders = [v for v in xml.iter() if v.get(A + 'tag') == 'binding_1']
if len(holders) != 1: errors.append('%d views tagged binding_1' % len(holders))
elif got(holders[0]) != want(1):
    for i, (g, w) in enumerate(zip(got(holders[0]) + [None] * 90, want(1))):
        if g != w: errors.append('slot %d: layout has %s, binding wants %s' % (includes[1][i][0], g, w)); break
print('\n'.join(errors) or 'activity_setting.xml matches ActivitySettingBindingImpl (%d rows)' % len(want(1)))
sys.exit(1 if errors else 0)
