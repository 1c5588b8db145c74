package com.telratia.moudle_yingxiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;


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

    /** A picture the OSS storage holds at key. */
    static void ossPicture(AdminServer admin, String key, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        admin.objects.put("oss.school-app.example/" + key, out.toByteArray());
    }
}
