package com.quasalor.wr1.activity;

import android.os.Handler;
import android.widget.CompoundButton;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.wr1.GpsLocationActivityMixin;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a settings-screen index and a lens mode id into a lens count and a camera option code,
 * with one mapping per camera model, and listens for switch changes.
 */
public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    private final Handler mHandler;

    /**
     * Posts queryRunnable to mHandler once, so it runs on that handler's thread. Any repetition
     * has to come from the runnable itself.
     */
    private void startQueryLoop() {
        mHandler.post(queryRunnable);
    }

    private Runnable queryRunnable;

    // Maps a setting index for the given lens mode to the lens count and camera option code.
    private Map<String, Integer> getOptionToA329(int option, int id){
        // Each call builds a new map with exactly two keys. The value under "_option_str" is an
        // Integer, not a String, so callers must read it as an Integer.
        Map<String, Integer> map = new HashMap<>();
        // Both branches use the same index table (0→0, 1→4, 2→1, 3→5, 4→2, 5→3). Only the lens
        // count differs: 2 for id 2 and 1 otherwise. An edit to one table must be copied to the
        // other.
        if (id == 2) {
            int lenNumber = 2;
            // The preset 5 is always replaced by the switch below.
            int optionInt = 5;
            // Because the switch matches the decimal string of option, negative or out-of-range
            // values reach default and are returned as they are; for example, 9 stays 9.
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;

                case "1":
                    optionInt = 4;
                    break;

                case "2":
                    optionInt = 1;
                    break;

                case "3":
                    optionInt = 5;
                    break;

                case "4":
                    optionInt = 2;
                    break;

                case "5":
                    optionInt = 3;
                    break;
                default:
                    optionInt = option;
                    break;
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        } else {
            int lenNumber = 1;
            int optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;

                case "1":
                    optionInt = 4;
                    break;

                case "2":
                    optionInt = 1;
                    break;

                case "3":
                    optionInt = 5;
                    break;

                case "4":
                    optionInt = 2;
                    break;

                case "5":
                    optionInt = 3;
                    break;
                default:
                    optionInt = option;
                    break;
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        }
    }
    /**
     * Ids 1 and 2 both report two lenses but use different tables. Id 3 reports three lenses and
     * maps 0 to 3 to themselves. Any other id falls back to the single-lens table used by
     * getOptionToA329.
     */
    private Map<String, Integer> getOptionToA329TAndS(int option, int id){
        Map<String, Integer> map = new HashMap<>();
        int lenNumber;
        int optionInt;
        if (id == 2) {
            lenNumber = 2;
            optionInt = 0;
            // For example, index 3 gives code 11 with id 2 but 5 with id 1.
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 6;
                    break;
                case "1":
                    optionInt = 10;
                    break;
                case "2":
                    optionInt = 7;
                    break;
                case "3":
                    optionInt = 11;
                    break;
                case "4":
                    optionInt = 8;
                    break;
                case "5":
                    optionInt = 9;
                    break;
                case "6":
                    optionInt = 12;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        } else if (id == 1) {
            lenNumber = 2;
            optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 4;
                    break;
                case "2":
                    optionInt = 1;
                    break;
                case "3":
                    optionInt = 5;
                    break;
                case "4":
                    optionInt = 2;
                    break;
                case "5":
                    optionInt = 3;
                    break;
                // Index 6 is mapped only for ids 1 and 2 (to 13 here, to 12 for id 2). For id 3 or
                // any other id it passes through as 6.
                case "6":
                    optionInt = 13;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        } else if (id == 3) {
            lenNumber = 3;
            optionInt = 0;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 1;
                    break;
                case "2":
                    optionInt = 2;
                    break;
                case "3":
                    optionInt = 3;
                    break;

                default:
                    optionInt = option;
                    break;
            }
        } else {
            lenNumber = 1;
            optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 4;
                    break;
                case "2":
                    optionInt = 1;
                    break;
                case "3":
                    optionInt = 5;
                    break;
                case "4":
                    optionInt = 2;
                    break;
                case "5":
                    optionInt = 3;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        }
        map.put("_lenses_number", lenNumber);
        map.put("_option_str", optionInt);
        return map;
    }
    private Map<String, Integer> getOptionToA229U(int option, int id){
        Map<String, Integer> map = new HashMap<>();
        // The initial 3 is overwritten in every branch, so ids outside 1 to 3 report one lens, not
        // three.
        int lenNumber = 3;
        // Unmatched values are passed through unchanged
        if (id == 2) {
            lenNumber = 2;
            // For example, index 1 becomes 13 for id 2, 8 for id 1, 9 for id 3 and 3 for any other
            // id.
            switch (String.valueOf(option)) {
                case "0":
                    option = 12;
                    break;
                case "1":
                    option = 13;
                    break;
                case "2":
                    option = 7;
                    break;
            }
        } else if (id == 1) {
            lenNumber = 2;
            switch (String.valueOf(option)) {
                case "0":
                    option = 0;
                    break;
                case "1":
                    option = 8;
                    break;
                case "2":
                    option = 2;
                    break;
            }
        } else if(id == 3) {
            lenNumber = 3;
            switch (String.valueOf(option)) {
                case "0":
                    option = 8;
                    break;
                case "1":
                    option = 9;
                    break;
                case "2":
                    option = 4;
                    break;
            }
        } else {
            lenNumber = 1;
            switch (String.valueOf(option)) {
                case "0":
                    option = 0;
                    break;
                case "1":
                    option = 3;
                    break;
                case "2":
                    option = 2;
                    break;
            }
        }

        map.put("_lenses_number", lenNumber);
        map.put("_option_str", option);
        return map;
    }

    // The option codes differ between firmware below 1.3 and later versions
    private Map<String, Integer> getOptionToA229P(int option, int id){
        Map<String, Integer> map = new HashMap<>();
        // The firmware is read on every call, so the table chosen follows whatever firmware
        // SettingOptions holds at that moment.
        double firmwareVersionCode = QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware());
        // A version of exactly 1.3 selects the newer tables.
        if (firmwareVersionCode >= 1.3) {
            int lenNumber = 3;
            int optionInt = 0;
            if (id == 2) {
                lenNumber = 2;
                optionInt = 7;
                // Newer firmware maps index 3 for every id, and index 4 for id 3 only. Under older
                // firmware index 3 passes through unchanged except for id 3, where it becomes 4.
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 4;
                        break;
                    case "1":
                        optionInt = 9;
                        break;
                    case "2":
                        optionInt = 6;
                        break;
                    case "3":
                        optionInt = 7;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if (id == 1) {
                lenNumber = 2;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 8;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if(id == 3) {
                lenNumber = 3;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 5;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    case "4":
                        optionInt = 4;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else {
                lenNumber = 1;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 3;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        } else {
            // These presets are overwritten in every branch below.
            int lenNumber = 1;
            int optionInt = 7;
            if (id == 2) {
                lenNumber = 2;
                optionInt = 7;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 4;
                        break;
                    case "1":
                        optionInt = 6;
                        break;
                    // This case assigns nothing and relies on the preset 7 set just before the
                    // switch, so removing that preset would change the result for index 2.
                    case "2":
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if (id == 1) {
                lenNumber = 2;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if(id == 3) {
                lenNumber = 3;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    case "3":
                        optionInt = 4;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else {
                optionInt = 0;
                lenNumber = 1;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        }
    }


}
