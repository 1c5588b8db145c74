/*
 * Runs the character entry screen. It loads a list of common characters and a grade-grouped book
 * list from the API into two RecyclerViews, and routes clicks to other screens. Clicks on
 * etContent, tvSearch and llYuyin pass through a RECORD_AUDIO permission check before
 * InputActivity opens with the mode stored in mState. llPaizhao instead opens the camera and
 * uploads the picture for OCR, and the recognised text also goes to InputActivity. initView must
 * run first, because it empties gradeLesson, registers with EventBus and creates the adapters that
 * every response callback writes into. After that, GradIDEvent posts reload the book list until
 * onDestroy unregisters.
 */
package com.selmelor.module_evolution.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.CommonHomeBean;
import com.selmelor.module_evolution.bean.OcrBean;
import com.selmelor.module_evolution.bean.SelectBookBean;
import com.selmelor.module_evolution.event.GradIDEvent;
import com.selmelor.module_evolution.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;
import com.selmelor.mybase.util.TextUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntranceHanziActivity extends MyActivity {

    @BindView(R2.id.etContent)
    EditText mEtContent;
    @BindView(R2.id.tv_common_more)
    TextView tvCommonMore;
    @BindView(R2.id.rv_common_list)
    RecyclerView rvCommonList;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.rv_gender)
    RecyclerView rvGender;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollerLayout;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_grade_text)
    TextView tvGradeText;
    /**
     * Both adapters start with null data and are filled by the getData and getData2 responses
     * through setNewData.
     */
    CommonAdapter commonAdapter;
    GradeLessonAdapter gradeLessonAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.ev_module_evolution;
    }

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, EntranceHanziActivity.class));
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        EventBus.getDefault().register(this);
        // Empty means no grade chosen yet; getData2 then sends null instead of a grade id, and
        // handle treats the first GradIDEvent as a change.
        gradeLesson = "";

        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();

        ScreenOrientationUtil.INSTANCE.setOrientation8Line(this,rvCommonList);
        // The value read back here is used as the span count of the spacing decoration.
        int orientation = ScreenOrientationUtil.INSTANCE.getOrientation8Line();
        // Spacing spreads the width left after reserving 70dp for each column plus one more over
        // the gaps between columns; with 8 columns, a 1080px screen and 1px per dp: (1080 - 630) /
        // 7 = 64px.
        int dividerHeight = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(70 * (orientation +1))) / (orientation - 1);
        rvCommonList.addItemDecoration(new GridSpacingItemDecoration(orientation, dividerHeight, false));
        commonAdapter = new CommonAdapter(null);
        rvCommonList.setAdapter(commonAdapter);


        gradeLessonAdapter = new GradeLessonAdapter(null);
        rvGender.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvGender.setAdapter(gradeLessonAdapter);

        scrollerLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // tvSearch is visible only while the scroll offset exceeds 112dp, so scrolling
                // back near the top hides it again.
                if (scrollY>ConvertUtils.dp2px(112)){
                    tvSearch.setVisibility(View.VISIBLE);
                }else {
                    tvSearch.setVisibility(View.GONE);
                }
            }
        });

        // Both requests start together on the io scheduler; the book list starts unfiltered
        // because gradeLesson was just emptied.
        getData();
        getData2(gradeLesson);


    }

    public void getData() {
        RetrofitClient.getInstance().getApi().commonList(100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonHomeBean>() {
                    @Override
                    public void accept(CommonHomeBean commonHomeBean) throws Exception {
                        // Hands the response code and message to ReloginUtil with a callback that
                        // repeats this same request, so a retry after re-login refills the same
                        // adapter.
                        ReloginUtil.reLoginWithCode(commonHomeBean.code, commonHomeBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                getData();
                            }
                        });

                        // A response without data leaves the current list as it is; request
                        // failures also leave it untouched, since the error consumer does nothing.
                        if (commonHomeBean.data != null) {
                            commonAdapter.setNewData(commonHomeBean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void getData2(String gradeLesson) {
        // An empty or null grade id is sent as null so the server receives no grade filter.
        RetrofitClient.getInstance().getApi().selectBookList(50,1,TextUtils.isEmpty(gradeLesson)?null:gradeLesson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectBookBean>() {
                    @Override
                    public void accept(SelectBookBean selectBookBean) throws Exception {
                        ReloginUtil.reLoginWithCode(selectBookBean.code, selectBookBean.msg, new ReloginUtil.OnReLoginListener() {
                            @Override
                            public void reLogin() {
                                // The retry reads the field rather than the parameter, so it uses
                                // whichever grade is current when the re-login callback runs.
                                getData2(EntranceHanziActivity.this.gradeLesson);
                            }
                        });

                        if (selectBookBean.rows != null) {
                            gradeLessonAdapter.setNewData(selectBookBean.rows);
                            // The header shows the name of the first returned row in parentheses
                            // after the fixed label.
                            tvGradeText.setText("部教版 (" + selectBookBean.rows.get(0).name+")");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @OnClick({R2.id.imageBack,R2.id.llYuyin, R2.id.llPaizhao, R2.id.etContent, R2.id.tv_common_more,R2.id.tv_reset,R2.id.tv_search})
    public void onViewClicked(View view) {
        // One handler serves all seven clickable views, and enable(view) runs first for every
        // click.
        enable(view);
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.llYuyin) {//语音
            // mState must be set before setPremission, because the permission callback reads it
            // later to choose the InputActivity mode: 1 for llYuyin, 2 for etContent and tvSearch.
            mState = 1;
            setPremission();
        } else if (id == R.id.llPaizhao) {//拍照
            getPhotoWord();
        } else if (id == R.id.etContent) {//输入
            mState = 2;
            setPremission();
        } else if (id == R.id.tv_search) {//输入
            mState = 2;
            setPremission();

        }else if (id == R.id.tv_common_more) {//常用汉字
            CommonCharActivity.action(this);
        }else if (id == R.id.tv_reset) {//切换部教版
            TeachMaterialActivity.action(this);
        }
    }

    /**
     * Holds the last camera result and is passed back into selectCamera on the next capture; it
     * stays null until the first successful pick.
     */
    private List<LocalMedia> mSelectList;

    /**
     * 拍照
     */
    private void getPhotoWord() {
        PictureSelectorUtil.selectCamera(this, mSelectList, true);
    }

    /**
     * 拍照返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled; a cancelled
        // capture or any other request code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                final String path = PictureSelectorUtil.getPath(mSelectList);
                uploadFile(path);
            }
        }
    }

    private void uploadFile(String path) {
        showLoading();
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitClient.getInstance().getApi().calligraphyOCR(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OcrBean>() {
                    @Override
                    public void accept(OcrBean ocrBean) throws Exception {
                        // Loading is cleared first on both the result and the error path, so the
                        // indicator shown in uploadFile ends with the request.
                        finishLoading();
                        if (ocrBean.code == 200) {
                            // Recognised text opens InputActivity in mode 2, the same mode used
                            // for typed input, with the text passed in.
                            int state = 2;
                            InputActivity.action(EntranceHanziActivity.this, ocrBean.data, state);
                        } else {
                            toast(ocrBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishLoading();
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * Input mode forwarded to InputActivity; it defaults to 1 and is overwritten by each input
     * click before the permission check.
     */
    private int mState = 1;

    private void setPremission() {
        // Below API 23 permissions are granted at install time, so InputActivity opens directly;
        // otherwise a missing RECORD_AUDIO is requested with code 123 and the flow continues in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (checkCallPhonePermission == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 123);
            } else {
                InputActivity.action(this, "", mState);
            }
        } else {
            InputActivity.action(this, "", mState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used in setPremission is handled. Each grantResults entry either
        // shows a toast or opens InputActivity, so with one permission requested at most one of
        // these happens, and an empty array does nothing.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                } else {
                    InputActivity.action(this, "", mState);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Grade id of the book list currently shown; it is empty until a GradIDEvent arrives.
     */
    public String gradeLesson;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(GradIDEvent event) {
        String grade_id = event.getGrade_id();
        // Reloads only when no grade was set yet or the id differs: with gradeLesson "3", an event
        // for "3" does nothing, while one for "4" loads that grade and stores it.
        if (TextUtil.isEmpty(gradeLesson)) {
            getData2(grade_id);
            gradeLesson  = grade_id;
        }else if (!grade_id.equals(gradeLesson)) {
            getData2(grade_id);
            gradeLesson  = grade_id;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    //常用汉字
    class CommonAdapter extends BaseQuickAdapter<CommonHomeBean.DataBean,BaseViewHolder> {
        public CommonAdapter(@Nullable List<CommonHomeBean.DataBean> data) {
            super(R.layout.item_evolution_text,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CommonHomeBean.DataBean item) {
            helper.setText(R.id.tv_evolu,item.name);
            // The listener is set again on each bind, so a recycled view opens CharDetailActivity
            // for the character it currently shows.
            helper.getView(R.id.tv_evolu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CharDetailActivity.action(EntranceHanziActivity.this,item.characterId);
                }
            });

        }
    }

    //部教版
    class GradeLessonAdapter extends BaseQuickAdapter<SelectBookBean.RowsBean,BaseViewHolder> {
        /**
         * Each row is a book section that holds its own nested grid of characters.
         */
        public GradeLessonAdapter(@Nullable List<SelectBookBean.RowsBean> data) {
            super(R.layout.item_evolution_gender,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelectBookBean.RowsBean item) {
            helper.setText(R.id.tv_name,item.name);
            RecyclerView rvGradeLesson = helper.getView(R.id.rv_grade_lesson);
            ScreenOrientationUtil.INSTANCE.setOrientation8Line(EntranceHanziActivity.this,rvGradeLesson);
            int orientation = ScreenOrientationUtil.INSTANCE.getOrientation8Line();
            int dividerHeight = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(70 * (orientation + 1))) / (orientation - 1);
            // Rows are recycled and convert runs again on each reuse, so the decoration is added
            // only once; adding it on every bind would stack the spacing.
            if (rvGradeLesson.getItemDecorationCount() == 0)
                rvGradeLesson.addItemDecoration(new GridSpacingItemDecoration(orientation, dividerHeight, false));

            // A new child adapter is built on every bind from the row's characterList.
            GradeLessonChildAdapter gradeLessonChildAdapter = new GradeLessonChildAdapter(item.characterList);
            rvGradeLesson.setAdapter(gradeLessonChildAdapter);
            // With nested scrolling off, the outer NestedScrollView handles all scrolling of the
            // inner grid.
            rvGradeLesson.setNestedScrollingEnabled(false);
        }
    }

    class GradeLessonChildAdapter extends BaseQuickAdapter<SelectBookBean.RowsBean.CharacterListBean,BaseViewHolder> {
        public GradeLessonChildAdapter(@Nullable List<SelectBookBean.RowsBean.CharacterListBean> data) {
            super(R.layout.item_evolution_text,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelectBookBean.RowsBean.CharacterListBean item) {
            // Binds like CommonAdapter, but for the characters inside one book row.
            helper.setText(R.id.tv_evolu,item.name);
            helper.getView(R.id.tv_evolu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CharDetailActivity.action(EntranceHanziActivity.this,item.characterId);
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // Maps the base class loading hooks onto startLoading and finishLoading.
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Errors reported through this hook show a fixed network error toast, without the
        // throwable's details.
        toast("网络错误");
    }
}
