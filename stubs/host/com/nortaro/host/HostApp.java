// Host side of the phone: the app's own Application, with what a phone's dex scan would hand ARouter filled in first.
package com.nortaro.host;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.nortaro.aie_teacher.App;
import com.nortaro.host.nativehost.MediaStoreHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class HostApp extends App {

    static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Override
    public void onCreate() {
        forgetEarlierRuns();
        fillRouteCache();
        super.onCreate();
        bindDownloadService();
        startLikeAPhone();
    }

    /**
     * What a phone has before the app runs: the content providers its libraries declare are created, external
     * storage is mounted with a few photos in the camera roll (stubs/seed/gallery/) that the media store lists, and
     * the media player plays the (silent) sounds it is given: a WAV file as long as it is, any other sound a second.
     */
    private void startLikeAPhone() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                getPackageName() + ".com.liulishuo.okdownload");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        fillCameraRoll();
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStoreHost.AUTHORITY);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(length(source), 0));
    }

    /** How long a sound plays, in ms: a WAV or ADTS AAC file's (on the phone or at a URL) own length from its headers, else 1000. */
    private static int length(org.robolectric.shadows.util.DataSource source) {
        String where = org.robolectric.util.ReflectionHelpers.getField(source, "dataSource");
        try {
            java.io.InputStream in;
            if (where.startsWith("http://") || where.startsWith("https://")) {
                java.net.URLConnection connection = new URL(where).openConnection();
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(2000);
                in = connection.getInputStream();
            } else {
                in = new java.io.FileInputStream(where.startsWith("file://") ? where.substring(7) : where);
            }
            byte[] sound;
            try (java.io.InputStream wav = in) {
                sound = wav.readAllBytes();
            }
            byte[] header = Arrays.copyOf(sound, Math.min(44, sound.length));
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(header).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            if (header.length == 44 && new String(header, 0, 4).equals("RIFF") && new String(header, 8, 4).equals("WAVE")
                    && b.getInt(28) > 0) {
                return (int) Math.max(1, (b.getInt(40) & 0xFFFFFFFFL) * 1000 / b.getInt(28));
            }
            // AAC in ADTS frames (a recording): 1024 samples a frame at the rate its header gives
            int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
            int frames = 0, at = 0;
            while (at + 7 <= sound.length && (sound[at] & 0xFF) == 0xFF && (sound[at + 1] & 0xF6) == 0xF0) {
                frames++;
                at += Math.max(7, (sound[at + 3] & 3) << 11 | (sound[at + 4] & 0xFF) << 3 | (sound[at + 5] & 0xFF) >> 5);
            }
            if (frames > 0 && (sound[2] >> 2 & 0xF) < rates.length) return (int) (frames * 1024L * 1000 / rates[sound[2] >> 2 & 0xF]);
        } catch (IOException | RuntimeException e) {
            // not a sound the phone can read: a second
        }
        return 1000;
    }

    private void fillCameraRoll() {
        File roll = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        try {
            File[] photos = new File(HostApp.class.getClassLoader().getResource("gallery").toURI()).listFiles();
            if (!roll.isDirectory() && !roll.mkdirs() || photos == null) throw new IOException("no camera roll at " + roll);
            for (File photo : photos) Files.copy(photo.toPath(), new File(roll, photo.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileDownloader reaches its download service (its own process on a phone) through a binder the system hands over
     * when the app binds it: here the service runs in this process, a new one per test, with no connection left from
     * an earlier test, and the app side gets its message flow back from the service.
     */
    private void bindDownloadService() {
        try {
            Field proxy = FileDownloadServiceProxy.class.getDeclaredField("handler");
            proxy.setAccessible(true);
            Object guard = proxy.get(FileDownloadServiceProxy.getImpl());
            Field service = BaseFileServiceUIGuard.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(guard, null);
            Field contexts = BaseFileServiceUIGuard.class.getDeclaredField("bindContexts");
            contexts.setAccessible(true);
            ((java.util.List<?>) contexts.get(guard)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(this, FileDownloadService.SeparateProcessService.class);
        Service service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Robolectric makes a new Application for every test in the same class loader: static state that a phone would
     * lose with its process (a pending ButterKnife click guard, blankj's cached app and preferences, ARouter's
     * routes and context, PictureSelector's double-tap guard, the
     * search-history helpers' database, the default event bus) is reset here.
     */
    private void forgetEarlierRuns() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field app = Class.forName("com.blankj.utilcode.util.Utils").getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, this);
            Field prefs = Class.forName("com.blankj.utilcode.util.SPUtils").getDeclaredField("SP_UTILS_MAP");
            prefs.setAccessible(true);
            ((Map<?, ?>) prefs.get(null)).clear();
            for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field init = Class.forName(router).getDeclaredField("hasInit");
                init.setAccessible(true);
                init.setBoolean(null, false);
            }
            for (String helper : new String[]{"com.selmelor.mybase.greendao.PosterSqlUtils", "com.selmelor.mybase.greendao.YingxiaoVideoUtils"}) {
                Field instance = Class.forName(helper).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            Field bus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field picker = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
            picker.setAccessible(true);
            picker.setLong(null, 0);
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * On a phone ARouter finds its route tables by scanning the dex files and caches their names; here there are no
     * dex files, so the cache is filled from the class path, with the version that marks it current.
     */
    private void fillRouteCache() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
            cache.putStringSet("ROUTER_MAP", routeTables());
            cache.putString("LAST_VERSION_NAME", info.versionName);
            cache.putInt("LAST_VERSION_CODE", info.versionCode);
            cache.commit();
        } catch (PackageManager.NameNotFoundException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Set<String> routeTables() throws IOException {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = HostApp.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) continue;
                for (File f : files) add(names, f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    if (name.startsWith(ROUTES + "/")) add(names, name.substring(ROUTES.length() + 1));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String file) {
        if (file.endsWith(".class") && !file.contains("/")) {
            names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
