package com.nortaro.aie_teacher.main.category.xiaowu;

import android.widget.NumberPicker;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.net.RetrofitClient;
import com.selmelor.mybase.util.TokenUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Calendar;

import okhttp3.OkHttpClient;

/** What a person does in the school-affairs tab: start the app logged in, open a tile, pick days and times. */
public final class XiaowuUi {

    private XiaowuUi() {
    }

    /** A fresh store; the seed's teacher agreed and logged in before (the app's next start opens the main screen). */
    public static AdminServer loggedIn() {
        AdminServer admin = Host.freshAdmin();
        SPUtils.getInstance().put("xieyi_yinsi", "1");
        SPUtils.getInstance().put("xieyi_yonghu", "1");
        TokenUtil.saveToken("seed-token-1");
        return admin;
    }

    /** Starts the app, taps the school-affairs tab and the tile (swiping the tab to it when it is further down). */
    public static void openTile(Device phone, String tile) {
        phone.launch();
        phone.tap("校务");
        tapTile(phone, tile);
    }

    /** Taps a tile of the school-affairs tab, swiping up (then down) until it shows. */
    public static void tapTile(Device phone, String tile) {
        for (String direction : new String[]{"up", "up", "up", "down", "down", "down"}) {
            if (shows(phone, tile)) break;
            phone.swipe(direction, null);
        }
        phone.tap(tile);
    }

    static boolean shows(Device phone, String name) {
        return phone.shows(name);
    }

    /** In the gallery the app opened: the newest photo, 完成, then the crop screen's tick once the photo is read. */
    public static void pickPhoto(Device phone) throws InterruptedException {
        phone.tap("btnCheck");
        phone.tap("picture_right");
        for (int i = 0; i < 20 && !shows(phone, "menu_crop"); i++) phone.settle();
        phone.tap("menu_crop");
    }

    /** Lets the phone run until a toast starting with the text shows (downloads and checks take a while). */
    public static void waitToast(Device phone, String text) {
        for (int i = 0; i < 20; i++) {
            String toast = phone.toast();
            if (toast != null && toast.startsWith(text)) return;
            phone.settle();
        }
        throw new AssertionError("no toast " + text);
    }

    /** A day from today as the pickers and the server write it (yyyy-MM-dd). */
    static String day(int fromToday) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(dayOf(fromToday).getTime());
    }

    static Calendar dayOf(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c;
    }

    /** The open date picker turned to the day (the wheels that show another value), then 确定. */
    static void pickDay(Device phone, int fromToday) {
        Calendar c = dayOf(fromToday);
        turn(phone, "numberpicker_input#1", c.get(Calendar.YEAR));
        turn(phone, "numberpicker_input#2", c.get(Calendar.MONTH) + 1);
        turn(phone, "numberpicker_input#3", c.get(Calendar.DAY_OF_MONTH));
        phone.tap("确定");
    }

    /** The open time picker turned to the hour and minute, then 确定. */
    static void pickTime(Device phone, int hour, int minute) {
        turn(phone, "numberpicker_input#1", hour);
        turn(phone, "numberpicker_input#2", minute);
        phone.tap("确定");
    }

    private static void turn(Device phone, String wheel, int value) {
        NumberPicker picker = (NumberPicker) phone.find(wheel).getParent();
        if (picker.getValue() != value) phone.pick(wheel, String.valueOf(value));
    }

    /** The weekday chip of the repeated-lesson form for the day (Monday first). */
    static String weekdayChip(int fromToday) {
        return "flXingqiItem#" + ((dayOf(fromToday).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
    }

    /** The student's place in the lesson. */
    static JsonObject seat(AdminServer admin, JsonObject lesson, String studentId) {
        return admin.where("managerStudent", m -> m.get("managerId").getAsString().equals(lesson.get("id").getAsString())
                && m.get("studentId").getAsString().equals(studentId)).get(0);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** Runs the action with the admin server out of reach: nothing listens where the requests go. */
    public static void withoutServer(Runnable action) throws IOException {
        String port = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            action.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
