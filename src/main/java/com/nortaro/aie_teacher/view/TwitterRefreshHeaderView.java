/*
 * Pull-down refresh header for SwipeToLoadLayout. onMove flips an arrow with a rotate animation as
 * the pull crosses 80 dp, and onRefresh swaps the arrow for a progress bar and loading text.
 * onComplete and onReset hide both. Every status text ends with a last-update suffix in time,
 * taken when the view is inflated and again on each completion.
 */
package com.nortaro.aie_teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DensityUtil;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.selmelor.mybase.util.DateUtil;

import java.util.Date;

/**
 * 描述：带箭头的刷新Header
 */
public class TwitterRefreshHeaderView extends SwipeRefreshHeaderLayout{

    private TextView tvRefresh;
    private ImageView ivArrow;
    private ProgressBar progressBar;
    private Animation rotateUp;
    private Animation rotateDown;

    /**
     * Whether the arrow currently points up; it keeps each rotate animation to one run per
     * threshold crossing.
     */
    private boolean rotated = false;

    Date date;
    String time = "";
    String tip_text = "";

    private int mHeaderHeight;

    {
        // Drag threshold in pixels, 80 dp converted once per instance.
        mHeaderHeight = DensityUtil.dp2px(80);
    }

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tvRefresh = (TextView) findViewById(R.id.tvRefresh);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        getDate();
    }

    /**
     * Only builds the suffix; the text view shows it at the next state change.
     */
    public void setLastTime(String lastTime){
        time = " 最后更新：" + lastTime;
    }

    @Override
    public void onRefresh() {
        ivArrow.clearAnimation();
        ivArrow.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tip_text = "正在加载数据中...";
        tvRefresh.setText(tip_text + time);
    }

    @Override
    public void onPrepare() {
        tip_text = "松开立即加载";
        tvRefresh.setText(tip_text + time);
    }

    private void getDate(){
        date = new Date();
        setLastTime(DateUtil.dataformatString(date));
    }

    /**
     * y is the drag distance in pixels. Crossing above the threshold shows the release prompt and
     * turns the arrow up once; going back below turns it down and shows the pull prompt. At
     * exactly the threshold neither branch runs, and once isComplete is true a move changes
     * nothing.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            ivArrow.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            if (y > mHeaderHeight) {
                tip_text = "松开立即加载";
                tvRefresh.setText(tip_text + time);
                if (!rotated) {
                    ivArrow.clearAnimation();
                    ivArrow.startAnimation(rotateUp);
                    rotated = true;
                }
            } else if (y < mHeaderHeight) {
                if (rotated) {
                    ivArrow.clearAnimation();
                    ivArrow.startAnimation(rotateDown);
                    rotated = false;
                }
                tip_text = "下拉可以加载";
                tvRefresh.setText(tip_text + time);
            }
        }
    }

    @Override
    public void onRelease() {
        Log.d("TwitterRefreshHeader", "onRelease()");
    }

    @Override
    public void onComplete() {
        rotated = false;
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(View.GONE);
        tip_text = "加载成功";
        tvRefresh.setText(tip_text + time);
        // The suffix is refreshed after the success text is set, so this message still shows the
        // earlier time and the new one appears from the next pull.
        getDate();
    }

    /**
     * Leaves the text as it was; only the arrow, its animation and the progress bar are reset.
     */
    @Override
    public void onReset() {
        rotated = false;
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(View.GONE);

    }
}
