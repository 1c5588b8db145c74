/*
 * Holds two string key constants, one for a student id and one for a balance.
 */
package com.nortaro.module_caiwu.util;

public class ConsCaiwu {
    public static final String STUDENT_ID = "student_id";
    public static final String BALANCE = "balance";
}
