/*
 * Shows calligraphy images for the text held in mContent, using the style key mPositionValue. A
 * single character goes straight to the presenter's item request, whose answer fills the lower
 * grid. Longer text first asks for a phrase list, fills a header row with one slot per character,
 * then loads the grid for the first slot. Presenter results come back through onSuccess and
 * onSuccessItem. Taps on both lists meet in onItemClick, which uses the two shared indexes
 * mHeaderPosition and mItemPosition to swap a grid style into the chosen header slot or to open
 * the share dialog.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortaro.module_art_image.weight.FunPopView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;
import com.selmelor.lesson.R;
import com.selmelor.lesson.R2;
import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.contract.ShufaListContract;
import com.selmelor.lesson.shufaziku.presenter.ShufaListPresenter;
import com.selmelor.lesson.shufaziku.weight.WordDialog;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import java.util.List;

public class ShufaFragment extends MyFragment<ShufaListPresenter> implements ShufaListContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle key for the value later read into mPositionValue; the text itself is stored under the
     * literal key "content".
     */
    private static final String POSITION_VALUE = "position";
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.recyclerViewHeader)
    RecyclerView mRecyclerViewHeader;
    @BindView(R2.id.flHeader)
    FrameLayout mFlHeader;
    @BindView(R2.id.ivFunction)
    ImageView ivFunction;

    /**
     * mHeaderPosition is the selected header slot and mItemPosition is the last tapped grid item;
     * onSuccess resets both to 0 when a new phrase list arrives.
     */
    private int mHeaderPosition = 0, mItemPosition = 0;
    private String mFileName = "";
    private String mContent = "", mPositionValue;
    private ShufaAdapter mShufaAdapter;
    private ShufaHeaderAdapter mHeaderAdapter;
    private ShufaListPresenter mPresenter;

    /**
     * initView reads the arguments set here; changeContent can replace both values later.
     */
    public static Fragment instance(String value, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(POSITION_VALUE, value);
        bundle.putString("content", content);
        ShufaFragment fragment = new ShufaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shufa;
    }

    /**
     * Replaces both values and reloads at once, taking the same branches as the first load.
     */
    public void changeContent(String value, String content) {
        mPositionValue = value;
        mContent = content;
        setHeaderAdapter();
    }

    @Override
    public void initView() {
        // Requires creation through instance, because the arguments are read without a null check.
        mPositionValue = getArguments().getString(POSITION_VALUE);
        mContent = getArguments().getString("content");
        mPresenter = new ShufaListPresenter();
        mPresenter.attachView(this);
        mFlHeader.setVisibility(View.GONE);
        ivFunction.setVisibility(View.GONE);
        // The popup gets a bitmap of the header frame taken at click time, so it holds the header
        // styles chosen so far.
        ivFunction.setOnClickListener(view -> new XPopup.Builder(mContext)
                .atView(view)
                .asCustom(new FunPopView(mContext, null, FileUtils.ViewToBitmap(mFlHeader)))
                .show());
        // 横竖屏判断
        ScreenOrientationUtil.INSTANCE.setOrientation5Line(mContext, mRecyclerView);
        // Starts with no data; onSuccessItem fills it.
        mShufaAdapter = new ShufaAdapter(R.layout.adapter_shufa, null);
        mShufaAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mShufaAdapter);

        mRecyclerViewHeader.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHeaderAdapter = new ShufaHeaderAdapter(R.layout.adapter_shufa_header, null);
        mHeaderAdapter.setOnItemClickListener(this);
        mRecyclerViewHeader.setAdapter(mHeaderAdapter);
        // First load; onStart triggers it again each time the fragment starts.
        setHeaderAdapter();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Requests the phrase breakdown of the whole text; the answer arrives in onSuccess.
     */
    public void getList() {
        mPresenter.getList(mContent, mPositionValue);
    }

    /**
     * Requests the calligraphy styles of one character; the answer arrives in onSuccessItem.
     */
    public void getListItem(String hanzi) {
        mPresenter.getItem(hanzi, mPositionValue);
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
     * Branches on text length. "永" has length 1, so the header is hidden and the grid is loaded
     * directly. A length-2 text shows the header and asks for the phrase list. Null or empty text
     * only shows a toast and sends no request.
     */
    private void setHeaderAdapter() {
        if (TextUtils.isEmpty(mContent)) {
            toast("请输入文字");
        } else if (mContent.length() == 1) {
            mFlHeader.setVisibility(View.GONE);
            ivFunction.setVisibility(View.GONE);
            getListItem(mContent);
        } else {
            mFlHeader.setVisibility(View.VISIBLE);
            ivFunction.setVisibility(View.VISIBLE);
            getList();
        }
    }

    /**
     * On success with a phrase list of 0 or 1 entries, the header is hidden and no item request is
     * made from here. With two or more entries, the header is filled and the grid is loaded for
     * entry 0.
     */
    @Override
    public void onSuccess(ShufaListBean response) {
        // The response counts as a failure when either check holds; otherwise response.data is
        // read.
        if (response.code.intValue() != 200 || response.data == null) {
            toast("" + response.msg + ", code = " + response.code);
        } else {
            ShufaListBean.DataBean mData = response.data;
            if (mData.phraseList == null || mData.phraseList.size() <= 1) {
                mFlHeader.setVisibility(View.GONE);
                ivFunction.setVisibility(View.GONE);
            } else {
                mFlHeader.setVisibility(View.VISIBLE);
                ivFunction.setVisibility(View.VISIBLE);
                mHeaderPosition = 0;
                mItemPosition = 0;
                mHeaderAdapter.setNewData(mData.phraseList);
                getListItem(mData.phraseList.get(0).hanzi);
            }
        }
    }


    /**
     * On code 200 with data, the grid's list is replaced; otherwise the previous list stays. The
     * empty check runs in both cases.
     */
    @Override
    public void onSuccessItem(ShufaListBean response) {
        if (response.code.intValue() == 200 && response.data != null) {
            ShufaListBean.DataBean mData = response.data;
            mShufaAdapter.setNewData(mData.wordList);
        }
        showEmpty();
    }

    /**
     * Only shows the empty view; nothing here hides it again.
     */
    private void showEmpty() {
        if (mShufaAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void onError(Throwable error) {
        showBad();
    }

    private void showBad() {
        // Retry reloads through setHeaderAdapter with the current content and style key.
        showBadNetworkView(view -> setHeaderAdapter());
    }

    @Override
    public void onStart() {
        super.onStart();
        setHeaderAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both adapters share this listener, and the clicked root view's id tells them apart. Example:
     * header slot 1 is selected and mItemPosition is 0; tapping grid item 3 puts item 3 into slot
     * 1 and sets mItemPosition to 3, and tapping 3 again opens the dialog. With an empty header
     * (single character), every grid tap opens the dialog.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.llItem) {
            if (mItemPosition == position || mHeaderAdapter.getData().size() == 0) {
                showDialog(mShufaAdapter.getData(), position);
            } else {
                // Swaps the object inside the header's own list, then redraws only that slot.
                mHeaderAdapter.getData().set(mHeaderPosition, mShufaAdapter.getData().get(position));
                mHeaderAdapter.notifyItemChanged(mHeaderPosition);
            }
            mItemPosition = position;
        } else if (view.getId() == R.id.flHeadItem) {
            ShufaListBean.WordListBean bean = mHeaderAdapter.getData().get(position);
            // Tapping the selected slot again opens the dialog at the last tapped grid item.
            // Tapping another slot resets the grid index and loads that slot's character.
            if (mHeaderPosition == position) {
                showDialog(mShufaAdapter.getData(), mItemPosition);
            } else {
                mItemPosition = 0;
                getListItem(bean.hanzi);
            }
            mHeaderPosition = position;
        }
    }

    // 展示图片分享弹窗
    public void showDialog(List<ShufaListBean.WordListBean> beanList, int position) {
        // The share callback stores the chosen file name, then opens the share popup for it.
        WordDialog dialog = new WordDialog(mContext, beanList, position);
        dialog.setOnShareClickListener(new WordDialog.OnShareClickListener() {
            @Override
            public void onShareClick(String fileName) {
                mFileName = fileName;
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .asCustom(new SharePopUtil(ShufaFragment.this.getActivity(), mFileName))
                        .show();
            }
        });
        new XPopup.Builder(mContext).asCustom(dialog).show();
    }

    /**
     * 书法字列表适配器
     */
    class ShufaAdapter extends BaseQuickAdapter<ShufaListBean.WordListBean, BaseViewHolder> {

        public ShufaAdapter(int layoutResId, List<ShufaListBean.WordListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShufaListBean.WordListBean item) {
            // Column count comes from the orientation helper set up in initView.
            int num = ScreenOrientationUtil.INSTANCE.getOrientation5Line();
            int marginSpace = SizeUtils.dp2px((num + 1) * 10);//间隔margin
            // Example: 5 columns gives a margin of dp2px(60), which is 180 px at density 3. On a
            // 1080 px wide screen each cell is then (1080 - 180) / 5 = 180 px square.
            int width = (ScreenUtils.getScreenWidth() - marginSpace) / num;//每一格的宽度
            FrameLayout mParentLayout = helper.getView(R.id.flItem);
            // The cast requires flItem to sit inside a LinearLayout in the item layout.
            android.widget.LinearLayout.LayoutParams mParams = (android.widget.LinearLayout.LayoutParams) mParentLayout.getLayoutParams();
            mParams.width = width;
            mParams.height = width;
            mParentLayout.setLayoutParams(mParams);

            helper.setText(R.id.tvAuthor, item.author);
            ((SimpleDraweeView) helper.getView(R.id.ivWord)).setImageURI(OSSUtil.getUrl(item.thumbUrl));
        }
    }

    /**
     * 顶部词组单字适配器
     */
    class ShufaHeaderAdapter extends BaseQuickAdapter<ShufaListBean.WordListBean, BaseViewHolder> {

        public ShufaHeaderAdapter(int layoutResId, List<ShufaListBean.WordListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShufaListBean.WordListBean item) {
            // Slots share the screen width evenly. With 4 characters, each slot is (screen width -
            // dp2px(50)) / 4. Rows are bound only when the list has items, so the divisor is at
            // least 1.
            int marginSpace = SizeUtils.dp2px((this.getData().size() + 1) * 10);//间隔margin
            int width = (ScreenUtils.getScreenWidth() - marginSpace) / this.getData().size();//每一格的宽度
            FrameLayout mParentLayout = helper.getView(R.id.flHeadItem);
            RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) mParentLayout.getLayoutParams();
            mParams.width = width;
            mParams.height = width;
            mParentLayout.setLayoutParams(mParams);

            ((SimpleDraweeView) helper.getView(R.id.ivWordHeader)).setImageURI(OSSUtil.getUrl(item.thumbUrl));
        }
    }
}
