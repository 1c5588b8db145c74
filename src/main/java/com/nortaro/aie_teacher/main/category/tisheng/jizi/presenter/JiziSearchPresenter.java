/*
 * Pairs the search view role with a JiziSearchModel instance; since the contracts are empty, it
 * holds the model but makes no requests.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziSearchContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiziSearchModel;
import com.selmelor.mybase.MyBasePresenter;

public class JiziSearchPresenter extends MyBasePresenter<JiziSearchContract.View> implements JiziSearchContract.Presenter {

    private JiziSearchContract.Model mModel = new JiziSearchModel();
}
