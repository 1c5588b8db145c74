package com.telratia.moudle_yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.just.agentweb.MiddlewareWebClientBase;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterHistoryEntity;
import com.selmelor.mybase.greendao.PosterSqlUtils;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.ui.PosterEditActivity;
import com.telratia.moudle_yingxiao.ui.PosterWebActivity;
import com.telratia.moudle_yingxiao.util.JsJavaBridge;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Posters: the library by label, search with history, editing and saving a template, the history and its people. */
@RunWith(NativeHostTestRunner.class)
public class PosterTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        Phone.loggedIn();
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void libraryShowsTemplatesByLabel() {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        SlidingTabLayout tabs = lib.findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("营销海报", text(lib, R.id.tvTitle));
        assertEquals("招生宣传", tabs.getTitleView(0).getText().toString());
        assertEquals("节日祝福", tabs.getTitleView(1).getText().toString());

        RecyclerView first = page(lib, 0);
        RecyclerView second = page(lib, 1);
        Host.waitFor(() -> data(first).size() == 2 && data(second).size() == 1);
        assertEquals("春季班招生", text(row(first, 0), R.id.tvName));
        assertEquals("暑期书法班", text(row(first, 1), R.id.tvName));
        assertEquals("中秋快乐", data(second).get(0).title);

        // a template opens the editor for it, with its label
        click(row(first, 0));
        Activity edit = Host.next(lib);
        assertTrue(edit instanceof PosterEditActivity);
        assertEquals("31", edit.getIntent().getStringExtra("poster_id"));
        assertEquals("1", edit.getIntent().getStringExtra("poster_label"));
        Host.waitFor(() -> "春季班招生".equals(text(edit, R.id.tvTitle)));
    }

    @Test
    public void searchKeepsItsHistory() {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        click(lib.findViewById(R.id.ivLeft));
        Activity search = Host.next(lib);
        RecyclerView results = search.findViewById(R.id.recyclerViewAll);
        search(search, "招生");
        Host.waitFor(() -> results.getVisibility() == View.VISIBLE && data(results).size() == 1);
        assertEquals("春季班招生", data(results).get(0).title);
        List<PosterHistoryEntity> saved = PosterSqlUtils.getInstance().selectAllContacts(1);
        assertEquals(1, saved.size());
        assertEquals("招生", saved.get(0).getHisName());

        // the next visit shows the history; a tag searches again
        search.finish();
        click(lib.findViewById(R.id.ivLeft));
        Activity again = Host.next(lib);
        FlexboxLayout tags = again.findViewById(R.id.flexLayout);
        assertEquals(1, tags.getChildCount());
        assertEquals("招生", text(tags.getChildAt(0), R.id.tvFlexItem));
        click(tags.getChildAt(0).findViewById(R.id.flFlexItem));
        RecyclerView againResults = again.findViewById(R.id.recyclerViewAll);
        Host.waitFor(() -> data(againResults).size() == 1);

        // back to the history, and delete it all
        click(again.findViewById(R.id.tvRight));
        assertEquals(View.VISIBLE, again.findViewById(R.id.llHisTab).getVisibility());
        click(again.findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("删除成功", toast());
        assertEquals(0, tags.getChildCount());
        assertEquals(0, PosterSqlUtils.getInstance().selectAllContacts(1).size());
    }

    @Test
    public void templateEditedSavedUploadedAndShared() throws Exception {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        RecyclerView first = page(lib, 0);
        Host.waitFor(() -> data(first).size() == 2);
        click(row(first, 0));
        Activity edit = Host.next(lib);

        // the template's contact fields, filled from the user, in its colour, and the QR code
        EditText name = edit.findViewById(R.id.etContactName);
        Host.waitFor(() -> "王老师".equals(name.getText().toString()));
        assertEquals("13800000001", text(edit, R.id.etContactPhone));
        assertEquals("人民路1号", text(edit, R.id.etContactAddress));
        assertEquals(Color.parseColor("#E02020"), name.getCurrentTextColor());
        Host.waitFor(() -> ((ImageView) edit.findViewById(R.id.ivErweima)).getDrawable() != null);
        name.setText("李老师");
        ((EditText) edit.findViewById(R.id.etContactPhone)).setText("13700000007");

        // generate: the poster picture is captured and saved with the fields
        Host.waitFor(() -> ((ImageView) edit.findViewById(R.id.ivPoster)).getDrawable() != null);
        click(edit.findViewById(R.id.tvGenerate));
        Host.waitFor(() -> edit.findViewById(R.id.llSharePoster).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, edit.findViewById(R.id.tvGenerate).getVisibility());
        assertEquals("操作成功", toast());
        JsonObject saved = last(admin.table("posterHistory"));
        assertEquals("春季班招生", saved.get("title").getAsString());
        assertEquals("1", saved.get("label").getAsString());
        // the editor reads the template through Gson's Object, so its numeric id comes back as 31.0
        assertEquals(31, Double.parseDouble(saved.get("templete").getAsString()), 0);
        assertEquals("101", saved.get("deptId").getAsString());
        assertEquals("李老师", saved.get("name").getAsString());
        assertEquals("13700000007", saved.get("phone").getAsString());
        assertEquals("人民路1号", saved.get("address").getAsString());
        assertEquals("1", saved.get("createBy").getAsString());
        assertNotNull(admin.objects.get("oss.school-app.example/" + saved.get("photourl").getAsString()));

        // share the saved picture (WeChat takes pictures straight from the app; QQ through the share SDK)
        click(edit.findViewById(R.id.tvSharePoster));
        click(edit.getWindow().getDecorView().findViewById(R.id.ll_qq));
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        assertTrue(ShareAction.SHARED.get(0).getMedia() instanceof UMImage);

        // its caption, to copy
        click(edit.findViewById(R.id.tvRight));
        Activity peiwen = Host.next(edit);
        assertEquals("春季班火热招生中", text(peiwen, R.id.etContent).trim());
        click(peiwen.findViewById(R.id.tvCopy));
        assertEquals("复制文本成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("春季班火热招生中", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the saved poster heads the history, with its title
        click(lib.findViewById(R.id.ivRight));
        Activity history = Host.next(lib);
        RecyclerView his = history.findViewById(R.id.recyclerViewHis);
        Host.waitFor(() -> data(his).size() == 2);
        assertEquals("春季班招生", text(row(his, 0), R.id.tvName));
        assertEquals(saved.get("id").getAsString(), data(his).get(0).id);
    }

    @Test
    public void historyShowsPosterAndItsStudents() {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        click(lib.findViewById(R.id.ivRight));
        Activity history = Host.next(lib);
        RecyclerView his = history.findViewById(R.id.recyclerViewHis);
        Host.waitFor(() -> data(his).size() == 1);
        assertEquals("历史海报", text(history, R.id.tvTitle));
        assertEquals("秋季美术班", text(row(his, 0), R.id.tvName));

        // the poster itself, read only
        click(row(his, 0));
        Activity poster = Host.next(history);
        Host.waitFor(() -> "秋季美术班".equals(text(poster, R.id.tvTitle)));
        assertEquals(View.GONE, poster.findViewById(R.id.flGenerate).getVisibility());
        assertEquals(View.GONE, poster.findViewById(R.id.llAddInfo).getVisibility());

        // the people it brought in
        click(row(his, 0).findViewById(R.id.llChakan));
        Activity students = Host.next(history);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("秋季美术班", text(students, R.id.tvTitle));
        assertEquals("共2条", text(students, R.id.tvAllNum));
        View first = row(list, 0);
        assertEquals("联系人：李妈妈", text(first, R.id.tvName));
        assertEquals("电话：13900000001", text(first, R.id.tvPhone));
        assertEquals("待处理", text(first, R.id.tvStatus));
        assertEquals("已处理", text(row(list, 1), R.id.tvStatus));
    }

    @Test
    public void h5MakerLoadsThePageAndSharesItsPicture() throws Exception {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        PosterWebActivity.action(lib, "", "31");
        PosterWebActivity web = (PosterWebActivity) Host.next(lib);

        // the maker page for the user and campus, with the app's bridge and the Sonic page client
        WebView page = find(web.findViewById(R.id.flWeb), WebView.class);
        assertEquals("https://h5.example/haibaoku/index.html?token=seed-token-1&id=31&campus=101&userId=1",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient() instanceof MiddlewareWebClientBase);
        JsJavaBridge bridge = (JsJavaBridge) shadowOf(page).getJavascriptInterface("$App");

        // the page hands over the finished picture: it is shown, saved, and can be shared
        bridge.getFileUrl("poster/31.png,0.75");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_show).getVisibility());
        Phone.waitWithClock(() -> "已保存".equals(toast()));
        click(web.findViewById(R.id.iv_weixin));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertTrue(ShareAction.SHARED.get(0).getMedia() instanceof UMImage);
        click(web.findViewById(R.id.tvCancel));
        assertEquals(View.GONE, web.findViewById(R.id.ll_show).getVisibility());

        // leaving asks first
        web.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(android.R.id.button1));
        assertTrue(web.isFinishing());
    }

    @Test
    public void generateWaitsForThePosterPicture() {
        // no picture at the template's address: nothing can be captured or sent
        admin.objects.remove("oss.school-app.example/poster/32.png");
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        RecyclerView first = page(lib, 0);
        Host.waitFor(() -> data(first).size() == 2);
        click(row(first, 1));
        Activity edit = Host.next(lib);
        Host.waitFor(() -> "暑期书法班".equals(text(edit, R.id.tvTitle)));
        int before = admin.table("posterHistory").size();
        click(edit.findViewById(R.id.tvGenerate));
        assertEquals("加载中...", toast());
        click(edit.findViewById(R.id.tvDownloadPoster));
        assertEquals("加载中...", toast());
        assertEquals(before, admin.table("posterHistory").size());
    }

    @Test
    public void searchWithoutResultsStaysOnHistory() {
        Activity lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
        click(lib.findViewById(R.id.ivLeft));
        Activity search = Host.next(lib);
        search(search, "没有的海报");
        Host.waitFor(() -> "没有搜索到内容".equals(toast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llHisTab).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.recyclerViewAll).getVisibility());
    }

    @Test
    public void unreachableServerOffersRetry() throws Exception {
        admin.stop();
        Activity lib;
        try {
            lib = Host.open("/moudle_yingxiao/ui/PosterLibActivity");
            Host.waitFor(() -> lib.findViewById(R.id.badNetworkRootView) != null);
        } finally {
            admin.useAsProxy(admin.start());
        }
        click(lib.findViewById(R.id.badNetworkRootView));
        SlidingTabLayout tabs = lib.findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(View.GONE, lib.findViewById(R.id.badNetworkRootView).getVisibility());
    }

    // ---- helpers ----

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void search(Activity search, String words) {
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the pager's page (the label tab) at index. */
    private static RecyclerView page(Activity lib, int index) {
        ViewPager pager = lib.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index
                && pager.getChildCount() > index);
        Host.waitFor(() -> pager.getChildAt(index).findViewById(R.id.recyclerView) != null);
        return pager.getChildAt(index).findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<PosterlibListBean.RowsBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter<PosterlibListBean.RowsBean, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
