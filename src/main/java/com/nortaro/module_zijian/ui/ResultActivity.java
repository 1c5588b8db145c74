/*
 * Shows the recognition results for an uploaded picture: the picture itself, the first entry's
 * name and score in the main slot, and up to four more in corner slots. Each slot opens
 * ResultToZiActivity with that entry's name. It is started through action(), which puts the result
 * list and image path into the intent that initView reads back. Share inflates an offscreen
 * layout, draws a QR code into it off the main thread, renders part of it to a bitmap and shows
 * that bitmap in a share popup.
 */
package com.nortaro.module_zijian.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_zijian.R;
import com.nortaro.module_zijian.R2;
import com.nortaro.module_zijian.bean.ResponseBean;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.HttpApi;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class ResultActivity extends MyActivity {
    @BindView(R2.id.tv_percent)
    TextView tvPercent;
    @BindView(R2.id.iv_file)
    ImageView ivFile;
    @BindView(R2.id.tv_word)
    TextView tvWord;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.ll_one)
    LinearLayout llOne;
    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.tv_know)
    TextView tvKnow;

    @BindView(R2.id.tv_word_top_one)
    TextView tvWordTopOne;
    @BindView(R2.id.tv_top_one_percent)
    TextView tvTopOnePercent;
    @BindView(R2.id.tv_top_two_word)
    TextView tvTopTwoWord;
    @BindView(R2.id.tv_top_two_percent)
    TextView tvTopTwoPercent;
    @BindView(R2.id.tv_bottom_one_word)
    TextView tvBottomOneWord;
    @BindView(R2.id.tv_bottom_one_percent)
    TextView tvBottomOnePercent;
    @BindView(R2.id.tv_bottom_two_word)
    TextView tvBottomTwoWord;
    @BindView(R2.id.tv_bottom_two_percent)
    TextView tvBottomTwoPercent;
    @BindView(R2.id.top_right_one)
    LinearLayout topRightOne;
    @BindView(R2.id.top_right_two)
    LinearLayout topRightTwo;
    @BindView(R2.id.bottom_right_one)
    LinearLayout bottomRightOne;
    @BindView(R2.id.bottom_right_two)
    LinearLayout bottomRightTwo;

    /**
     * initView reads entries 0 and 1 without a check, so the list must hold at least two.
     */
    List<ResponseBean.ListBean> listBeans;
    String path;


    /**
     * The list is cast to Serializable, so it must be a serializable list, such as an ArrayList,
     * of serializable entries.
     */
    public static void  action(Context context,List<ResponseBean.ListBean> list, String path){
        Intent intent = new Intent(context,ResultActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("path",path);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_actvitiy;
    }

    @Override
    public void initView() {
        setStatusBarWhite();

         listBeans = (List<ResponseBean.ListBean>)getIntent().getSerializableExtra("list");
         path = getIntent().getStringExtra("path");

        GlideUtil.loadImage(this,path,ivFile);

        //第一个
        tvWord.setText(listBeans.get(0).getName());
       // Score text is parsed as a double and shown with two decimals plus a percent sign; e.g.
       // "87.456" becomes "87.46%".
       tvPercent.setText(String.format("%.2f",Double.valueOf(listBeans.get(0).getScore()))+"%");

        //第二个

        tvWordTopOne.setText(listBeans.get(1).getName());
        tvTopOnePercent.setText(String.format("%.2f",Double.valueOf(listBeans.get(1).getScore()))+"%");

        // Slots three to five are filled only with five or more entries; with two to four they
        // keep their layout text.
        if(listBeans.size()>4){
            //第三个
            tvTopTwoWord.setText(listBeans.get(2).getName());
            tvTopTwoPercent.setText(String.format("%.2f",Double.valueOf(listBeans.get(2).getScore()))+"%");

            //第四个
            tvBottomOneWord.setText(listBeans.get(3).getName());
            tvBottomOnePercent.setText(String.format("%.2f",Double.valueOf(listBeans.get(3).getScore()))+"%");

            //第五个
            tvBottomTwoWord.setText(listBeans.get(4).getName());
            tvBottomTwoPercent.setText(String.format("%.2f",Double.valueOf(listBeans.get(4).getScore()))+"%");
        }
        //点击事件


        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultToZiActivity.action(ResultActivity.this,listBeans.get(0).getName());
            }
        });
        topRightOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultToZiActivity.action(ResultActivity.this,listBeans.get(1).getName());
            }
        });
        topRightTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same five-entry rule as the fill above, so an empty slot does nothing when
                // tapped.
                if (listBeans.size() > 4) {
                    ResultToZiActivity.action(ResultActivity.this,listBeans.get(2).getName());
                }
            }
        });
        bottomRightOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBeans.size() > 4) {
                    ResultToZiActivity.action(ResultActivity.this,listBeans.get(3).getName());
                }
            }
        });
        bottomRightTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBeans.size() > 4) {
                    ResultToZiActivity.action(ResultActivity.this,listBeans.get(4).getName());
                }
            }
        });
    }

    /**
     * Annotations take R2 ids while the body compares R ids, as ButterKnife needs in a library
     * module.
     */
    @OnClick({R2.id.fl_back, R2.id.tv_share})
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        } else if (view.getId() == R.id.tv_share) {
            shareToPlatForm();
        }
    }

    private void shareToPlatForm() {

        //整个View
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_generate_erweima, null);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Measured and laid out at the exact screen size so its children have real bounds before
        // being drawn to a bitmap.
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        ImageView ivThumb = view.findViewById(R.id.ivThumb);
        //合并二维码图片
        final ImageView imageView = view.findViewById(R.id.ivErweima);
        final FrameLayout flErweima = view.findViewById(R.id.flErweima);
        // The QR bitmap is made on an io thread; map and subscribe then run on the main thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Encodes the address returned by HttpApi.erweimaAddress at 600 pixels square.
                emitter.onNext(CodeUtils.createQRCode(HttpApi.erweimaAddress(""), 600));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) throws Exception {
                        // Sets the QR image before rendering, so the captured frame includes it.
                        imageView.setImageBitmap(bitmap);
                        return addWaterMask(flErweima);
                    }
                }).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Shows the rendered bitmap in a share popup over a dimmed background.
                new XPopup.Builder(ResultActivity.this).hasShadowBg(true).asCustom(new SharePopUtil(ResultActivity.this,bitmap)).show();
            }
        });

    }

    /**
     * Both axes scale by size / width, so the width becomes size and the aspect ratio is kept;
     * e.g. 1200x800 with size 600 scales by 0.5 to 600x400.
     */
    public static Bitmap reduceSecond(Bitmap bitmap, float size) {
        //获取图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidht = (size / width);
        float scaleHeight = (size / width);

        Matrix matrix = new Matrix();

        matrix.postScale(scaleWidht, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width,height,
                matrix, true);
    }
    /**
     * Draws the given layout into a bitmap through FileUtils.ViewToBitmap.
     */
    private Bitmap addWaterMask(FrameLayout frameLayout) {
        return FileUtils.ViewToBitmap(frameLayout);
    }


    /**
     * This screen has no loading indicator or error display, so these hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
