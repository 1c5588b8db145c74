/*
 * Wraps a single integer need, given at construction and read through getNeed.
 */
package com.nortaro.aie_teacher.pay;

public class NeedQueryResult {
    public int need;

    public NeedQueryResult(int need) {
        this.need = need;
    }

    public int getNeed() {
        return need;
    }
}
