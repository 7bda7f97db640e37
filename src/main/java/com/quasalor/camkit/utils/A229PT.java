/*
 * Converts between list positions in the A229PT settings UI and the values the camera uses, keyed
 * on the lens count from SettingOptions. sendValue prefixes a selection with a lens-group number.
 * getVideoResolutionIndex and getVideoResolutionName are inverse tables for one setting id: the
 * first maps a list position to a camera value, and the second maps a camera value back to its
 * list entry. Any pair not in a table yields -1 or null.
 */
package com.quasalor.camkit.utils;

import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.SettingOptions;

import java.util.List;

public class A229PT {

    public static String sendValue(int selectPosition) {
        // Lens count 0 sends "1,", 1 or 2 sends "2,", and 3 sends "3,". Any other count is sent as
        // is; for example, count 5 with position 4 gives "5,4".
        int lensesNumber = SettingOptions.getInstance().getA229PLensesNumber();
        String sendValue = lensesNumber + "," + selectPosition;
        if (lensesNumber == 0) {
            sendValue = "1," + selectPosition;
        } else if (lensesNumber == 1 || lensesNumber == 2) {
            sendValue = "2," + selectPosition;
        } else if (lensesNumber == 3) {
            sendValue = "3," + selectPosition;
        }

        return sendValue;
    }

    public static boolean isHDR(int id) {
        return QuasalorCameraKit.isDeviceA229PT() && id == Command.FRONT_CAMERA_HDR;
    }

    private static boolean checkVideoResolution(int id) {
        // The resolution tables apply only to setting id 8222 on an A229PT.
        return QuasalorCameraKit.isDeviceA229PT() && id == 8222;
    }

    /**
     * Returns the camera value for a list position. For example, with 2 lenses, position 1 gives
     * 9, and getVideoResolutionName maps 9 back to list.get(1). Positions outside the table,
     * unknown lens counts, and other ids or devices give -1.
     */
    public static int getVideoResolutionIndex(int position, int id) {
        if (checkVideoResolution(id)) {
            int lensesNumber = SettingOptions.getInstance().getA229PLensesNumber();
            if (lensesNumber == 0) {
                if (position == 0) {
                    return 0;
                } else if (position == 1) {
                    return 3;
                } else if (position == 2) {
                    return 1;
                } else if (position == 3) {
                    return 2;
                }
            } else if (lensesNumber == 1) {
                if (position == 0) {
                    return 0;
                } else if (position == 1) {
                    return 8;
                } else if (position == 2) {
                    return 1;
                } else if (position == 3) {
                    return 2;
                }
            } else if (lensesNumber == 2) {
                if (position == 0) {
                    return 4;
                } else if (position == 1) {
                    return 9;
                } else if (position == 2) {
                    return 6;
                } else if (position == 3) {
                    return 7;
                }
            } else if (lensesNumber == 3) {
                // Only the 3-lens table accepts a fifth position, 4.
                if (position == 0) {
                    return 0;
                } else if (position == 1) {
                    return 5;
                } else if (position == 2) {
                    return 1;
                } else if (position == 3) {
                    return 2;
                } else if (position == 4) {
                    return 4;
                }
            }

        }

        return -1;
    }

    /**
     * Maps the resolution value sent by the camera to its display name for the current lens count
     */
    public static String getVideoResolutionName(String itemValue, List<String> list, int idValue) {
        // A non-numeric itemValue or a list too short for the mapped index throws, which is caught
        // below and yields null.
        try {
            if (checkVideoResolution(idValue)) {
                int position = Integer.parseInt(itemValue);
                int lensesNumber = SettingOptions.getInstance().getA229PLensesNumber();
                // Each branch inverts the matching getVideoResolutionIndex table. For example,
                // with 0 lenses, camera value 1 came from position 2's neighbour table entry
                // 3→list.get(1), and value 1 itself maps to list.get(2).
                if (lensesNumber == 0) {
                    if (position == 0) {
                        return list.get(0);
                    } else if (position == 1) {
                        return list.get(2);
                    } else if (position == 2) {
                        return list.get(3);
                    } else if (position == 3) {
                        return list.get(1);
                    }
                } else if (lensesNumber == 1) {
                    if (position == 0) {
                        return list.get(0);
                    } else if (position == 1) {
                        return list.get(2);
                    } else if (position == 2) {
                        return list.get(3);
                    } else if (position == 8) {
                        return list.get(1);
                    }
                } else if (lensesNumber == 2) {
                    if (position == 4) {
                        return list.get(0);
                    } else if (position == 9) {
                        return list.get(1);
                    } else if (position == 6) {
                        return list.get(2);
                    } else if (position == 7) {
                        return list.get(3);
                    }
                } else if (lensesNumber == 3) {
                    if (position == 0) {
                        return list.get(0);
                    } else if (position == 1) {
                        return list.get(2);
                    } else if (position == 2) {
                        return list.get(3);
                    } else if (position == 4) {
                        return list.get(4);
                    } else if (position == 5) {
                        return list.get(1);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
