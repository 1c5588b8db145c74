/*
 * Shows one character collection as a four-column grid of chosen glyph images, with a horizontal
 * strip of alternatives for the selected character. initView parses the record passed in the
 * intent, then either restores the saved list from jsonWord or starts an auto match through the
 * edit presenter. After a match, a record without an id is added and one with an id is updated;
 * tapping an alternative always updates, sending the whole grid list as JSON. All save callbacks
 * end in onSaved, which adopts the returned record and posts it on EventBus. mCur is shared by
 * both click handlers, the highlight and the practice popup.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiAutoBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiSelectBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiZiNewContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziEditContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziShowContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.event.Bus_JiziUpdata;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiZiNewPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiziEditPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiziShowPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.HwPopView2;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.HwPopView3;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条集字：每个字选用的写法。没有写法时（新建的集字）先智能匹配，匹配结果随即保存（新建的集字在这时创建）。
 * 点一个字列出它的各家写法，点写法替换这个字并保存，长按写法放大看；“临写”在选中的字上练写、保存图片。
 */
public class JiziShowActivity extends MyActivity<JiziShowPresenter> implements JiziShowContract.View, JiziEditContract.View, JiZiNewContract.View {

    /**
     * Intent extra holding the record as a JSON string; action writes it and initView reads it
     * back.
     */
    private static final String JIZI_DATA = "jizi_data";

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.rv_word)
    RecyclerView mRvWord;
    @BindView(R.id.rv_select)
    RecyclerView mRvSelect;

    /**
     * Three presenters are attached to this one activity, which implements all three view
     * contracts; their save results all end in onSaved.
     */
    private JiziShowPresenter mPresenter;
    private JiziEditPresenter mEditPresenter;
    private JiZiNewPresenter mNewPresenter;
    /**
     * Current record; after each successful save it is replaced by the record the server returns,
     * so later saves use that copy's id.
     */
    private JiZiNewBean.DataBean mData;
    private WordAdapter mWordAdapter;
    private WordAdapter mSelectAdapter;
    /**
     * 选中的字
     */
    private int mCur;
    /**
     * Both popups are built on first use and then reused; their listeners read the adapters' lists
     * at call time, so they follow later reloads.
     */
    private HwPopView3 mHwPopView3;
    private HwPopView2 mHwPopView2;

    /**
     * bean为列表里的集字，或只有word的新集字
     */
    public static void action(Activity activity, JiZiNewBean.DataBean bean) {
        Intent intent = new Intent(activity, JiziShowActivity.class);
        intent.putExtra(JIZI_DATA, GsonUtils.toJson(bean));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jizi_show;
    }

    @Override
    public void initView() {
        // Presenters are attached before anything below can start a request, since autoMatch at
        // the end of this method goes through mEditPresenter.
        setStatusBarWhite();
        mPresenter = new JiziShowPresenter();
        mPresenter.attachView(this);
        mEditPresenter = new JiziEditPresenter();
        mEditPresenter.attachView(this);
        mNewPresenter = new JiZiNewPresenter();
        mNewPresenter.attachView(this);

        // The record must be parsed before showTitle and the jsonWord check, both of which read
        // it.
        mData = GsonUtils.fromJson(getIntent().getStringExtra(JIZI_DATA), JiZiNewBean.DataBean.class);
        mTopBar.setLeftButtonListener(R.mipmap.back_black, v -> finish());
        showTitle();

        mRvWord.setLayoutManager(new GridLayoutManager(this, 4));
        mWordAdapter = new WordAdapter(true);
        mRvWord.setAdapter(mWordAdapter);
        mWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole grid is refreshed because both the old and the new highlighted cells
            // change.
            mCur = position;
            mWordAdapter.notifyDataSetChanged();
            loadSelect(mWordAdapter.getData().get(position).hanzi);
        });

        mRvSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSelectAdapter = new WordAdapter(false);
        mRvSelect.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 换成这种写法并保存
            mWordAdapter.getData().set(mCur, mSelectAdapter.getData().get(position));
            mWordAdapter.notifyDataSetChanged();
            mEditPresenter.updateJiZiJson(mData.id, GsonUtils.toJson(mWordAdapter.getData()));
        });
        mSelectAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (mHwPopView2 == null) {
                mHwPopView2 = new HwPopView2(this, new HwPopView2.HwPopListener() {
                    @Override
                    public JiZiSelectBean.RowsBean getBean(int position) {
                        return mSelectAdapter.getData().get(position);
                    }

                    @Override
                    public void change(int cur, int step) {
                        // Example: at the first alternative, stepping by -1 gives -1, so a toast
                        // shows and the popup keeps its current item.
                        int p = step(cur, step, mSelectAdapter.getData().size());
                        if (p >= 0) mHwPopView2.setData(p, 0);
                    }
                });
            }
            mHwPopView2.setData(position, 0);
            mHwPopView2.showPopupWindow(mRvSelect);
            return true;
        });

        // An empty or null jsonWord means nothing has been chosen yet, so the grid is filled by
        // matching; otherwise the saved list is restored as it is.
        if (TextUtils.isEmpty(mData.jsonWord)) {
            autoMatch();
        } else {
            List<JiZiSelectBean.RowsBean> words = GsonUtils.fromJson(mData.jsonWord, new TypeToken<List<JiZiSelectBean.RowsBean>>() {
            }.getType());
            mWordAdapter.setNewData(words);
        }
    }

    private void showTitle() {
        mTopBar.setTitle(TextUtils.isEmpty(mData.title) ? mData.word : mData.title);
    }

    /**
     * 参数依次为书家、字体、要匹配的字、集字id、字库id（见APIService2.getAutoMatch），书家和字体不限
     */
    private void autoMatch() {
        showProgressDialog("智能匹配中...");
        mEditPresenter.getAutoMatch("", "", mData.word, mData.id, "");
    }

    private void loadSelect(String hanzi) {
        // The request takes this character and fixed remaining arguments, runs on the io scheduler
        // and is handled on the main thread because the result goes into the adapter.
        RetrofitClient2.getInstance().getApi().selelctHanZi(hanzi, "", "", 1, "50")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On a non-200 code the server message is shown and the previous alternatives
                    // stay listed.
                    if (bean.code == 200) {
                        mSelectAdapter.setNewData(bean.rows);
                    } else {
                        toast(bean.msg);
                    }
                }, this::onError);
    }

    /**
     * 弹窗里的上一个/下一个：超出范围时提示并返回-1
     */
    private int step(int cur, int step, int size) {
        // Example: cur 3, step 1, size 4 gives 4, which is out of range, so it toasts and returns
        // -1.
        int position = cur + step;
        if (position < 0 || position >= size) {
            toast("没有了");
            return -1;
        }
        return position;
    }

    @OnClick(R.id.tv_auto)
    public void tv_auto(View view) {
        autoMatch();
    }

    @OnClick(R.id.tv_write)
    public void tv_write(View view) {
        // Practice needs at least one character in the grid, since the popup opens at mCur.
        if (mWordAdapter.getData().isEmpty()) {
            toast("还没有匹配到字");
            return;
        }
        if (mHwPopView3 == null) {
            mHwPopView3 = new HwPopView3(this, new HwPopView3.HwPopListener() {
                @Override
                public void change(int position, int step) {
                    int p = step(position, step, mWordAdapter.getData().size());
                    if (p >= 0) mHwPopView3.setData(p, 0);
                }

                @Override
                public JiZiSelectBean.RowsBean getBean(int position) {
                    return mWordAdapter.getData().get(position);
                }
            });
        }
        mHwPopView3.setData(mCur, 0);
        mHwPopView3.showPopupWindow(mRvWord);
    }

    @Override
    public void onSuccessAutoMatch(JiZiAutoBean bean) {
        closeProgressDialog();
        // On failure the grid is left as it was.
        if (bean.code != 200) {
            toast(bean.msg);
            return;
        }
        // Selection moves back to the first character and the alternatives are cleared, since they
        // belonged to the old selection.
        mCur = 0;
        mSelectAdapter.setNewData(new ArrayList<>());
        mWordAdapter.setNewData(bean.data);
        String json = GsonUtils.toJson(bean.data);
        // 新建的集字这时才创建
        if (TextUtils.isEmpty(mData.id)) {
            // The record is added with its text and the matched JSON; an existing one only gets
            // its JSON updated.
            mNewPresenter.jizi_add(mData.word, json);
        } else {
            mEditPresenter.updateJiZiJson(mData.id, json);
        }
    }

    @Override
    public void onSuccessUpdate(JiZiNewBean bean) {
        onSaved(bean);
    }

    @Override
    public void onSuccess(JiZiNewBean bean) {
        onSaved(bean);
    }

    @Override
    public void onUpdate(JiZiNewBean bean) {
        onSaved(bean);
    }

    private void onSaved(JiZiNewBean bean) {
        // The server message is shown on success and failure alike.
        toast(bean.msg);
        if (bean.code == 200) {
            mData = bean.data;
            showTitle();
            // Posts the saved record to the default EventBus so any subscriber can refresh its
            // copy.
            EventBus.getDefault().post(new Bus_JiziUpdata(bean.data));
        }
    }

    public void showProgressDialog(String tip) {
        startLoading(tip);
    }

    public void closeProgressDialog() {
        finishLoading();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Closing the dialog here keeps a failed auto match from leaving the progress dialog up;
        // failures of loadSelect also land here.
        closeProgressDialog();
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * 集字的字（选中的有底色）或一个字的各家写法（下面标书家）
     */
    class WordAdapter extends BaseQuickAdapter<JiZiSelectBean.RowsBean, BaseViewHolder> {

        /**
         * true for the grid of chosen characters, false for the alternatives strip; it picks the
         * label and whether highlighting applies.
         */
        private final boolean mWords;

        WordAdapter(boolean words) {
            super(R.layout.adapter_jizi_word, new ArrayList<>());
            mWords = words;
        }

        @Override
        protected void convert(BaseViewHolder helper, JiZiSelectBean.RowsBean item) {
            ImageView iv = helper.getView(R.id.iv_zi);
            // Views are recycled, so an item without an image must clear the old one instead of
            // keeping it.
            if (TextUtils.isEmpty(item.imgUrl)) {
                iv.setImageDrawable(null);
            } else {
                GlideUtil.loadImage(mContext, OSSUtil.getUrl(item.imgUrl), iv);
            }
            helper.setText(R.id.tv_zi, mWords ? item.hanzi : item.author);
            // The highlight depends on mCur, so any change to mCur needs a refresh of this adapter
            // to show.
            boolean selected = mWords && helper.getAdapterPosition() == mCur;
            helper.getView(R.id.ll_zi).setBackgroundColor(selected ? mContext.getResources().getColor(R.color.color_f5f5dc) : Color.TRANSPARENT);
        }
    }
}
