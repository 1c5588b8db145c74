/*
 * Plays the video for one word once the fragment is lazily loaded. lazyLoad reads the word
 * argument and calls getVideoData, which asks the API for the video using that word and the font
 * name saved under "font_save_name". A 200 response sets a cover image, then sets up and starts
 * the player. Any other code, or a failed request, shows a toast and finishes the host activity.
 * stopLoad releases the player.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.R2;
import com.selmelor.calligraphy.workbook.base.BaseFragmentAiLazy;
import com.selmelor.calligraphy.workbook.bean.VideoUrlBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WordVideoFragment extends BaseFragmentAiLazy {

    /**
     * Argument key written by init and read in lazyLoad.
     */
    private static String WORD = "word";

    @BindView(R2.id.videoPlayer)
    SmartPickVideo mVideoPlayer;

    private String mFont;

    //当前视频播放的速度
    public float speed = 1f;

    /**
     * Builds the fragment with the word to look up; lazyLoad requires this argument to be present.
     */
    public static WordVideoFragment init(String word) {

        Bundle args = new Bundle();
        args.putString(WORD,word);

        WordVideoFragment fragment = new WordVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ai_frag_word_video;
    }

    @Override
    protected String setFragmentTag() {
        return null;
    }

    @Override
    protected void lazyLoad() {
        mFont = getArguments().getString(WORD);

        getVideoData();

    }

    private void getVideoData() {
        // When no font name has been saved, "abc" is sent as the second argument.
        RetrofitClient.getInstance().getApi().videoInfo(mFont, SPUtils.getInstance().getString("font_save_name","abc"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoUrlBean>() {
            @Override
            public void accept(VideoUrlBean videoUrlBean) throws Exception {

                if (videoUrlBean.code == 200) {
                    //增加封面
                    ImageView imageView = new ImageView(mActitity);

                   // A rotat value of "0" picks the first thumbnail; any other value picks the
                   // second.
                   if (videoUrlBean.data.rotat.equals("0"))
                       imageView.setImageResource(R.drawable.video_thumb);
                   else
                       imageView.setImageResource(R.drawable.video_thumb_2);
                    mVideoPlayer.setThumbImageView(imageView);

                    // The video URL is built from data.url by OSSUtil, and the word is passed as
                    // the last argument.
                    mVideoPlayer.setUp(OSSUtil.getUrl(videoUrlBean.data.url), true, mFont);

                    mVideoPlayer.startPlayLogic();
                    mVideoPlayer.setReplay(true);
                    //设置返回键
                    mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            mActitity.finish();
                        }
                    });
                } else {
                    // Non-200 codes show the server message and close the screen, since there is
                    // nothing to play.
                    showToast(videoUrlBean.msg);
                    mActitity.finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast("获取失败");
                mActitity.finish();
            }
        });
    }




    @Override
    protected void stopLoad() {
        // Releases the player when the lazy base class stops this fragment's load.
        mVideoPlayer.release();

    }
}
