#!/usr/bin/env python3
"""Writes the placeholder bitmaps under src/main/res: one solid colour each, 48x48 PNG unless a
size is given. The code decodes these as bitmaps (Glide, BitmapFactory, map markers), so they
are real PNG files rather than XML shapes. Run: python3 build/mipmaps.py"""
import os, struct, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res')

BRAND, GREY, LIGHT, DARK = 'FF7867', 'B7B8BD', 'DDDDDD', '333333'
GREEN, RED, BLUE, AMBER = '43A047', 'E53935', '3F8FE0', 'FFB595'

MIPMAPS = {
    # 应用图标与标志
    'ic_launcher': BRAND, 'icon_app_logo': BRAND, 'icon_app_logo_l': 'E0604F', 'logo': BRAND,
    'notification_logo': BRAND, 'headportrait': '9E9E9E',
    # 选中 / 未选中
    'ic_checked': BRAND, 'ic_uncheck': LIGHT,
    'icon_alternative_hl': BRAND, 'icon_alternative_nor': GREY,
    'icon_collection_hl': 'FFC107', 'icon_collection_nor': GREY,
    # 地图标记：普通 / 可即刻住 / 可预定
    'icon_marker': BRAND, 'icon_marker_immediately': GREEN, 'icon_marker_reservation': AMBER,
    'icon_arrow_down': (DARK, 24, 24),
    # 我的菜单
    'mycollection': 'FFC107', 'housingprocess': BLUE, 'myevaluation': GREEN, 'coupon': AMBER,
    'member': '8E24AA', 'feddback': '00897B', 'setting': '607D8B',
    # 标题栏按钮
    'scanning': DARK, 'invitation_code': '5D4037', 'shareroom': '1E88E5',
    # 我的房间状态
    'available': GREEN, 'no_payment': RED, 'alternative': BLUE,
    # 入住页
    'room_stay_background': ('FFE0D6', 96, 48), 'stayroom_identity': ('DCEBFA', 96, 48),
    'air_conditioner_gone': GREY, 'evaluate_gone': GREY, 'customer_service_gone': GREY,
    'share_gone': GREY, 'check_out_gone': GREY,
    # 空调方向键：开 / 关
    'air_conditioner_top_open': GREEN, 'air_conditioner_down_open': GREEN,
    'air_conditioner_left_open': GREEN, 'air_conditioner_right_open': GREEN,
    'air_conditioner_top_gone': '9E9E9E', 'air_conditioner_down_gone': '9E9E9E',
    'air_conditioner_left_gone': '9E9E9E', 'air_conditioner_right_gone': '9E9E9E',
    # 房间预设：可调 / 已预设
    'minus': BRAND, 'plus': BRAND, 'preset_minus': GREY, 'preset_plus': GREY,
}
# drawable/logo 由 QRCodeUtils 以 openRawResource 读成位图
DRAWABLES = {'logo': BRAND}


def png(colour, w=48, h=48):
    rgb = bytes.fromhex(colour)
    raw = b''.join(b'\x00' + rgb * w for _ in range(h))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def write(folder, table):
    os.makedirs(os.path.join(RES, folder), exist_ok=True)
    for name, spec in table.items():
        colour, w, h = spec if isinstance(spec, tuple) else (spec, 48, 48)
        with open(os.path.join(RES, folder, name + '.png'), 'wb') as f:
            f.write(png(colour, w, h))


if __name__ == '__main__':
    write('mipmap', MIPMAPS)
    write('drawable', DRAWABLES)
