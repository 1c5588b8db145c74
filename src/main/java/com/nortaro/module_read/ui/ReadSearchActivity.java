/*
 * Runs a book search screen: pressing the keyboard action with text in the box saves the query
 * into a '#'-joined history string in MMKV and asks BookPresenter for page 1 of matching books,
 * and a successful page 1 hides the history list and shows the results. Results arrive in
 * onSuccessListBook, which replaces or appends rows and advances pageNum. Scrolling to the end
 * calls getData again with the same name and the next page. The fields name, pageNum and list are
 * shared by the keyboard, history-click and load-more paths, so each new query sets pageNum to 1
 * before calling getData.
 */
package com.nortaro.module_read.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_read.MySensorHelper;
import com.nortaro.module_read.R;
import com.nortaro.module_read.R2;
import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.mvp.contract.BookContract;
import com.nortaro.module_read.mvp.presenter.BookPresenter;
import com.nortaro.module_read.widget.SimpleLoadMoreView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.callback.EmptyCallback;
import com.selmelor.mybase.callback.ErrorCallback;
import com.selmelor.mybase.callback.LoadingCallback;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.weight.CustomLoadMoreView2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view and as the item-child click listener of both adapters, so
 * onItemChildClick tells the two apart only by the clicked view's id.
 */
public class ReadSearchActivity extends MyActivity<BookPresenter> implements BookContract.View, BaseQuickAdapter.OnItemChildClickListener {


    BookPresenter presenter;
    Context mContext;
    MySensorHelper helper;
    /**
     * Stored history string with entries joined by '#', empty when nothing is saved under
     * "read_histroy".
     */
    String history;
    MMKV mmkv;
    @BindView(R2.id.et_one)
    EditText etOne;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.iv_cancel)
    ImageView ivCancel;
    private int pageSize = 15;
    /**
     * Next page to request, starting at 1; a new query resets it to 1, and it rises only after a
     * successful page that reports more rows.
     */
    private int pageNum = 1;
    /**
     * Never assigned in this class, so every listBook call passes null here.
     */
    private String classId = null;
    /**
     * Parsed history entries in insertion order; this same list object is given to historyAdapter,
     * so an adapter position is also an index into it.
     */
    private List<String> list = new ArrayList<>();
    BookAdapter adapter;
    private HistoryAdapter historyAdapter;
    /**
     * Every loaded row across all pages, used to find the tapped book by its adapter position.
     */
    private List<ListBookBean.RowsBean> listBeans = new ArrayList<>();
    /**
     * Current query text, shared by the keyboard search, history taps and load-more.
     */
    private String name;
    private boolean mHadMore = false;
    private LoadService loadService;

    public static void action(Context context) {
        Intent intent = new Intent(context, ReadSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_search;
    }

    @Override
    public void initView() {
        /**
         * 设置状态栏改变时 是否显示暗色模式
         */
        BarUtils.setStatusBarLightMode(this, true);
        presenter = new BookPresenter();
        presenter.attachView(this);
        mContext = this;
        helper = new MySensorHelper(this);
        mmkv = MMKV.defaultMMKV();
        // Reads the saved history, or "" on first run, which leaves the history list empty.
        history = mmkv.getString("read_histroy", "");
        adapter = new BookAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Adds 10dp above and below each result, so neighbouring cards end up 20dp apart.
        int offests = ConvertUtils.dp2px(10);
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = offests;
                outRect.bottom = offests;
            }
        });

        historyAdapter = new HistoryAdapter(null);
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener(this);
        adapter.setLoadMoreView(new CustomLoadMoreView2());
        if (!TextUtils.isEmpty(history)) {
            // Splits the stored string back into entries, for example "cat#dog" becomes ["cat",
            // "dog"].
            list.addAll(Arrays.asList(history.split("#")));
            historyAdapter.setNewData(list);
        }
        adapter.setLoadMoreView(new SimpleLoadMoreView());

        // Load-more reuses name and the pageNum already advanced by the last successful page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvList);
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivCancel.setVisibility(View.GONE);
                } else {
                    ivCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        etOne.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When the box is empty, nothing is searched and false is returned, so the editor
                // action is not consumed.
                boolean isSend = false;
                if (!TextUtils.isEmpty(etOne.getText())) {
                    etOne.setSelection(etOne.getText().length());
                    name = etOne.getText().toString().trim();
                    // A repeated query is not added again, so it keeps its first position in the
                    // history.
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    // Joins the entries with '#' and no trailing separator, for example ["cat",
                    // "dog"] gives "cat#dog".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            builder.append(list.get(i));
                        } else {
                            builder.append("#" + list.get(i));
                        }
                    }
                    mmkv.putString("read_histroy", builder.toString());
                    isSend = true;
                    pageNum = 1;
                    getData();
                    KeyboardUtils.hideSoftInput(etOne);
                }
                return isSend;
            }
        });
        // Wraps rvList in LoadSir status pages, starting on the empty page; its reload calls
        // getData with the current name and pageNum.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(EmptyCallback.class) //设置默认状态页
                .build()
                .register(rvList, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        getData();
                    }
                });
    }

    /**
     * Shows the loading page over the list and then requests a page; the reply comes back through
     * onSuccessListBook or onError.
     */
    public void getData() {
        loadService.showCallback(LoadingCallback.class);
        presenter.listBook(pageNum, pageSize, classId, name);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Shows the error page and marks load-more as failed, so a later load-more can ask for the
        // same page again.
        loadService.showCallback(ErrorCallback.class);
        adapter.loadMoreFail();
    }

    @Override
    public void onSuccessListUnit(ListUnitBean data) {

    }

    @Override
    public void onSuccessListNewPage(ListNewPageBean data) {

    }

    @Override
    public void onSuccessListBook(ListBookBean data) {
        // Any code other than 200 shows the empty page and leaves pageNum and the lists unchanged.
        if (data.code == 200) {
            loadService.showSuccess();
            // Decides from the total count and the current page whether another page exists,
            // before pageNum is advanced.
            mHadMore = LoadMoreUtil.hadMore(data.total, pageNum, pageSize);
            if (pageNum == 1) {
                listBeans.clear();
                listBeans.addAll(data.rows);
                // Passes a separate copy, so adapter.addData and listBeans.addAll on later pages
                // append to two lists and not twice to one.
                adapter.setNewData(new ArrayList<>(listBeans));
                rvList.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.GONE);
            } else {
                listBeans.addAll(data.rows);
                adapter.addData(data.rows);
                adapter.loadMoreComplete();
            }
            // pageNum advances only here, so the next load-more asks for the page after the one
            // just shown.
            if (mHadMore) {
                pageNum++;
                adapter.loadMoreComplete();
            } else {
                // Ends load-more for this query, so scrolling no longer requests pages until a new
                // page-1 search runs.
                adapter.loadMoreEnd(true);
            }
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Binds each book's title and cover image and routes taps on card_one to onItemChildClick.
     */
    class BookAdapter extends BaseQuickAdapter<ListBookBean.RowsBean, BaseViewHolder> {
        public BookAdapter(List<ListBookBean.RowsBean> data) {
            super(R.layout.item_read_book, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBookBean.RowsBean item) {
            helper.setText(R.id.tv_title, item.name).addOnClickListener(R.id.card_one);
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.srv_one);
            simpleDraweeView.setImageURI(Uri.parse(OSSUtil.getUrl(item.image)));
        }
    }

    /**
     * Binds each history entry, routing taps on the text and on its delete button to
     * onItemChildClick.
     */
    class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HistoryAdapter(List<String> data) {
            super(R.layout.item_history_str, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_str, item).addOnClickListener(R.id.tv_str).addOnClickListener(R.id.fl_delete);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_str) {
            // Reruns a saved query without putting it into the text box.
            name = list.get(position);
            pageNum = 1;
            getData();
        } else if (id == R.id.fl_delete) {
            // Removes the entry and rewrites storage: ["a","b","c"] minus index 0 stores "b#c",
            // one entry left stores that entry, none stores "".
            list.remove(position);
            if (list.size() > 1) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        builder.append(list.get(i));
                    } else {
                        builder.append("#" + list.get(i));
                    }
                }
                mmkv.putString("read_histroy", builder.toString());
            } else if (list.size() == 1) {
                mmkv.putString("read_histroy", list.get(0));
            } else {
                mmkv.putString("read_histroy", "");
            }
            // Here adapter is the one that raised the click, historyAdapter, whose data is list.
            adapter.notifyItemRemoved(position);
        } else if (id == R.id.card_one) {
            // Opens the reader with the tapped book's id, name and image; position indexes
            // listBeans, which holds the same rows as the book adapter.
            ReadBookActivity.action(mContext, String.valueOf(listBeans.get(position).id), "", listBeans.get(position).name, listBeans.get(position).image);
        }
    }

    @OnClick({R2.id.tv_cancel, R2.id.iv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_cancel) {
            etOne.setText("");
            history = mmkv.getString("read_histroy", "");
            if (!TextUtils.isEmpty(history)) {
                list.clear();
                list.addAll(Arrays.asList(history.split("#")));
                historyAdapter.setNewData(list);
                rvHistory.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disables the sensor helper created in initView before the activity is torn down.
        helper.disable();
        super.onDestroy();
    }
}
