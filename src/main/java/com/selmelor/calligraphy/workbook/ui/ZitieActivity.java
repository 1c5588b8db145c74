/*
 * Shows a grid of characters built by the server from the text passed in by intent and the saved
 * font name, and lets the user open a character, change the grid background, size, color or font,
 * print the grid, or save the passage. initView reads the extras, sizes the grid from the stored
 * baiban_size_2 value and starts the fetch. The fetch fills the adapter and splits its items into
 * video and non-video lists, which onItemClick hands to the next screen. EventBus events received
 * on the main thread change spanCount, textColor or the typeface and redraw the adapter, whose
 * convert reads those fields on each bind.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.BaseAiBean;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.calligraphy.workbook.bean.ZitieSaveBean;
import com.selmelor.calligraphy.workbook.event.EventWriteWordBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.calligraphy.workbook.weight.CanvasPenPop;
import com.selmelor.calligraphy.workbook.weight.CanvasPenPop2;
import com.selmelor.calligraphy.workbook.weight.dialog.GonggeDialog;
import com.selmelor.calligraphy.workbook.weight.dialog.SaveDialog;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.EventChange;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that is also the grid's item-click listener; the adapter is an inner class sharing its
 * fields.
 */
public class ZitieActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra keys written by action and read back in initView.
     */
    private static final String CONTENT = "content";
    private static final String ARTICLE_ID = "article_id";
    private static final String ARTICLE_NAME = "article_name";

    private String mContent;
    private String mArticleId;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvLeft)
    TextView mTvLeft;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ZitieAdapter mZitieAdapter;
    private String mArticleName = "";
    private int mPage = 1;
    private Typeface mFontTypeface;
    /**
     * Grid column count, only ever set to 1 to 4; convert derives both cell size and text size
     * from it.
     */
    int spanCount = 4;
    /**
     * Zero means no color chosen yet; convert then substitutes color_333 and stores it here.
     */
    int textColor;
    /**
     * Page size for the grid-style list request; mPage stays 1, so one page of up to 100 styles is
     * loaded.
     */
    private Integer mPageSize = 100;
    private List<ZitieBean.DataBean> mWordList = new ArrayList<>();
    private List<ZitieBean.DataBean> mWordVideoList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * An empty articleId hides the left button, and an empty articleName gives the default title.
     */
    public static void action(Activity activity, String content, String articleId, String articleName) {
        Intent intent = new Intent(activity, ZitieActivity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(ARTICLE_ID, articleId);
        intent.putExtra(ARTICLE_NAME, articleName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_zitie;
    }

    @Override
    public void initView() {
        // Needed for both onEvent methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        mContent = getIntent().getStringExtra(CONTENT);
        mArticleId = getIntent().getStringExtra(ARTICLE_ID);
        mArticleName = getIntent().getStringExtra(ARTICLE_NAME);

        showLoading();
        mTvTitle.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(TextUtils.isEmpty(mArticleId) ? View.GONE : View.VISIBLE);
        mTvTitle.setText(TextUtils.isEmpty(mArticleName) ? "字帖" : mArticleName);
        mTvLeft.setText("拓展");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");

        // A stored value of 12 fails the checks for 20 and 15 and matches 10, giving 3 columns.
        // Values below 5, including the default 0, keep the current count. onEvent repeats this
        // mapping, so both copies must change together.
        int baibanSize = SPUtils.getInstance("share2019").getInt("baiban_size_2", 0);
        if (baibanSize >= 20){
            spanCount = 1;
        } else if (baibanSize >= 15){
            spanCount = 2;
        } else if (baibanSize >= 10){
            spanCount = 3;
        } else if (baibanSize >= 5){
            spanCount = 4;
        }
        // The layout manager is built only after spanCount is chosen, because the column count is
        // passed to its constructor here.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        // Starts with no data; getContentData fills it.
        mZitieAdapter = new ZitieAdapter(R.layout.ai_adapter_word_ai, null);
        mZitieAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mZitieAdapter);
        // Loaded before the fetch so the first bind already uses it; a null result leaves the
        // default typeface, because convert checks for null.
        mFontTypeface = FontUtil.getFontTypeface(this);

        getContentData();
    }

    private void getContentData() {
        showLoading();
        // The server builds the items from the text and the saved font name, or the fallback name
        // when none is saved. Results arrive on the main thread.
        mDisposables.add(RetrofitClient.getInstance().getApi().fontCopy(mContent, SPUtils.getInstance().getString("font_save_name", "abc"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ZitieBean>() {
            @Override
            public void accept(ZitieBean zitieBean) throws Exception {
                finishLoading();
                // Any other code only ends the loading state, with no message.
                if (zitieBean.code == 200) {
                    mZitieAdapter.setNewData(zitieBean.data);
                    // Both lists are cleared because this also runs after a font change, and
                    // without clearing the items would pile up.
                    mWordList.clear();
                    mWordVideoList.clear();
                    for (ZitieBean.DataBean dataBean : zitieBean.data){
                        // Items with video "1" go to mWordVideoList and the rest to
                        // mWordList. onItemClick passes these lists on.
                        if ("1".equals(dataBean.video)){
                            mWordVideoList.add(dataBean);
                        } else {
                            mWordList.add(dataBean);
                        }
                    }

                    // Checked after setNewData, so the empty view shows only when the server
                    // returned no items.
                    if (mZitieAdapter.getData().size() <= 0){
                        showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                finishLoading();
                toast("获取失败");
            }
        }));
    }

    private void getGongge() {
        showLoading();
        // Fixed arguments: an empty first filter, type "2", and page mPage of size mPageSize.
        mDisposables.add(RetrofitClient.getInstance().getApi().fontList("",  "2",  mPage,  mPageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ZitiListBean>() {
            @Override
            public void accept(ZitiListBean bean) throws Exception {
                finishLoading();
                if (bean.code == 200 && bean.rows != null){
                    GonggeDialog dialog = GonggeDialog.init(ZitieActivity.this);
                    dialog.show();
                    // Only redraws, because convert rereads the background URL from SPUtils on
                    // every bind.
                    dialog.setOnGonggeClickListener(new GonggeDialog.onGonggeClickListener() {
                        @Override
                        public void onGonggeClick() {
                            mZitieAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.setData(bean.rows);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                finishLoading();
                toast("加载失败");
            }
        }));
    }

    /**
     * One handler for every clickable view, told apart by id; ZitieActivity_ViewBinding attaches
     * it.
     */
    @OnClick({R.id.imageBack, R.id.tvLeft, R.id.tvRight, R.id.llGongge, R.id.llZiti, R.id.llDayin, R.id.llPeiShe, R.id.llBanShi})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvLeft) {
            TuozhanActivity.action(this, mArticleId);
        } else if (id == R.id.tvRight) {
            SaveDialog saveDialog = SaveDialog.instance();
            saveDialog.show(this);
            // The dialog returns the text the user typed, and it becomes the saved copybook's
            // name.
            saveDialog.setOnCancelClickListener(new SaveDialog.OnAiCancelClickListener() {
                @Override
                public void onAiCancelClick(String input) {
                    saveArticle(input);
                }
            });
        } else if (id == R.id.llGongge) {
            getGongge();
        } else if (id == R.id.llZiti) {
            ZitiActivity.action(this);
        } else if (id == R.id.llDayin) {
            // The print screen receives every current grid item as JSON.
            String json = GsonUtils.toJson(mZitieAdapter.getData());
            DayinActivity.action(this, json);
        } else if (id == R.id.llPeiShe) {
            CanvasPenPop.init(this).show();
        } else if (id == R.id.llBanShi) {
            CanvasPenPop2.init(this).show();
        }
    }

    // EventBus接收实时更换格子或者颜色的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventWriteWordBean eventBean) {
        // Id 3 recolors the text, 2 resizes the grid, and any other id is ignored.
        if (eventBean.getWordPicId() == 3){
            setDefColor();
        } else if (eventBean.getWordPicId() == 2){
            int baibanSize = SPUtils.getInstance("share2019").getInt("baiban_size_2", 0);
            if (baibanSize >= 20){
                spanCount = 1;
            } else if (baibanSize >= 15){
                spanCount = 2;
            } else if (baibanSize >= 10){
                spanCount = 3;
            } else if (baibanSize >= 5){
                spanCount = 4;
            }
            // A new layout manager carries the new column count, and the full rebind makes convert
            // recompute cell and text sizes.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
            mZitieAdapter.notifyDataSetChanged();
        }
    }

    private void setDefColor() {
        // The stored value is used as a color resource id, not as a color: 0 falls back to
        // color_333, and any other value must be a valid resource id.
        int color = SPUtils.getInstance("share2019").getInt("baiban_color2", 0);
        LogUtils.e(color);
        // notifyDataSetChanged rebinds every cell so the new color applies at once.
        textColor = color == 0 ? getResources().getColor(R.color.color_333) : getResources().getColor(color);
        mZitieAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChange eventBean) {
        // The server response depends on the font, so the typeface is reloaded and the grid is
        // fetched again.
        if (eventBean.fontChange == 2) {
            mFontTypeface = FontUtil.getFontTypeface(this);
            getContentData();
        }
    }

    class ZitieAdapter extends BaseQuickAdapter<ZitieBean.DataBean, BaseViewHolder> {

        public ZitieAdapter(int layoutResId, List<ZitieBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZitieBean.DataBean item) {
            FrameLayout frameLayout = helper.getView(R.id.flWord);
            ImageView ivWordBack = helper.getView(R.id.ivWordBack);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) frameLayout.getLayoutParams();
            // Cells are square. With a 1080 px screen, 38 dp at density 3 is 114 px, and 4 columns
            // give (1080 − 114) / 4 = 241 px, rounded down by integer division.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(38)) / spanCount;
            layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(38)) / spanCount;
            frameLayout.setLayoutParams(layoutParams);
            TextView tvWord = helper.getView(R.id.tvWord);
            ImageView ivVideo = helper.getView(R.id.ivVideo);

            tvWord.setText(item.name);
            // Writes the default back into the activity field, so later binds skip the lookup
            // until setDefColor changes it.
            textColor = textColor == 0 ? getResources().getColor(R.color.color_333) : textColor;
            tvWord.setTextColor(textColor);
            // Since spanCount is always 1 to 4, exactly one branch sets the size, and fewer
            // columns mean larger text.
            if (spanCount == 1){
                tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 250);
            } else if (spanCount == 2){
                tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 130);
            } else if (spanCount == 3){
                tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 90);
            } else if (spanCount== 4){
                tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
            }

            // The icon is hidden only for "0"; any other value shows it.
            ivVideo.setVisibility(item.video.equals("0") ? View.GONE : View.VISIBLE);

            // Read on every bind so a style chosen in the grid dialog shows after a redraw; if
            // loading fails, the plain square-grid drawable is shown.
            String gonggeSmallUrl = SPUtils.getInstance().getString("zitie_gongge_small_url");
            Glide.with(mContext)
                    .load(OSSUtil.getUrl(gonggeSmallUrl))
                    .error(R.drawable.zhengfangge)
                    .into(ivWordBack);

            if (mFontTypeface != null){
                tvWord.setTypeface(mFontTypeface);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending responses from touching views after the activity is
        // destroyed.
        mDisposables.dispose();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's index in the list that is passed on is used, not its grid position. For a
        // grid [A(0), B(1), C(0)], tapping C sends mWordList [A, C] with index 1.
        ZitieBean.DataBean item = mZitieAdapter.getData().get(position);
        if (item.video.equals("1")) {
            WordVideoActivity.action(this, GsonUtils.toJson(mWordVideoList), mWordVideoList.indexOf(item));
        } else {
            WordActivity.action(this, GsonUtils.toJson(mWordList), mWordList.indexOf(item));
        }
    }

    /**
     * Posts a JSON body with the text, the typed name and source "0". The server's message is
     * always shown, and only code 200 broadcasts the "wode_zitie" string event to other
     * subscribers.
     */
    private void saveArticle(String input) {
        showLoading();
        ZitieSaveBean bean = new ZitieSaveBean();
        bean.content = mContent;
        bean.name = input;
        bean.source = "0";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean));
        RetrofitClient.getInstance().getApi().saveMyCopybook(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseAiBean>() {
            @Override
            public void accept(BaseAiBean baseBean) throws Exception {
                hideLoading();
                toast(baseBean.msg);
                if (baseBean.code == 200) {
                    EventBus.getDefault().post("wode_zitie");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast("保存失败");
            }
        });
    }

    /**
     * These two map the base class's loading hooks onto its start and finish indicators.
     */
    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Left empty; each request handles its own errors in its error consumer.
     */
    @Override
    public void onError(Throwable ex) {

    }
}
