/*
 * Loads one article's details by the id given to action and shows its title, a byline of dynasty
 * and author, and its body, with related texts listed beneath. initView sets up the views and an
 * empty adapter first. getInfo then fetches on an IO thread and fills the views on the main
 * thread; a network failure shows a retry view that runs getInfo again. The static author helper
 * formats the byline for both the header and each related row.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.TuozhanBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 拓展：课文的出处（作者、朝代、正文）和相关的拓展阅读
 */
public class TuozhanActivity extends MyActivity {

    private static final String ARTICLE_ID = "article_id";

    private TextView mTvName;
    private TextView mTvAuthor;
    private TextView mTvBody;
    private BodyAdapter mBodyAdapter;

    public static void action(Activity activity, String articleId) {
        Intent intent = new Intent(activity, TuozhanActivity.class);
        intent.putExtra(ARTICLE_ID, articleId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_tuozhan;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("拓展");
        mTvName = findViewById(R.id.tvName);
        mTvAuthor = findViewById(R.id.tvAuthor);
        mTvBody = findViewById(R.id.tvBody);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starting with null data leaves the list empty until the response arrives and setNewData
        // fills it.
        mBodyAdapter = new BodyAdapter(null);
        recyclerView.setAdapter(mBodyAdapter);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getInfo();
    }

    private void getInfo() {
        showLoading();
        // The article id is read straight from the intent extra and passed on unchanged.
        RetrofitClient.getInstance().getApi().articleInfo(getIntent().getStringExtra(ARTICLE_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TuozhanBean>() {
                    @Override
                    public void accept(TuozhanBean bean) throws Exception {
                        hideLoading();
                        // A code other than 200, or a missing data or info object, counts as
                        // failure: the server's msg is toasted and the views stay empty. A missing
                        // bodyList alone is not treated as a failure.
                        if (bean.code != 200 || bean.data == null || bean.data.info == null) {
                            toast(bean.msg);
                            return;
                        }
                        TuozhanBean.InfoBean info = bean.data.info;
                        mTvName.setText(info.name);
                        mTvAuthor.setText(author(info.dynasty, info.author));
                        mTvBody.setText(info.body);
                        mBodyAdapter.setNewData(bean.data.bodyList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // Retry runs the whole request again, including the loading indicator.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getInfo();
                            }
                        });
                    }
                });
    }

    /**
     * "[唐] 王之涣"，没有朝代时只有作者
     */
    private static String author(String dynasty, String author) {
        // Null author becomes "", so dynasty "宋" with a null author gives "[宋] ", and a null or
        // empty dynasty with author "李白" gives just "李白".
        String name = author == null ? "" : author;
        return TextUtils.isEmpty(dynasty) ? name : "[" + dynasty + "] " + name;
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

    }

    /**
     * Each row shows a related text's name, a byline built the same way as the header, and its
     * body.
     */
    class BodyAdapter extends BaseQuickAdapter<TuozhanBean.BodyListBean, BaseViewHolder> {

        BodyAdapter(List<TuozhanBean.BodyListBean> data) {
            super(R.layout.ai_adapter_tuozhan, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TuozhanBean.BodyListBean item) {
            helper.setText(R.id.tvTitle, item.name)
                    .setText(R.id.tvParent, author(item.dynasty, item.author))
                    .setText(R.id.tvDes, item.body);
        }
    }
}
