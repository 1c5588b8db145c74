/*
 * A centred popup that lists the given file URLs horizontally, one icon per entry. Tapping an
 * entry opens a nested FilePop for that URL, bounded by the screen's full width and height.
 * FileAdapter and FilePop are inner classes, so each holds a reference to the enclosing popup.
 */
package com.selmelor.module_jiameng.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.module_jiameng.R

class FileListPop(
    context: Context,
    val fileUrls: List<String>
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_file_list
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val rvFiles = findViewById<RecyclerView>(R.id.recyclerView)
        rvFiles.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter is given the list passed to the constructor.
        val adapter = FileAdapter(R.layout.adapter_file_type_2, fileUrls)
        rvFiles.adapter = adapter
        // The click index is looked up in adapter.data, the same list that renders the rows.
        adapter.setOnItemClickListener { _, _, i ->
            XPopup.Builder(context)
                .maxWidth(ScreenUtils.getScreenWidth())
                .maxHeight(ScreenUtils.getScreenHeight())
                .asCustom(FilePop(context, adapter.data[i]))
                .show()
        }
    }

    inner class FileAdapter(layoutId: Int, dataList: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            // Every row shows the same blue file icon, whatever the URL.
            helper?.getView<ImageView>(R.id.ivMode)?.setImageResource(R.mipmap.file_blue)
        }
    }

    /**
     * Holds one URL and inflates the single-file layout, looking up the flFile frame inside it.
     */
    inner class FilePop(context: Context, val fileUrl: String) : CenterPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.pop_file
        }

        override fun onCreate() {
            super.onCreate()
            val flFile = findViewById<FrameLayout>(R.id.flFile)
        }
    }
}
