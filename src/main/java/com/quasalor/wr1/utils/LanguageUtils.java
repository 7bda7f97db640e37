/*
 * Classifies the default Locale as Chinese or not, and a Chinese locale further as simplified,
 * traditional or other.
 */
package com.quasalor.wr1.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LanguageUtils {

    // 判断当前语言是否为中文
    public static boolean isChineseLanguage() {
        Locale currentLocale = Locale.getDefault();
        return currentLocale.getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    // 判断当前语言是否为简体中文
    public static boolean isSimplifiedChinese() {
        Locale currentLocale = Locale.getDefault();
        // Plain zh with no country counts as simplified, as does zh_CN.
        return currentLocale.equals(Locale.SIMPLIFIED_CHINESE) ||
                (currentLocale.getLanguage().equals("zh") &&
                        (currentLocale.getCountry().equals("CN") || currentLocale.getCountry().isEmpty()));
    }

    // 判断当前语言是否为繁体中文
    public static boolean isTraditionalChinese() {
        Locale currentLocale = Locale.getDefault();
        // These country codes are checked besides the exact TRADITIONAL_CHINESE match; the set is
        // rebuilt on every call.
        Set<String> traditionalChineseCountries = new HashSet<>(Arrays.asList("TW","HK", "MO"));
        return currentLocale.equals(Locale.TRADITIONAL_CHINESE) ||
                (currentLocale.getLanguage().equals("zh") && traditionalChineseCountries.contains(currentLocale.getCountry()));
    }

    // 获取当前语言的中文类型
    public static String getChineseType() {
        // Example: zh_SG counts as Chinese for isChineseLanguage but matches neither script test,
        // so it yields "other"; zh_TW yields "traditional".
        if (isSimplifiedChinese()) {
            return "simplified";
        } else if (isTraditionalChinese()) {
            return "traditional";
        } else {
            return "other";
        }
    }
}
