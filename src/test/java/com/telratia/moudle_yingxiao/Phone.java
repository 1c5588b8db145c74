package com.telratia.moudle_yingxiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortaro.host.Host;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What a phone with the seed's teacher logged in has before the marketing screens open. */
final class Phone {

    private Phone() {
    }

    /** Logged in as the seed's teacher, at the seed's campus, as login and the campus choice leave it. */
    static void loggedIn() {
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.mobile = "13800000001";
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        UserInfoUtil.saveCampusName("中心校区");
        UserInfoUtil.saveCampusAddress("人民路1号");
    }

    /**
     * Host.waitFor that also lets the phone's clock run: FileDownloader hands its callbacks to the main thread with a
     * short delay, which an idle main looper alone never reaches.
     */
    static void waitWithClock(BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
