/*
 * Shows one book page image with its tappable regions, keeping the highlight in step with the read
 * mode held in the static ReadPageActivity2.readType. initView registers with EventBus and names a
 * cache file after the MD5 of the page's image value. It then shows that file at once, or
 * downloads it first behind a loading popup. Both paths install the same tap handling and mode
 * setup; ReadTypeEvent switches the mode later, and onDestroy ends the EventBus registration.
 */
package com.nortaro.module_read.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import butterknife.BindView;

import com.nortaro.module_read.R;
import com.nortaro.module_read.R2;
import com.nortaro.module_read.bean.LianDuIndexEvent;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.PointBean;
import com.nortaro.module_read.event.CurrentRectIndexEvent;
import com.nortaro.module_read.event.PlayMusicEvent;
import com.nortaro.module_read.event.ReadTypeEvent;
import com.nortaro.module_read.image.MyImageView3;
import com.nortaro.module_read.ui.ReadPageActivity2;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.view.bigScaleImage.ImageSource;
import com.selmelor.mybase.view.bigScaleImage.ImageViewState;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageItemFragment extends MyFragment {
    Context mContext;
    ListNewPageBean.DataBean dataBean;
    List<ListNewPageBean.DataBean.RectListBean> rectListBeans;
    /**
     * Cache file for this page's image; pages with the same image value share this path.
     */
    private String path;


    @BindView(R2.id.mview)
    MyImageView3 image3;

    
    public static PageItemFragment instance(ListNewPageBean.DataBean item) {
        PageItemFragment fragment=new PageItemFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",item);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.layout_item_read_page;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mContext = getContext();
        dataBean= (ListNewPageBean.DataBean) getArguments().getSerializable("data");
        // Mode 1 setup reads element 0, so the list must hold at least one region whenever that
        // mode is active.
        rectListBeans = dataBean.rectList;

        File file = new File(PathUtils.getExternalStoragePath(), "/SunFont");
        // The name is the 32 hex digits of the MD5 of clickImage plus .jpg, inside SunFont under
        // the external storage root; a null clickImage makes stringToMD5 throw.
        path=file.getAbsolutePath()+"/"+stringToMD5(dataBean.clickImage)+".jpg";

        if (new File(path).exists()) {

            image3.setImage(ImageSource.uri(path), new ImageViewState(getImageScale(path), new PointF(0, 0), 0));
            image3.setCallBack(new MyImageView3.CallBack() {
                @Override
                public void onClick(float x, float y, float xiStackY, float centerX, float centerY) {

                    // Taps are checked against regions only while the view reports getDianDu as
                    // true.
                    if (image3.getDianDu()) {

                        for (int i = 0; i < rectListBeans.size(); i++) {
                            float pointX = Float.parseFloat(rectListBeans.get(i).x);
                            float pointY = Float.parseFloat(rectListBeans.get(i).y);
                            float pointWidth = Float.parseFloat(rectListBeans.get(i).width);
                            float pointHeight = Float.parseFloat(rectListBeans.get(i).height);
                            // Region coordinates are scaled by xiStackY and shifted by centerX and
                            // centerY. Example: x 100, y 50, width 40 and height 20, with xiStackY
                            // 0.5, centerX 10 and centerY 20, give the rectangle 60, 45, 80, 55.
                            float pointRealX = pointX * xiStackY + centerX;
                            float pointRealY = pointY * xiStackY + centerY;
                            PointBean pointBean = new PointBean(pointRealX, pointRealY, new RectF(pointRealX, pointRealY, pointRealX + pointWidth * xiStackY, pointRealY + pointHeight * xiStackY));

                            // The loop does not stop at a hit. When regions overlap, each one is
                            // highlighted in turn and the last match stays highlighted, with one
                            // event posted per match.
                            if (pointBean.isIn(x, y)) {
                                // The mode is read at tap time from the shared static field, so a
                                // mode change applies to the next tap.
                                if (ReadPageActivity2.readType == 1) {
                                    image3.setDianDu(true);
                                    image3.setRect(rectListBeans.get(i));
                                    image3.invalidate();
                                    EventBus.getDefault().post(new CurrentRectIndexEvent(i));
                                }
                            }
                        }
                    }
                }
            });

            image3.setList(rectListBeans);

            // Mode 2 posts PlayMusicEvent(true) once the image is set; mode 1 highlights region 0
            // and reports index 0; any other value does neither.
            if (ReadPageActivity2.readType == 2) {
                EventBus.getDefault().post(new PlayMusicEvent(true));
            } else if (ReadPageActivity2.readType == 1) {
                image3.setDianDu(true);
                image3.setRect(rectListBeans.get(0));
                image3.invalidate();
                EventBus.getDefault().post(new CurrentRectIndexEvent(0));
            }

        }else {

            // Cannot be dismissed with back; only the completed and error callbacks close it.
            LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .asLoading("加载中..")
                    .show();

            // The download writes to path, so the next time this page opens, the cached branch
            // above is taken.
            FileDownloader.getImpl().create(OSSUtil.getUrl(dataBean.clickImage)).setPath(path).setListener(new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {


                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    // Closed before the view check, so the popup also closes for a destroyed page.
                    loadingPopup.delayDismiss(10);
                    // A page destroyed while its image was downloading has no view left to show it.
                    if (image3 == null) return;
                    // Same setup as the cached branch, run once the downloaded file is at path.
                    image3.setImage(ImageSource.uri(path),new ImageViewState(getImageScale(path),new PointF(0,0),0));
                     image3.setCallBack(new MyImageView3.CallBack() {
                        @Override
                        public void onClick(float x, float y, float xiStackY, float centerX, float centerY) {
                            for (int i = 0; i < rectListBeans.size(); i++) {
                                float pointX = Float.parseFloat(rectListBeans.get(i).x);
                                float pointY = Float.parseFloat(rectListBeans.get(i).y);
                                float pointWidth = Float.parseFloat(rectListBeans.get(i).width);
                                float pointHeight = Float.parseFloat(rectListBeans.get(i).height);
                                float pointRealX = pointX * xiStackY + centerX;
                                float pointRealY = pointY * xiStackY + centerY;
                                PointBean pointBean = new PointBean(pointRealX, pointRealY, new RectF(pointRealX, pointRealY, pointRealX + pointWidth * xiStackY, pointRealY + pointHeight * xiStackY));

                                if (pointBean.isIn(x, y)) {
                                    if (ReadPageActivity2.readType == 1) {
                                        image3.setDianDu(true);
                                        image3.setRect(rectListBeans.get(i));
                                        image3.invalidate();
                                        EventBus.getDefault().post(new CurrentRectIndexEvent(i));
                                    }
                                }
                            }
                        }
                    });

                    image3.setList(rectListBeans);
                    if (ReadPageActivity2.readType==2){
                        EventBus.getDefault().post(new PlayMusicEvent(true));
                    }else if (ReadPageActivity2.readType==1){
                        image3.setDianDu(true);
                        image3.setRect(rectListBeans.get(0));
                        image3.invalidate();
                        EventBus.getDefault().post(new CurrentRectIndexEvent(0));
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    // Only the popup is closed; the page stays without an image and nothing
                    // retries.
                    loadingPopup.dismiss();
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                    // Another page is already downloading this image to the same path, and this task
                    // gets no more callbacks: it starts again once that download is over, which is then
                    // answered from the finished file (or downloads anew if that one failed).
                    BaseDownloadTask.IRunningTask running = FileDownloadList.getImpl().get(task.getId());
                    // No running task with this id means the other download has already finished,
                    // so this one restarts now; if reuse returns false, the restart is skipped.
                    if (running == null) {
                        if (task.reuse()) task.start();
                    } else {
                        // Otherwise the restart waits for the running task's finish listener and
                        // is posted to the main looper, so start runs on the main thread.
                        running.getOrigin().addFinishListener(over -> new Handler(Looper.getMainLooper()).post(() -> { if (task.reuse()) task.start(); }));
                    }
                }
            }).start();




        }


    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null if either is
     * unavailable. Bytes below 0x10 get a leading zero: 0x0A becomes 0a, not a, and -1 becomes ff
     * through the 0xFF mask.
     */
    public static String stringToMD5(String str) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Returns the smaller of two ratios: 85% of the screen width over the image width, and 68 over
     * the image height. Only the bounds are read, so no bitmap is built, and an empty path or an
     * unreadable file gives 2. Example: a screen width of 1080 and a 1836 by 1000 image give
     * 918/1836 = 0.5 and 68/1000 = 0.068, so 0.068.
     */
    public float getImageScale(String filePath) {
        if (TextUtils.isEmpty(filePath)) return 2F;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);   // 此时返回的bitmap为null
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        //计算压缩值
        if (options.outWidth < 1) return 2.0f;

        float widthScale = (int) (ScreenUtils.getScreenWidth() * 0.85) * 1.0f / options.outWidth;
        float heightScale = 68.0f / options.outHeight;


        return heightScale < widthScale ? heightScale : widthScale;
    }


    /**
     * Runs on the main thread and acts only once the image is ready, so events arriving earlier
     * are dropped and the load path applies the mode itself. Mode 1 highlights region 0 and posts
     * index 0; mode 2 clears the highlight and posts LianDuIndexEvent(true); other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReadType(ReadTypeEvent eventReadType) {
        if (eventReadType.readType == 1) {
            if (image3.isReady()){
                image3.setDianDu(true);
                image3.setRect(rectListBeans.get(0));
                image3.invalidate();
                EventBus.getDefault().post(new CurrentRectIndexEvent(0));
            }

        } else if (eventReadType.readType == 2) {
            if (image3.isReady()){
                image3.setDianDu(false);
                image3.invalidate();
                EventBus.getDefault().post(new LianDuIndexEvent(true));
            }

        }
    }

    /**
     * Ends the EventBus registration made in initView; without it, the bus would keep delivering
     * events to this destroyed page.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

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
