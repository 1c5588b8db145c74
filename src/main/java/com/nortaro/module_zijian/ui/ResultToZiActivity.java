/*
 * Shows every written form the glyph library holds for one character. The character arrives as the
 * "name" extra; initView puts it in the header, sets up the list and requests that character's
 * entries with no font filter. The request runs on an IO thread and delivers its result on the
 * main thread. There, a non-empty word list replaces the adapter's data, and any other answer
 * shows a toast. The subscription is kept so that onDestroy can cancel a request that is still
 * running.
 */
package com.nortaro.module_zijian.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nortaro.module_zijian.R;
import com.nortaro.module_zijian.R2;
import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 识别出的字：书法字库里这个字各种字体、各家的写法
 */
public class ResultToZiActivity extends MyActivity {

    @BindView(R2.id.tv_word)
    TextView tvWord;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private String name;
    private ZiAdapter ziAdapter;
    /**
     * Held only so onDestroy can dispose of a request that has not finished when the screen
     * closes.
     */
    private Disposable disposable;

    /**
     * Starts the screen for one character. The "name" key must match the one initView reads, or
     * both the header and the request get null.
     */
    public static void action(Context context, String name) {
        Intent intent = new Intent(context, ResultToZiActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_to_zi;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // If the screen was started without this extra, name is null and is passed to the request
        // unchanged.
        name = getIntent().getStringExtra("name");
        tvWord.setText(name);
        ScreenOrientationUtil.INSTANCE.setOrientation5Line(this, recyclerView);
        // The adapter starts with no data, so the list stays empty until getData's success path
        // calls setNewData.
        ziAdapter = new ZiAdapter(null);
        recyclerView.setAdapter(ziAdapter);
        // Must run after the adapter is set, because the success callback writes into ziAdapter.
        getData();
    }

    //不限字体
    private void getData() {
        showLoading();
        // Both callbacks call hideLoading, so they close the loading state opened by showLoading
        // just above.
        disposable = RetrofitClient.getInstance().getApi().getList(name, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShufaListBean>() {
                    @Override
                    public void accept(ShufaListBean bean) throws Exception {
                        hideLoading();
                        // All four checks must pass. For example, code 200 with an empty wordList
                        // still goes to the toast, and the adapter keeps whatever it already
                        // showed, which at first is nothing.
                        if (bean.code == 200 && bean.data != null && bean.data.wordList != null && !bean.data.wordList.isEmpty()) {
                            ziAdapter.setNewData(bean.data.wordList);
                        } else {
                            toast("字库里还没有这个字");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("网络错误");
                    }
                });
    }

    @OnClick(R2.id.fl_back)
    public void onClick(View view) {
        finish();
    }

    class ZiAdapter extends BaseQuickAdapter<ShufaListBean.WordListBean, BaseViewHolder> {
        public ZiAdapter(@Nullable List<ShufaListBean.WordListBean> data) {
            super(R.layout.adapter_result_to_zi, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShufaListBean.WordListBean item) {
            // Shows font and author separated by one space; a null field is printed as "null" by
            // string concatenation.
            helper.setText(R.id.tv_font, item.font + " " + item.author);
            ((SimpleDraweeView) helper.getView(R.id.iv_zi)).setImageURI(OSSUtil.getUrl(item.thumbUrl));
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * Only toasts. getData handles its own failures in its error consumer and does not route them
     * here.
     */
    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }

    @Override
    protected void onDestroy() {
        // disposable is null if getData never ran. An already finished subscription is skipped,
        // and disposing before super.onDestroy stops a late callback from touching this screen's
        // views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
