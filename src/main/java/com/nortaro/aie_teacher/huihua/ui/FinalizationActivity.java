/*
 * initView picks the work's image: a local file when the path extra is non-empty, otherwise the
 * address OSSUtil builds from the mImageUrl extra. It shows that image in two drawee views, builds
 * two horizontal lists from one adapter class, and requests both lists from the server at once. A
 * tap in the texture list loads that item into the background image, and a tap in the frame list
 * loads it into the frame image. Saving writes out the mFrameImage container, so whatever it
 * currently shows is what gets saved.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintTextureBean;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 作品装裱：给画好的作品选纹理背景和画框，保存成图片。作品来自编辑器导出的文件（"path"）或刚上传的作品（"mImageUrl"）。
 */
public class FinalizationActivity extends MyActivity {

    /** 画框列表的类型：纹理、画框 */
    private static final String TYPE_TEXTURE = "1";
    /**
     * Sent as the type argument of frameList to choose which list the server returns.
     */
    private static final String TYPE_FRAME = "2";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_work)
    SimpleDraweeView ivWork;
    @BindView(R.id.tv_texture)
    TextView tvTexture;
    @BindView(R.id.ll_texture)
    LinearLayout llTexture;
    @BindView(R.id.tv_frame)
    TextView tvFrame;
    @BindView(R.id.ll_frame)
    LinearLayout llFrame;
    @BindView(R.id.iv_back_image)
    ImageView mIvBackImage;
    @BindView(R.id.frame_view)
    ImageView mFrameView;
    @BindView(R.id.iv_slide_view)
    SimpleDraweeView mSlideView;
    @BindView(R.id.rl_slide_image)
    FrameLayout mRlSlideImage;
    @BindView(R.id.framelayout)
    FrameLayout frameLayout;
    @BindView(R.id.frame_image)
    FrameLayout mFrameImage;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_border)
    RecyclerView rv_border;
    @BindColor(R.color.color_f8c301)
    int textureColor;

    private TextureAdapter textureAdapter;
    private TextureAdapter frameAdapter;
    /**
     * Holds both list requests so that onDestroy can cancel whichever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_finalization;
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        // An empty or missing path falls back to the uploaded image's address; both views are
        // given the same Uri.
        Uri work = !TextUtils.isEmpty(path) ? Uri.fromFile(new File(path))
                : Uri.parse(OSSUtil.getUrl(getIntent().getStringExtra("mImageUrl")));
        ivWork.setImageURI(work);
        mSlideView.setImageURI(work);

        // Starts with null data; the list fills only when request delivers rows.
        textureAdapter = new TextureAdapter(null);
        rv_filter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_filter.setAdapter(textureAdapter);
        // The click loads the item's url field, not the showimg preview shown in the row, into the
        // background image view.
        textureAdapter.setOnItemClickListener((adapter, view, position) ->
                Glide.with(this).load(OSSUtil.getUrl(textureAdapter.getData().get(position).url)).into(mIvBackImage));

        frameAdapter = new TextureAdapter(null);
        rv_border.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_border.setAdapter(frameAdapter);
        // Same flow for frames, loaded into mFrameView.
        frameAdapter.setOnItemClickListener((adapter, view, position) ->
                Glide.with(this).load(OSSUtil.getUrl(frameAdapter.getData().get(position).url)).into(mFrameView));

        // The texture tab is shown first, but both lists are loaded no matter which tab is
        // visible.
        showTab(true);
        request(TYPE_TEXTURE, textureAdapter);
        request(TYPE_FRAME, frameAdapter);
    }

    private void request(String type, TextureAdapter adapter) {
        // The call runs on the io scheduler and delivers on the main thread, so the adapter and
        // the toasts are only touched from the UI thread.
        disposables.add(RetrofitClient2.getInstance().getApi().frameList(type, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null rows counts as failure and shows the server's msg. An empty list
                    // still replaces the adapter's data. Any error in the call shows the
                    // bad-network text instead.
                    if (bean.rows != null) {
                        adapter.setNewData(bean.rows);
                    } else {
                        toast(bean.msg);
                    }
                }, throwable -> toast(getResources().getString(R.string.bad_network))));
    }

    @Override
    protected void onDestroy() {
        // Disposing both subscriptions before the views go away means a late reply cannot call
        // setNewData or toast on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    /** 纹理、画框两个选项卡，选中的文字用 textureColor */
    private void showTab(boolean texture) {
        tvTexture.setTextColor(texture ? textureColor : Color.GRAY);
        tvFrame.setTextColor(texture ? Color.GRAY : textureColor);
        rv_filter.setVisibility(texture ? View.VISIBLE : View.GONE);
        rv_border.setVisibility(texture ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.ll_texture, R.id.ll_frame, R.id.iv_save})
    public void onViewClicked(View view) {
        // One handler serves four views, told apart by id. Tab clicks only switch colour and
        // visibility and do not reload the lists.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_texture) {
            showTab(true);
        } else if (id == R.id.ll_frame) {
            showTab(false);
        } else if (id == R.id.iv_save) {
            // 把装裱好的画面（背景、作品、画框）存进相册
            String saved = FileUtils.savePicture(this, System.currentTimeMillis() + ".png", "AIE爱艺", mFrameImage);
            // A null result from savePicture counts as failure. The file name is the current time
            // in milliseconds plus .png.
            toast(saved != null ? "保存成功" : "保存失败");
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

    @Override
    public void onError(Throwable t) {
    }

    /**
     * One adapter type serves both lists; each row shows its item's showimg preview through
     * OSSUtil and its name.
     */
    class TextureAdapter extends BaseQuickAdapter<PaintTextureBean.RowsBean, BaseViewHolder> {

        TextureAdapter(List<PaintTextureBean.RowsBean> data) {
            super(R.layout.item_paint_texture, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaintTextureBean.RowsBean item) {
            ((SimpleDraweeView) helper.getView(R.id.iv_texture)).setImageURI(OSSUtil.getUrl(item.showimg));
            helper.setText(R.id.tv_texture_name, item.name);
        }
    }
}
