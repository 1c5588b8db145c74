/*
 * Lists authors by a value chosen in a side list and offers a keyword search with saved history.
 * initView attaches the presenter, asks for that list and immediately requests authors for "晋" at
 * index 0. onSuccessDyList fills ChaodaiAdapter and marks "晋" again, and onSuccessAuthor rebuilds
 * the TagLayout with one tappable name per author that opens ZuopingListActivity. Search history
 * lives in list_key and is stored in SPUtils file "share2019" under "key_zitie" as one string
 * joined with '#'. A keyword search clears the list selection to -1, and refresh and the error
 * text rerun a request using the search box text.
 */
package com.nortaro.aie_teacher.beitie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.beitie.adapter.ChaodaiAdapter;
import com.nortaro.aie_teacher.beitie.adapter.SearchAdapter;
import com.nortaro.aie_teacher.beitie.bean.AuthorItemBean;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.DyListBean;
import com.nortaro.aie_teacher.beitie.contract.AuthorListContract;
import com.nortaro.aie_teacher.beitie.presenter.AuthorListPresenter;
import com.nortaro.aie_teacher.beitie.widget.TagLayout;
import com.nortaro.aie_teacher.beitie.widget.UnderlineTextView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;
import java.util.List;

public class AuthorListActivity extends MyActivity<AuthorListPresenter> implements AuthorListContract.View, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.lv_caodai)
    ListView lv;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;
    @BindView(R.id.lay_search_key)
    LinearLayout laySearchKey;
    @BindView(R.id.iv_def)
    ImageView ivDef;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tl_author)
    TagLayout tlAuthor;
    @BindView(R.id.lv_key)
    MyListView lvKey;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;

    Context mContext;
    Activity activity;
    AuthorListPresenter presenter;
    /**
     * Created by getData, which initSearch calls during initView, even when nothing is stored, so
     * the clear, delete and search handlers always find a list.
     */
    List<String> list_key;
    ChaodaiAdapter adapter;
    SearchAdapter adapter_key;


    @Override
    public int getLayoutId() {
        return R.layout.activity_author_list;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mContext = this;
        activity = this;
        presenter = new AuthorListPresenter();
        presenter.attachView(this);
        initSearch();
        swipeToLoadLayout.setOnRefreshListener(this);
        // A tap on the row that is already selected is ignored. The adapter is assigned right
        // after this listener, before any tap can arrive.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != adapter.getIndexSelect()) {
                    getAuthorByChaodai(position,(String) parent.getItemAtPosition(position));
                }
            }
        });
        adapter = new ChaodaiAdapter(activity);
        lv.setAdapter(adapter);
        presenter.onRequestDyList();
        // Authors for "晋" are requested before the list of choices arrives; onSuccessDyList later
        // moves the highlight to wherever "晋" sits in that list.
        getAuthorByChaodai(0,"晋");
    }

    /**
     * The highlight is updated before the request is made, so the row shows as selected while the
     * author request is still pending. The request passes "0", the given value and no keyword.
     */
    public void getAuthorByChaodai(int index,String dynasty) {
        adapter.setIndexSelect(index);
        adapter.notifyDataSetChanged();
        presenter.onRequestAuthor("0", dynasty, null);
    }

    /**
     * One handler serves five views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back,R.id.iv_delete,R.id.tv_cannel,R.id.tv_clear,R.id.tv_error})
    public void ivBack(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                etKey.setText("");
                break;
            case R.id.tv_cannel:
                cannel();
                break;
            case R.id.tv_clear:
                list_key.clear();
                adapter_key.setData(list_key);
                adapter_key.notifyDataSetChanged();
                tvClear.setVisibility(View.GONE);
                // Storing an empty string matches the empty check in getData, so a later getData
                // that reads from storage finds no history.
                SPUtils.getInstance("share2019").put("key_zitie", "");
                break;
            case R.id.tv_error:
                onRefresh();
                break;
        }
    }

    /**
     * 取消按钮
     */
    private void cannel() {
        etKey.clearFocus();
        ivDelete.setVisibility(View.GONE);
        tvCannel.setVisibility(View.GONE);
        laySearchKey.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 检索框
     */
    private void initSearch() {
        laySearch.setVisibility(View.VISIBLE);
        etKey.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does nothing here; the panel is hidden only by cannel.
                if (hasFocus) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvCannel.setVisibility(View.VISIBLE);
                    laySearchKey.setVisibility(View.VISIBLE);
                    getData();
                }
            }
        });
        adapter_key = new SearchAdapter(activity,new SearchAdapter.OnItemDelCallBack(){
            @Override
            public void click(String value, int position) {
                // Tapping a history entry copies it into the box and runs the same search as the
                // keyboard action, which also moves that entry to the front.
                etKey.setText(value);
                search();
            }

            @Override
            public void del(String key) {
                // Removes the first entry equal to the key and rewrites the stored string at once.
                list_key.remove(key);
                saveKeys("key_zitie", list_key);
            }
        });
        lvKey.setAdapter(adapter_key);
        getData();
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId != 3 && (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode())) {
                    return false;
                }
                search();
                return true;
            }
        });
    }

    /**
     * 本地获取搜索记录文件
     */
    public void getData() {
        // The stored history is read only while list_key is still null. For example, "a#b" becomes
        // [a, b] and shows the clear view. When the stored string is empty, the method returns
        // before filling the adapter. Later calls only resync the clear view and the adapter from
        // the in-memory list.
        if (list_key == null) {
            list_key = new ArrayList<>();
            String str_key = SPUtils.getInstance("share2019").getString("key_zitie", "");
            if (str_key.equals("")) {
                tvClear.setVisibility(View.GONE);
                return;
            } else {
                tvClear.setVisibility(View.VISIBLE);
            }
            for (String key_zitie : str_key.split("#")) {
                list_key.add(key_zitie);
            }
        }
        if (list_key.size() > 0) {
            tvClear.setVisibility(View.VISIBLE);
        }else {
            tvClear.setVisibility(View.GONE);
        }
        adapter_key.setData(list_key);
        adapter_key.notifyDataSetChanged();
    }

    /**
     * 搜索
     */
    public void search(){
        // An empty box sends no request and saves nothing, but the search panel and keyboard still
        // close.
        if (!"".equals(etKey.getText().toString())) {
            putKeys(list_key, etKey);
            saveKeys("key_zitie", list_key);

            // A keyword search replaces the author tags and sets the selection to -1, so no row in
            // the side list stays highlighted.
            presenter.onRequestAuthor(null,null,etKey.getText().toString());
            adapter.setIndexSelect(-1);
            adapter.notifyDataSetChanged();
        }
        cannel();
    }

    /**
     * Moves a repeated term to the front instead of adding it twice, for example [a, b, c] with
     * "b" becomes [b, a, c].
     */
    private void putKeys(List<String> list, EditText editText) {
        if (editText.getText().toString().equals("")) return;
        if (list.contains(editText.getText().toString())) {
            list.remove(editText.getText().toString());
        }
        list.add(0, editText.getText().toString());
    }
    /**
     * Each entry is prefixed with '#' and the first one is then removed, for example [b, a, c]
     * gives "#b#a#c" and then "b#a#c". An empty list stores "".
     */
    public void saveKeys(String key, List<String> keys) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            sb.append("#").append(keys.get(i));
        }
        SPUtils.getInstance("share2019").put(key, sb.toString().replaceFirst("#", ""));
    }


    @Override
    public void onRefresh() {
        presenter.onRequestAuthor(null,null,etKey.getText().toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stops the refresh spinner and shows the error text in place of the tags; tapping that text
     * calls onRefresh.
     */
    @Override
    public void onError(Throwable e) {
        swipeToLoadLayout.setRefreshing(false);
        tvNodata.setVisibility(View.GONE);
        tlAuthor.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessDyList(DyListBean bean) {
        // The row labels are the dictValue of each entry, in response order. The last "晋" found
        // sets the highlight, and if none is found the earlier selection index stays.
        List<String> list = new ArrayList<>();
        for (DyListBean.DataBean data: bean.data) {
            list.add(data.dictValue);
        }

        for (int i=0;i<list.size();i++) {
            if (list.get(i).equals("晋")) {
                adapter.setIndexSelect(i);
            }
        }

        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The old tags are always removed first. A null rows list leaves the tag area visible but
     * empty, and no no-data text is shown.
     */
    @Override
    public void onSuccessAuthor(BeiTieAuthorBean bean) {
        swipeToLoadLayout.setRefreshing(false);
        tlAuthor.removeAllViews();
        if (bean.rows == null) {
            tvNodata.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);
            tlAuthor.setVisibility(View.VISIBLE);
            ivDef.setVisibility(View.GONE);
            return;
        }
        tvNodata.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        tlAuthor.setVisibility(View.VISIBLE);
        ivDef.setVisibility(View.GONE);
        for (int i=0;i<bean.rows.size();i++) {
            BeiTieAuthorBean.RowsBean listBean = bean.rows.get(i);
            // An author whose hi field equals "0" gets an underlined grey tag; any other value
            // gets a plain blue tag. Both kinds open ZuopingListActivity with type 1 and the
            // author's name, title and id.
            if (listBean.hi.equals("0")) {
                UnderlineTextView tv = new UnderlineTextView(this);
                tv.setTextColor(getResources().getColor(R.color.color_666666));
                // ConvertUtils and SizeUtils both turn dp into pixels, so both kinds of tag get
                // the same 5 dp by 3 dp padding.
                tv.setPadding(ConvertUtils.dp2px(5f),ConvertUtils.dp2px(3f),ConvertUtils.dp2px(5f),ConvertUtils.dp2px(3f));
                tv.setText(listBean.name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listBean is a new local in each loop pass, so each tag's click sends the
                        // id and name of its own author.
                        startActivity(new Intent(activity, ZuopingListActivity.class)
                                .putExtra("type",1).putExtra("name",listBean.name).putExtra("title",listBean.name).putExtra("id",listBean.id));
                    }
                });
                tlAuthor.addView(tv);
            }else {
                TextView tv = new TextView(this);
                tv.setTextColor(getResources().getColor(R.color.color_266efe));
                tv.setPadding(SizeUtils.dp2px(5f),SizeUtils.dp2px(3f),SizeUtils.dp2px(5f),SizeUtils.dp2px(3f));
                tv.setText(listBean.name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, ZuopingListActivity.class)
                                .putExtra("type",1).putExtra("name",listBean.name).putExtra("title",listBean.name).putExtra("id",listBean.id));
                    }
                });
                tlAuthor.addView(tv);
            }
        }
    }

    @Override
    public void onSuccessAuthorDetail(AuthorItemBean bean) {

    }
}
