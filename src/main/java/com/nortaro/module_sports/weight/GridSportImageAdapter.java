/*
 * Shows a grid of picked media (images, video, audio) followed by one trailing "add" cell that
 * carries a front, side or back body silhouette for the chosen gender. getItemCount adds that
 * extra slot only while the list holds fewer than selectMax items, and getItemViewType marks the
 * slot at index list.size() as the add cell. onBindViewHolder sizes every cell, then either draws
 * the silhouette and routes taps to the add listener, or draws the thumbnail, duration badge and
 * delete button for a media item. The list is held by reference from setList, so deleting a cell
 * changes the caller's list too.
 */
package com.nortaro.module_sports.weight;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.module_sports.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.selmelor.mybase.util.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridSportImageAdapter extends RecyclerView.Adapter<GridSportImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks a media cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * Backing list; setList swaps in the caller's own list object, so removals made here are seen
     * by the caller.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on cells; e.g. with max 9, 8 items give 9 cells (8 plus add) and 9 items give 9
     * cells with no add cell.
     */
    private int selectMax = 9;
    private Context mContext;
    /**
     * "1" picks the girl silhouettes, any other value the boy ones.
     */
    private String mGender;
    /**
     * "0", "1" and "2" pick the front, side and back silhouettes; any other value leaves the add
     * cell's image untouched.
     */
    private String mFrontOrSideOrBack;
    // 删除事件
    protected OnItemDeleteClickListener mItemDeleteClickListener;
    private boolean mCanPicAndCamera;
    /**
     * Default add action opens the gallery for up to 9 items, with camera, compression and crop,
     * and returns under request code 188; the constructor replaces it with the caller's listener.
     */
    private onAddPicClickListener onAddPicClickListenerHadSelect = new onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create((Activity) mContext)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)
                    .maxVideoSelectNum(1)
                    .maxSelectNum(9)
                    .minSelectNum(0)
                    .imageSpanCount(3)
                    .queryMaxFileSize(100)
                    .isCamera(true)
                    .isCompress(true)
                    .compressQuality(90)
                    .isEnableCrop(true)
                    .selectionData(list)
                    .freeStyleCropEnabled(true).forResult(188);
        }
    };

    public GridSportImageAdapter(Context context, onAddPicClickListener onAddPicClickListenerHadSelect,
                                 String gender, String frontOrSideOrBack) {
        this.mContext = context;
        this.mGender = gender;
        this.mFrontOrSideOrBack = frontOrSideOrBack;
        mInflater = LayoutInflater.from(context);
        this.onAddPicClickListenerHadSelect = onAddPicClickListenerHadSelect;
    }

    private void setListener(onAddPicClickListener onAddPicClickListenerHadSelect) {
        this.onAddPicClickListenerHadSelect = onAddPicClickListenerHadSelect;
    }

    /**
     * Only stores the cap; nothing is redrawn until the next notify.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Does not notify the view, so the caller must refresh after swapping the list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * The empty list returned for null is not stored, so items added to it never reach the
     * adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /**
     * 删除
     *
     * @param position
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while there is room left.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * The silhouette depends on gender, so every cell is rebound.
     */
    public void setGender(String gender) {
        mGender = gender;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; binding shows or hides the parts each type needs.
        View itemView = mInflater.inflate(R.layout.gv_filter_sport_image_growup, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 创建一个ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout llDel;
        ImageView mImgGender;
        TextView tvDuration;
        RelativeLayout rvPicItem;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mImgGender = (ImageView) view.findViewById(R.id.ivGender);
            llDel = (LinearLayout) view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            rvPicItem = view.findViewById(R.id.rvPicItem);
        }
    }

    /**
     * 判断最后一项是否显示加号
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Two cells fit across the screen less 120dp; e.g. a 1080px screen at 3x density: (1080 -
        // 360) / 2 = 360px wide and 720 * 1.3 / 2 = 468px high.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.rvPicItem.getLayoutParams();
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120)) / 2;
        params.height = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120))) * 1.3 / 2);
        viewHolder.rvPicItem.setLayoutParams(params);
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            if (mFrontOrSideOrBack.equals("0")) {
                viewHolder.mImgGender.setImageResource(mGender.equals("1") ? R.mipmap.girl_front : R.mipmap.boy_front);
            } else if (mFrontOrSideOrBack.equals("1")) {
                viewHolder.mImgGender.setImageResource(mGender.equals("1") ? R.mipmap.girl_side : R.mipmap.boy_side);
            } else if (mFrontOrSideOrBack.equals("2")) {
                viewHolder.mImgGender.setImageResource(mGender.equals("1") ? R.mipmap.girl_back : R.mipmap.boy_back);
            }

            // In the add cell only the image is clickable and it hands off to the add listener.
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListenerHadSelect.onAddPicClick();
                }
            });

            // INVISIBLE keeps the delete button's space so the add cell lines up with media cells.
            viewHolder.llDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llDel.setVisibility(View.VISIBLE);
            viewHolder.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the live position at click time, since earlier deletes shift this
                    // cell's index.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // The delete listener is told before the item is removed, so it can still
                        // read the item at index.
                        mItemDeleteClickListener.onItemClick(index, v);
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the cells from index onward so the shifted cells and the add
                        // cell are redrawn.
                        notifyItemRangeChanged(index, list.size());
                    }
                    // Set to true only once the last item is gone.
                    if (list.size() <= 0) {
                        mCanPicAndCamera = true;
                    } else {
                        mCanPicAndCamera = false;
                    }
                }
            });
            // Safe index here because media cells are always at positions below list.size().
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Cropped but not compressed uses the crop file; any compressed item uses the
            // compressed file; otherwise the original. E.g. cut and compressed goes to the second
            // branch and loads the compressed path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration badge shows for video types; audio forces it visible below and swaps in
            // the audio icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // Text is set even when the badge is hidden, so a recycled cell never shows a stale
            // duration.
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Untouched originals with a content path are loaded as a Uri; cropped or
                // compressed results are loaded as plain file paths.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path)
                                : path)
                        .centerCrop()
                        .placeholder(R.color.color_fafafa)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }
            // 点击项目
            if (mItemClickListener != null) {
                // The item click is wired only if a listener is already set when the cell is
                // bound, so set it before the data is shown.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Optional tap handler for media cells.
     */
    protected GridSportImageAdapter.OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Called with the adapter position just before that item is removed from the list.
     */
    public interface OnItemDeleteClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(GridSportImageAdapter.OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnItemDeleteClickListener(GridSportImageAdapter.OnItemDeleteClickListener l) {
        this.mItemDeleteClickListener = l;
    }


    /**
     * Fired when the add cell's image is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
