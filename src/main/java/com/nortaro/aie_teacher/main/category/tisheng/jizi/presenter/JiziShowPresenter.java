/*
 * Pairs the show view role with a JiziShowModel instance; since the contracts are empty, it holds
 * the model but makes no requests.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziShowContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiziShowModel;
import com.selmelor.mybase.MyBasePresenter;

public class JiziShowPresenter extends MyBasePresenter<JiziShowContract.View> implements JiziShowContract.Presenter {

    private JiziShowContract.Model mModel = new JiziShowModel();
}
