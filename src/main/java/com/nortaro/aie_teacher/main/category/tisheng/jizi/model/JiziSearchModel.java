/*
 * Implements the empty search model role and adds no members of its own.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziSearchContract;

public class JiziSearchModel implements JiziSearchContract.Model {
}
