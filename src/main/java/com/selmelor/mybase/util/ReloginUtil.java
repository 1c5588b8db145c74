/*
 * Turns a server response code into a recovery action. Code 808 logs in again silently with the
 * username and password in default preferences and then calls the listener. Code 401 shows the
 * message and sends the user to the login screen, and any other code except 200 only shows the
 * message. The silent path falls back to the full reLogin when the request errors or returns a
 * code other than 200.
 */
package com.selmelor.mybase.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.manager.ActivityStackManager;
import com.selmelor.mybase.net.RetrofitClient;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReloginUtil {
    public static void reLoginWithCode(int code, String msg, OnReLoginListener listener){
        // With a null listener, code 808 does nothing beyond the debug-only toast.
        if (code == 808){
            if (AppUtils.isAppDebug())
                MyToastUtils.toast(code+msg);
            if (listener!=null)
                reLoginWithThis(listener);
        }else if (code == 401){
            MyToastUtils.toast(msg);
            reLogin();
        }else if (code!=200){
            MyToastUtils.toast(msg);
        }
    }

    /**
     * 重新登录
     */
    public static void reLogin(){
        // Clearing share2019 also wipes the token that TokenUtil keeps there; guide_page is
        // written back afterwards, so it is the only key that survives.
        SPUtils.getInstance("share2019").clear();
        SPUtils.getInstance("share2019").put("guide_page","1");
        SPUtils.getInstance().put("xiaowu_manager","");
        ActivityStackManager.getManager().finishAllActivity();
        ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
    }

    /**
     *
     * 不跳转到登陆界面
     */
    public static void reLoginWithThis(OnReLoginListener listener) {
        TokenUtil.saveToken("");
        RetrofitClient.getInstance().getApi()
                .login(SPUtils.getInstance().getString(ConsNormal.USERNAME), SPUtils.getInstance().getString(ConsNormal.PASSWORD))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // bean.data goes through a JSON round trip to become a typed
                        // LoginBean.UserBean, and its token is saved before the listener runs.
                        LoginBean.UserBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(bean.data), new TypeToken<LoginBean.UserBean>(){}.getType());
                        TokenUtil.saveToken(dataBean.token);
                        listener.reLogin();
                    }else{
                        reLogin();
                    }
                },e->{
                    reLogin();
                });
    }

    public interface OnReLoginListener{
        void reLogin();
    }
}
