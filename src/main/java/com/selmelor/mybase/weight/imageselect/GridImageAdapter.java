/*
 * Binds picked images and videos into a grid through BaseQuickAdapter. While editable and below
 * selectMax, one extra add cell follows the data. getItemCount and getItemViewType place that cell
 * at index mData.size(), and convert receives it as a null item. Delete buttons fire the delete
 * and remove callbacks, drop the item from the shared list and rebind the cells after it. Plain
 * clicks go to this class's own listener when one is set, otherwise to the base adapter's
 * listener.
 */
package com.selmelor.mybase.weight.imageselect;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择九宫格适配器：显示已选的图片、视频，未选满时最后一格为添加，每格右上角可删除。
 * 数据就是setList传入的列表，删除会直接从中移除
 */
public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * View type of the add cell, which sits at position mData.size().
     */
    private static final int TYPE_ADD = 1;

    private final onAddPicClickListener mOnAddPicClickListener;
    private final boolean mEditable;
    /**
     * Defaults to 9; setSelectMax changes the point at which the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private onItemRemoveListener mItemRemoveListener;
    private OnItemAddClickListener mItemAddClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        // Always editable; mContext, a base-adapter field, is set after the other constructor
        // runs.
        this(true, listener, null);
        mContext = context;
    }

    /**
     * editable：是否有添加格和删除按钮；typeSign为调用方的类型，各类型显示相同
     */
    public GridImageAdapter(Boolean editable, onAddPicClickListener listener, String typeSign) {
        super(R.layout.item_grid_image, new ArrayList<>());
        mEditable = editable;
        mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // Stores the caller's list itself without notifying, so changes made on either side are
        // shared and the grid redraws only on a later notify.
        mData = list;
    }

    public List<LocalMedia> getItemList() {
        return mData;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private boolean showAdd() {
        // Editable with 3 items and a max of 9 gives true; 9 of 9, or not editable, gives false.
        return mEditable && mData.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // E.g. 3 items show 4 cells, the last being the add cell.
        return showAdd() ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_ADD : super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView ivImage = helper.getView(R.id.ivGridImage);
        View ivDelete = helper.getView(R.id.ivGridDelete);
        TextView tvDuration = helper.getView(R.id.tvGridDuration);
        // Null here marks the add cell, bound one past the end of the data.
        if (item == null) {
            // 添加格
            ivImage.setImageResource(android.R.drawable.ic_input_add);
            ivImage.setScaleType(ImageView.ScaleType.CENTER);
            ivDelete.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            helper.itemView.setOnClickListener(v -> {
                if (mItemAddClickListener != null) {
                    mItemAddClickListener.onItemAddClick(helper.getAdapterPosition(), v);
                }
                mOnAddPicClickListener.onAddPicClick();
            });
            return;
        }
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(ivImage.getContext()).load(path(item)).centerCrop().into(ivImage);
        boolean video = PictureMimeType.isHasVideo(item.getMimeType());
        tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        // getDuration is in milliseconds and formatElapsedTime takes seconds, so 65000 becomes
        // 01:05. The text is set for every item but shown only for video.
        tvDuration.setText(DateUtils.formatElapsedTime(item.getDuration() / 1000));
        ivDelete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(v -> {
            int index = helper.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a position, e.g. mid-removal, and
            // the click is dropped.
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            // 先回调，回调里还能取到这一项
            if (mItemDeleteClickListener != null) {
                mItemDeleteClickListener.onItemDeleteClick(index, v, mData.get(index));
            }
            if (mItemRemoveListener != null) {
                mItemRemoveListener.onItemRemove(index);
            }
            // This removes the item from the very list passed to setList.
            mData.remove(index);
            notifyItemRemoved(index);
            // Rebinds from index to the end so every later cell, the add cell included, is
            // redrawn. E.g. with 5 items plus the add cell, deleting index 1 leaves 4 items and
            // rebinds positions 1 to 4.
            notifyItemRangeChanged(index, getItemCount() - index);
        });
        helper.itemView.setOnClickListener(v -> {
            int index = helper.getAdapterPosition();
            // This class's own listener wins and the base adapter's is the fallback; never both.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(index, v);
            } else if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, index);
            }
        });
    }

    /**
     * 压缩或裁剪过的用处理后的文件
     */
    private static String path(LocalMedia media) {
        // Order of preference: compressed file, then cropped file, then the copy path when it is
        // not empty, then the original path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemRemoveListener(onItemRemoveListener listener) {
        mItemRemoveListener = listener;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        mItemAddClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mItemDeleteClickListener = listener;
    }

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击一张已选的图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 删除一张，回调时还在列表中
     */
    public interface onItemRemoveListener {
        void onItemRemove(int position);
    }

    /**
     * 点击添加格，在onAddPicClick之前回调
     */
    public interface OnItemAddClickListener {
        void onItemAddClick(int position, View v);
    }

    /**
     * 点击删除，回调时还在列表中
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, View v, LocalMedia media);
    }
}
