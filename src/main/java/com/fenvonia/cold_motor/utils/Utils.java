package com.fenvonia.cold_motor.utils;

public class Utils {
    private Utils() {
    }

    /**
     * Splits a run of hex chars into two-char strings, one per byte: 98 chars give 49.
     */
    public static String[] stringToArray(String str) {
        String[] array = new String[str.length() / 2];
        for (int i = 0; i < array.length; i++) {
            array[i] = str.substring(i * 2, i * 2 + 2);
        }
        return array;
    }
}
