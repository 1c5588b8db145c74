package com.telratia.moudle_yingxiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** A new process: the history helpers open the database DbManager has at their first use. */
    static void newProcess(Class<?>... singletons) throws ReflectiveOperationException {
        for (Class<?> type : singletons) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * The system binds FileDownloader's download service (its own process on a phone) when the app asks. A new process
     * also has no connection left from an earlier test's service.
     */
    static void downloadService() throws ReflectiveOperationException {
        Field proxy = FileDownloadServiceProxy.class.getDeclaredField("handler");
        proxy.setAccessible(true);
        Object guard = proxy.get(FileDownloadServiceProxy.getImpl());
        Field service = BaseFileServiceUIGuard.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(guard, null);
        Field contexts = BaseFileServiceUIGuard.class.getDeclaredField("bindContexts");
        contexts.setAccessible(true);
        ((List<?>) contexts.get(guard)).clear();
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> type = FileDownloadService.SeparateProcessService.class;
        Intent intent = new Intent(app, type);
        IBinder binder = Robolectric.setupService(type).onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        // the service (in this JVM, not its own process) took over the app side's message flow: give it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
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
