/*
 * Declares empty view, model and presenter roles; only the view gains members, through MyBaseView.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.contract;

import com.selmelor.mybase.MyBaseView;

public interface JiziShowContract {

    interface View extends MyBaseView {
    }

    interface Model {
    }

    interface Presenter {
    }

}
