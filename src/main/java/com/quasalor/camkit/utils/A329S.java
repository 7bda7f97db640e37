/*
 * On an A329S, camera value "3" for the live video source maps to the first list entry. Anything
 * else, and any failure such as an empty list, yields null.
 */
package com.quasalor.camkit.utils;

import com.quasalor.camkit.command.QuasalorCameraKit;

import java.util.List;

public class A329S {

    public static String getLiveVideoSourceName(String itemValue, List<String> list) {
        try {
            if (QuasalorCameraKit.isDeviceA329S() && itemValue.equals("3")) {
                return list.get(0);
            }
        } catch (Exception e) {

        }

        return null;
    }

}
