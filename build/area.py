#!/usr/bin/env python3
"""Writes src/main/res/raw/area.db, the city list that map/selectcity/CitySelectActivity copies to
files/databases/area.db and queries: table city(_id, name, sort_key, latitude, longitude, pinyin, jp).
_id is the city's administrative code (sent as xingzhengId), sort_key is the upper-case pinyin
(its first letter heads the list section), an unknown coordinate is the text Null.
Run: python3 build/area.py"""
import os, sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'raw', 'area.db')

# (_id, name, pinyin, jp, latitude, longitude)
CITIES = [
    (340800, '安庆', 'anqing', 'aq', '30.508830', '117.043551'),
    (110100, '北京', 'beijing', 'bj', '39.904989', '116.405285'),
    (510100, '成都', 'chengdu', 'cd', '30.659462', '104.065735'),
    (500100, '重庆', 'chongqing', 'cq', '29.533155', '106.504962'),
    (430100, '长沙', 'changsha', 'cs', '28.194090', '112.982279'),
    (440100, '广州', 'guangzhou', 'gz', '23.125178', '113.280637'),
    (330100, '杭州', 'hangzhou', 'hz', '30.287459', '120.153576'),
    (230100, '哈尔滨', 'haerbin', 'heb', '45.756967', '126.642464'),
    (530100, '昆明', 'kunming', 'km', '25.040609', '102.712251'),
    (540100, '拉萨', 'lasa', 'ls', '29.660361', '91.132212'),
    (320100, '南京', 'nanjing', 'nj', '32.041544', '118.767413'),
    (370200, '青岛', 'qingdao', 'qd', '36.082982', '120.355173'),
    (310100, '上海', 'shanghai', 'sh', '31.231706', '121.472644'),
    (440300, '深圳', 'shenzhen', 'sz', '22.547000', '114.085947'),
    (320500, '苏州', 'suzhou', 'sz', '31.299379', '120.619585'),
    (460200, '三亚', 'sanya', 'sy', '18.247872', '109.508268'),
    (429021, '神农架林区', 'shennongjialinqu', 'snjlq', 'Null', 'Null'),
    (120100, '天津', 'tianjin', 'tj', '39.125596', '117.190182'),
    (420100, '武汉', 'wuhan', 'wh', '30.584355', '114.298572'),
    (610100, '西安', 'xian', 'xa', '34.263161', '108.948024'),
    (350200, '厦门', 'xiamen', 'xm', '24.490474', '118.110220'),
]

if __name__ == '__main__':
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.execute('CREATE TABLE android_metadata (locale TEXT)')
    db.execute('INSERT INTO android_metadata VALUES (?)', ('zh_CN',))
    db.execute('CREATE TABLE city (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, sort_key TEXT NOT NULL,'
               ' latitude TEXT NOT NULL, longitude TEXT NOT NULL, pinyin TEXT, jp TEXT)')
    for _id, name, pinyin, jp, lat, lng in CITIES:
        db.execute('INSERT INTO city VALUES (?, ?, ?, ?, ?, ?, ?)',
                   (_id, name, pinyin.upper(), lat, lng, pinyin, jp))
    db.commit()
    db.execute('VACUUM')
    db.close()
