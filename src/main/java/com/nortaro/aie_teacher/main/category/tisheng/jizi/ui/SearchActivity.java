/*
 * Takes the text to collect from an input box, triggered by the keyboard's search action or by
 * tapping a saved entry, and keeps past entries as a JSON list in SharedPreferences. search strips
 * spaces, rejects empty input, moves the text to the front of the stored list, opens
 * JiziShowActivity with a record holding only that text and closes itself. showHistory refills the
 * adapter from mHistory and hides the clear button while the list is empty.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.ZiItemBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziSearchContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiziSearchPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建集字：输入要集的字（键盘上的搜索键确定），下面是输入过的内容，点一条再用一次。
 * 确定后打开新的集字，由集字页自动匹配并保存。
 */
public class SearchActivity extends MyActivity<JiziSearchPresenter> implements JiziSearchContract.View {

    /**
     * SharedPreferences key of the history JSON, a list of ZiItemBean.
     */
    private static final String HISTORY = "jizi_search_history";
    /**
     * At most this many entries are stored, the newest included.
     */
    private static final int HISTORY_MAX = 10;

    @BindView(R.id.et_key)
    EditText et_key;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.swipe_target)
    MyListView swipeTarget;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    private JiziSearchPresenter mPresenter;
    private List<ZiItemBean> mHistory;
    private ArrayAdapter<String> mHistoryAdapter;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jizi_search;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mPresenter = new JiziSearchPresenter();
        mPresenter.attachView(this);

        // On first run the stored string defaults to an empty JSON array, so mHistory starts as an
        // empty list, not null.
        mHistory = GsonUtils.fromJson(SPUtils.getInstance().getString(HISTORY, "[]"), new TypeToken<List<ZiItemBean>>() {
        }.getType());
        mHistoryAdapter = new ArrayAdapter<>(this, R.layout.adapter_jizi_history, R.id.tv_key);
        swipeTarget.setAdapter(mHistoryAdapter);
        swipeTarget.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping an entry runs the same path as typing it, which also moves it to the top of
            // the history.
            et_key.setText(mHistory.get(position).key);
            search();
        });
        showHistory();

        et_key.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void showHistory() {
        mHistoryAdapter.clear();
        for (ZiItemBean item : mHistory) {
            mHistoryAdapter.add(item.key);
        }
        tv_clear.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search() {
        // Drops every ASCII space, not only the ends, then trims other surrounding whitespace; for
        // example " a b " becomes "ab".
        String key = et_key.getText().toString().replace(" ", "").trim();
        if (TextUtils.isEmpty(key)) {
            toast("请输入要集的字");
            return;
        }
        // 最近输入的放在最前，同样的内容只留一条
        List<ZiItemBean> history = new ArrayList<>();
        // Example with ten stored entries where the new key equals the third: the key goes first,
        // the third is skipped and the other nine follow, giving ten.
        history.add(new ZiItemBean(key));
        for (ZiItemBean item : mHistory) {
            if (!key.equals(item.key) && history.size() < HISTORY_MAX) history.add(item);
        }
        SPUtils.getInstance().put(HISTORY, GsonUtils.toJson(history));

        // Only word is set; the empty id and jsonWord are what make JiziShowActivity match first
        // and then add rather than update.
        JiZiNewBean.DataBean bean = new JiZiNewBean.DataBean();
        bean.word = key;
        JiziShowActivity.action(this, bean);
        // Finishing here means going back from the collection page skips this screen.
        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        et_key.setText("");
    }

    @OnClick(R.id.tv_clear)
    public void tv_clear(View view) {
        // Clears both the in-memory list and the stored key before refreshing, so the list and the
        // preference stay in step.
        mHistory.clear();
        SPUtils.getInstance().remove(HISTORY);
        showHistory();
    }

    @OnClick(R.id.tv_cannel)
    public void tv_cannel(View view) {
        finish();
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
        toast("网络错误");
    }
}
