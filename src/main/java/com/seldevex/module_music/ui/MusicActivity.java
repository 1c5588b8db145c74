/*
 * Shows a grid of music entries fetched from a paged remote listing, and opens a details screen
 * when one is tapped. initView sets up the title bar, player preferences, the database and
 * PlayService, binds the RecyclerView to MusicAdapter, then requests the first page. On a
 * response, the rows fill the adapter, and saveData copies each row into a MusicBean, queues it on
 * the shared AudioPlayer and stores the list as JSON in shared preferences. A ControlPlay built
 * over the details layout listens to player events until onDestroy pauses the player and detaches
 * it.
 */
package com.seldevex.module_music.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_music.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.seldevex.module_music.RetrofitClient;
import com.seldevex.module_music.bean.MusicBean;
import com.seldevex.module_music.bean.MusicMulu;
import com.seldevex.module_music.music.Preferences;
import com.nortaro.module_read.db.DBManager;
import com.seldevex.module_music.music.service.AudioPlayer;
import com.seldevex.module_music.music.service.PlayService;
import com.seldevex.module_music.music.widght.ControlPlay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item click listener, so taps reach onItemClick.
 */
public class MusicActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Holds the raw RowsBean rows, while mSongInfoList holds the converted MusicBean copies.
     */
    private MusicAdapter mMusicAdapter;
    @BindView(R.id.ll_music_details)
    LinearLayout mLlMusicDetails;

    /**
     * Page number sent with each listing request and compared against the response total.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    private Disposable mDisposable;
    /**
     * Listener bound to mLlMusicDetails; saveData replaces it on each call, and onDestroy detaches
     * whichever one it holds.
     */
    private ControlPlay mPlayCtrl;

    /**
     * Rebuilt from the latest response in saveData and serialized to preferences.
     */
    List<MusicBean> mSongInfoList = new ArrayList<>();

    @Override
    public void initView() {
        setStatusBarBlue();
        mTvTitle.setText("艺听就慧");
        mTvTitle.setTextColor(getResources().getColor(R.color.color_fff));
        mImageBack.setColorFilter(getResources().getColor(R.color.color_fff));
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_266efe));

        Preferences.init(this);
        DBManager.get().init(this);
        startService(new Intent(this, PlayService.class));

        // Chooses the RecyclerView layout by orientation; convert later reads the same column
        // count through getOrientation3Line.
        ScreenOrientationUtil.INSTANCE.setOrientation3Line(this, mRecycleView);

        // Starts with no data; setNewData fills it when the response arrives.
        mMusicAdapter = new MusicAdapter(R.layout.adapter_music, null);
        mMusicAdapter.setOnItemClickListener(this);
        mRecycleView.setAdapter(mMusicAdapter);

        getZhuangji();


    }

    private void getZhuangji() {
        showLoading();
        // Requests page mPage with a page size of 200 on the io scheduler and delivers the result
        // on the main thread; the Disposable is kept so onDestroy can cancel it.
        mDisposable = RetrofitClient.getInstance().getApi().musicMulu(mPage + "", "200", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicMulu>() {
                    @Override
                    public void accept(MusicMulu responseBodyResponse) throws Exception {
                        finishLoading();
                        // Hands the response code and message to ReloginUtil before any rows are
                        // read.
                        ReloginUtil.reLoginWithCode(responseBodyResponse.code, responseBodyResponse.msg, null);
                        if (responseBodyResponse.rows != null) {
                            // Compares total with the page number, not with a row count: total 5
                            // and page 1 gives true.
                            mHadMore = responseBodyResponse.total > mPage;
                            if (responseBodyResponse.rows != null && responseBodyResponse.rows.size() > 0) {
                                mMusicAdapter.setNewData(responseBodyResponse.rows);
                                // Passing true hides the load-more footer, so the adapter asks for
                                // no further pages.
                                mMusicAdapter.loadMoreEnd(true);
                            }
                        }
                        // Runs even when rows is null; saveData then only clears mSongInfoList,
                        // and the stored JSON keeps its previous value.
                        saveData(responseBodyResponse);

                        // Checked after saveData, so a null or empty rows list leaves the adapter
                        // empty and shows the no-content view.
                        if (mMusicAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoading();
                        onError(throwable);
                    }
                });
    }

    /**
     * Each call appends every row to AudioPlayer and registers a ControlPlay listener, which
     * onDestroy takes off the player again.
     */
    private void saveData(MusicMulu responseBodyResponse) {
        // Cleared first, so the list and the saved JSON reflect only this response.
        mSongInfoList.clear();

        if (responseBodyResponse.rows == null) {
            return;
        }
        if (responseBodyResponse.rows != null) {
            for (int i = 0; i < responseBodyResponse.rows.size(); i++) {
                MusicMulu.RowsBean rowsBean = responseBodyResponse.rows.get(i);

                MusicBean songInfo = new MusicBean();
                songInfo.songId = rowsBean.id;
                songInfo.title = rowsBean.title;
                songInfo.voicetime = rowsBean.voicetime;
                songInfo.album = rowsBean.album;
                songInfo.artwork = rowsBean.artwork;
                songInfo.backgroundurl = rowsBean.backgroundurl;
                songInfo.subhead = rowsBean.subhead;
                songInfo.voiceurl = rowsBean.voiceurl;
                songInfo.photosize = rowsBean.photosize;
                // Copied only when present; otherwise albumname keeps MusicBean's default.
                if (rowsBean.albumName!=null){
                    songInfo.albumname = rowsBean.albumName;
                }
                // AudioPlayer is shared, so these songs are added to whatever it already holds.
                AudioPlayer.get().add(songInfo);

                mSongInfoList.add(songInfo);
            }
        }
        // Replaces any earlier value under the key allMusic with this response's list.
        SPUtils.getInstance().put("allMusic", GsonUtils.toJson(mSongInfoList));

        // A new ControlPlay is made per response, and onDestroy removes only the one held in
        // mPlayCtrl.
        mPlayCtrl = new ControlPlay(mLlMusicDetails);
        AudioPlayer.get().addOnPlayEventListener(mPlayCtrl);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter data is the raw RowsBean list, so position indexes straight into it; the row id
        // goes to the details screen along with the value 1.
        List<MusicMulu.RowsBean> list = mMusicAdapter.getData();
        String id = list.get(position).id;

        MusicDetailsActivity.action(this,1,id);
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
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        // The retry view reissues the same request for the current mPage.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getZhuangji();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music;
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked(View view) {
        // Only imageBack is bound to this handler, and the id check limits finish to that view.
        if (view.getId() == R.id.imageBack) {
            finish();
        }
    }

    /**
     * Binds each RowsBean to an item view: cover image, title, subhead and album name, with extra
     * sizing and rounding in landscape.
     */
    class MusicAdapter extends BaseQuickAdapter<MusicMulu.RowsBean, BaseViewHolder> {

        public MusicAdapter(int layoutResId, List<MusicMulu.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MusicMulu.RowsBean item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_item);
            SimpleDraweeView imageView = helper.getView(R.id.iv_music_thumb);
            // In landscape, items share the screen width by the configured column count
            if (ScreenUtils.isLandscape()) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                int widthPerItem = ScreenOrientationUtil.INSTANCE.getOrientation3Line();
                // Splits the screen width among the columns after a gap of 10 dp per column plus 1
                // dp. Example: 3 columns on a 1920 px screen at density 2 subtract dp2px(31) = 62,
                // giving (1920 - 62) / 3 = 619 px.
                params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(widthPerItem * 10 + 1)) / widthPerItem;
                // Set in raw pixels, unlike the dp-based gap subtracted above.
                params.leftMargin = 10;
                linearLayout.setLayoutParams(params);

                RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
                imageView.getHierarchy().setRoundingParams(roundingParams);
            }

            // The cover address is built by OSSUtil from coverurl.
            imageView.setImageURI(OSSUtil.getUrl(item.coverurl));

            TextView tvAlbum = helper.getView(R.id.tv_album);
            // A fresh entrance animation is attached to the album label every time a row is bound,
            // including recycled rows.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_entrance);
            tvAlbum.setAnimation(animation);

            helper.setText(R.id.tv_music_title, item.title)
                    .setText(R.id.tv_music_dis, item.subhead)
                    .setText(R.id.tv_album, item.albumName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight, so its callbacks do not touch this destroyed
        // activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Pauses the shared player, then detaches the listener tied to this activity's views.
        AudioPlayer.get().pausePlayer();
        AudioPlayer.get().removeOnPlayEventListener(mPlayCtrl);
    }

}
