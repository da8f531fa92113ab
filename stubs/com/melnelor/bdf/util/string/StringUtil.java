/*
 * Stand-in for the base framework's StringUtil.
 */
package com.melnelor.bdf.util.string;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

}
