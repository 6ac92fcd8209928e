/*
 * Part of the stand-in for the infrared remote SDK (com.ixtetro, not served by a registry): the
 * IR code library is a cloud service; this small in-memory table takes its place. It holds a few
 * brands with the appliance types each makes and builds, for each brand and type, three remote
 * models whose frames are NEC-style codes computed from brand, type, model and key: models 1 and
 * 2 share their power frame and differ on the other keys, model 3 differs on all, so matching key
 * by key has something to tell apart. An air conditioner's frame carries its whole state.
 */
package com.ixtetro.remote.impl;

import com.ixtetro.constant.ApplianceType;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.Brand;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RemoteTable {
    public static final int FREQUENCY = 38000;
    private static final int MODELS = 3;

    private static final Brand[] BRANDS = {
            new Brand(1, "海尔", "Haier", "海爾", "haier"),
            new Brand(2, "格力", "Gree", "格力", "geli"),
            new Brand(3, "美的", "Midea", "美的", "meidi"),
            new Brand(4, "索尼", "Sony", "索尼", "suoni"),
            new Brand(5, "长虹", "Changhong", "長虹", "changhong"),
            new Brand(6, "小米", "Xiaomi", "小米", "xiaomi"),
            new Brand(7, "华为", "Huawei", "華為", "huawei"),
            new Brand(8, "先锋", "Pioneer", "先鋒", "xianfeng"),
    };
    /** The appliance types each brand above makes, in the same order */
    private static final int[][] BRAND_TYPES = {
            {ApplianceType.TV, ApplianceType.AIR_CONDITIONER, ApplianceType.WATER_HEATER},
            {ApplianceType.AIR_CONDITIONER, ApplianceType.FAN},
            {ApplianceType.AIR_CONDITIONER, ApplianceType.FAN, ApplianceType.AIR_CLEANER},
            {ApplianceType.TV, ApplianceType.PROJECTOR, ApplianceType.DVD, ApplianceType.AMPLIFIER},
            {ApplianceType.TV, ApplianceType.STB},
            {ApplianceType.TV, ApplianceType.FAN, ApplianceType.IPTV, ApplianceType.OTT_BOX},
            {ApplianceType.STB, ApplianceType.IPTV, ApplianceType.OTT_BOX},
            {ApplianceType.DVD, ApplianceType.AMPLIFIER, ApplianceType.PROJECTOR},
    };

    /** Key types of all remotes but air conditioners, and their names */
    private static final int[] KEY_TYPES = {800, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 803, 805, 806, 807, 808, 809, 810,
            813, 814, 817, 818, 819, 820, 821, 822};
    private static final String[] KEY_NAMES = {"电源", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "-/--",
            "返回", "静音", "信号源", "菜单", "音量+", "音量-", "频道+", "频道-", "确定", "上", "下", "左", "右", "主页"};
    /** A fan's two extra keys */
    private static final int[] FAN_KEY_TYPES = {837, 838};
    private static final String[] FAN_KEY_NAMES = {"风速", "摇头"};
    /** Air conditioner key types and names */
    public static final int[] AIR_KEY_TYPES = {800, 832, 833, 834, 835, 876, 882, 883};
    private static final String[] AIR_KEY_NAMES = {"电源", "模式", "风量", "左右扫风", "上下扫风", "定时", "速冷", "速热"};

    /** The brands that make remotes of the type, by pinyin; type 0 for all brands. */
    public static List<Brand> brands(int applianceType) {
        List<Brand> brands = new ArrayList<>();
        for (int i = 0; i < BRANDS.length; i++) {
            if (applianceType == 0 || contains(BRAND_TYPES[i], applianceType)) {
                brands.add(BRANDS[i]);
            }
        }
        Collections.sort(brands, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return brands;
    }

    /** The remotes of a brand for a type (type 0: every type the brand makes; brand 0: every brand). */
    public static List<Remote> remotes(int applianceType, long brandId) {
        List<Remote> remotes = new ArrayList<>();
        for (int i = 0; i < BRANDS.length; i++) {
            if (brandId != 0 && BRANDS[i].getId() != brandId) {
                continue;
            }
            for (int type : BRAND_TYPES[i]) {
                if (applianceType == 0 || applianceType == type) {
                    for (int model = 1; model <= MODELS; model++) {
                        remotes.add(build(BRANDS[i], type, model));
                    }
                }
            }
        }
        return remotes;
    }

    /** The remote with this id ("brand-type-model"), or null. */
    public static Remote byId(String id) {
        if (id == null) {
            return null;
        }
        String[] parts = id.split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            for (Remote remote : remotes(Integer.parseInt(parts[1]), Long.parseLong(parts[0]))) {
                if (remote.getId().equals(id)) {
                    return remote;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    public static String keyName(int keyType) {
        for (int i = 0; i < KEY_TYPES.length; i++) {
            if (KEY_TYPES[i] == keyType) {
                return KEY_NAMES[i];
            }
        }
        for (int i = 0; i < FAN_KEY_TYPES.length; i++) {
            if (FAN_KEY_TYPES[i] == keyType) {
                return FAN_KEY_NAMES[i];
            }
        }
        for (int i = 0; i < AIR_KEY_TYPES.length; i++) {
            if (AIR_KEY_TYPES[i] == keyType) {
                return AIR_KEY_NAMES[i];
            }
        }
        return String.valueOf(keyType);
    }

    /**
     * An air conditioner's frame: address, power and mode, temperature, wind, the key pressed,
     * the timer in minutes (two bytes) and a checksum.
     */
    public static Infrared airFrame(int address, AirRemoteState state, int keyType, int timerMinutes) {
        byte[] data = new byte[8];
        data[0] = (byte) address;
        data[1] = (byte) ((state.getPower() == com.ixtetro.remote.entity.AirPower.POWER_ON ? 1 : 0) | state.getMode().ordinal() << 1);
        data[2] = (byte) state.getTemp().value();
        data[3] = (byte) state.getWind_amount().ordinal();
        data[4] = (byte) indexOf(AIR_KEY_TYPES, keyType);
        data[5] = (byte) (timerMinutes >> 8);
        data[6] = (byte) timerMinutes;
        int sum = 0;
        for (int i = 0; i < 7; i++) {
            sum += data[i] & 0xFF;
        }
        data[7] = (byte) sum;
        return new Infrared(FREQUENCY, data, Arrays.hashCode(data) & 0x7FFFFFFF, keyType);
    }

    private static Remote build(Brand brand, int type, int model) {
        String id = brand.getId() + "-" + type + "-" + model;
        String modelName = brand.getBrand_en().substring(0, 2).toUpperCase() + "-" + type + "0" + model;
        List<Key> keys = new ArrayList<>();
        if (type == ApplianceType.AIR_CONDITIONER) {
            int address = (int) (brand.getId() * 16 + model) & 0xFF;
            for (int keyType : AIR_KEY_TYPES) {
                AirRemoteState state = new AirRemoteState();
                keys.add(new Key(keyType, keyName(keyType), Collections.singletonList(airFrame(address, state, keyType, 0))));
            }
        } else {
            int address = (int) (brand.getId() * 16 + type) & 0xFF;
            for (int keyType : KEY_TYPES) {
                keys.add(necKey(address, keyType, model));
            }
            if (type == ApplianceType.FAN) {
                for (int keyType : FAN_KEY_TYPES) {
                    keys.add(necKey(address, keyType, model));
                }
            }
        }
        return new Remote(id, type, modelName, brand, keys);
    }

    private static Key necKey(int address, int keyType, int model) {
        int variant = keyType == 800 ? (model == MODELS ? 1 : 0) : model - 1;
        int index = indexOf(KEY_TYPES, keyType);
        if (index < 0) {
            index = KEY_TYPES.length + indexOf(FAN_KEY_TYPES, keyType);
        }
        int command = (index * 8 + variant * 3 + 1) & 0xFF;
        byte[] data = {(byte) address, (byte) ~address, (byte) command, (byte) ~command};
        Infrared infrared = new Infrared(FREQUENCY, data, address << 8 | command, keyType);
        return new Key(keyType, keyName(keyType), Collections.singletonList(infrared));
    }

    private static boolean contains(int[] values, int value) {
        return indexOf(values, value) >= 0;
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
