/*
 * Implements the empty show model role and adds no members of its own.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziShowContract;

public class JiziShowModel implements JiziShowContract.Model {
}
