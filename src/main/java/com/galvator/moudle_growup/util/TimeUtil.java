/*
 * Formats a duration in seconds as mm:ss after rounding to whole seconds, with a leading zero on
 * minutes only below ten: 5.4 gives 00:05, 75 gives 01:15 and 605 gives 10:05.
 */
package com.galvator.moudle_growup.util;

public class TimeUtil {
    public static String getTime(float time) {
        if (Math.round(time) < 10) {
            return "00:0" + Math.round(time);
        } else if (Math.round(time) < 60) {
            return "00:" + Math.round(time);
        } else if (Math.round(time) < 600) {
            if (Math.round(time) % 60 < 10) {
                return "0" + (int) Math.floor(Math.round(time) / 60) + ":0" + Math.round(time) % 60;
            }
            return "0" + (int) Math.floor(Math.round(time) / 60) + ":" + Math.round(time) % 60;
        } else {
            if (Math.round(time) % 60 < 10) {
                return Math.round(time) / 60 + ":0" + Math.round(time) % 60;
            }
            return Math.round(time) / 60 + ":" + Math.round(time) % 60;
        }
    }
}
