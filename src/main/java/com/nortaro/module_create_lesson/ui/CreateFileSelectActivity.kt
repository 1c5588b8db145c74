/*
 * Lets the user pick one office document and hands it back to the calling screen as an activity
 * result. Callers start it through action(), which passes a "type" extra. initView reads that
 * extra and either scans the paths in Content.WECHAT_MAP with ZFileQWAsync or runs
 * ZFileStipulateAsync over six office extensions. Either callback passes the ZFileBean list to
 * setData, which turns it into CreateFileSelectBean rows for FileAdapter. Item clicks keep one row
 * selected, and the confirm button returns that selection as JSON under "data". The wechat path
 * writes settings into the shared zFileHelp configuration, which onDestroy resets.
 */
package com.nortaro.module_create_lesson.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateFileSelectBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateFileSelectBinding
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.zfile.Content
import com.zp.z_file.async.ZFileQWAsync
import com.zp.z_file.async.ZFileStipulateAsync
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileQWData
import com.zp.z_file.content.zFileConfig
import com.zp.z_file.content.zFileHelp

class CreateFileSelectActivity : MyActivity<ActivityCreateFileSelectBinding>() {

    private var type: String? = "3"
    private lateinit var fileAdapter: FileAdapter
    /**
     * Starts as six empty strings; initView replaces it with the extension list before either scan
     * starts, and both scans receive it.
     */
    private var filterArray = Array(6) { "" }

    override fun initView() {
        // A missing extra makes type null, which never equals TYPE_WETCHAT, so the extension scan
        // runs.
        type = intent.getStringExtra("type")
        filterArray = arrayOf("ppt", "pptx", "doc", "docx", "xls", "xlsx")
        binding.ivFinish.setOnClickListener {
            finish()
            enterAnim()
        }
        binding.tvSure.setOnClickListener {
            doneSelect()
        }
        binding.recyclerViewFile.layoutManager = LinearLayoutManager(this)
        fileAdapter = FileAdapter(listOf())
        binding.recyclerViewFile.adapter = fileAdapter
        fileAdapter.setOnItemClickListener(clickItemListener())
        if (type == ConsCreate.TYPE_WETCHAT) {
            selectWechatFile()
        } else {
            selectColumnFile(filterArray)
        }
    }

    // Single selection: only the clicked item stays selected
    private fun clickItemListener(): BaseQuickAdapter.OnItemClickListener {
        // Every row is rewritten, so the row chosen earlier is cleared when another is clicked;
        // notifyDataSetChanged redraws the whole list because any row may have changed.
        return BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            for (indexedValue in fileAdapter.data.withIndex()) {
                fileAdapter.data[indexedValue.index].isSelect = indexedValue.index == position
            }
            fileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 完成
     */
    private fun doneSelect() {
        // Because of the click listener this holds at most one row, but it is still serialised as
        // a JSON array of CreateFileSelectBean.
        val select = fileAdapter.select
        if (select.isNotEmpty()) {
            // The caller reads "data" in onActivityResult under the requestCode it passed to
            // action().
            setResult(Activity.RESULT_OK, Intent().putExtra("data", GsonUtils.toJson(select)))
            finish()
        } else {
            toast("请选择文件")
        }
    }


    /**
     * 专栏 选择
     */
    private fun selectColumnFile(type: Array<String>) {
        showLoading()
        ZFileStipulateAsync(this) {
            hideLoading()
            // A null or empty result shows the empty-state view, and the adapter keeps its empty
            // list.
            if (it.isNullOrEmpty()) {
                showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
            } else {
                setData(it)
            }
        }.start(type)
    }

    /**
     * 微信 选择
     */
    private fun selectWechatFile() {
        showLoading()
        val fileHelp = zFileHelp
        val fileConfig = zFileConfig
        // These settings go into the shared zFileConfig object, which is then installed on
        // zFileHelp; they stay in place until onDestroy calls resetAll.
        fileConfig.maxSize = 50

        val qwData = ZFileQWData().apply {
            wechatFilePathArrayMap = Content.WECHAT_MAP
        }
        fileConfig.qwData = qwData
        fileHelp.configuration = fileConfig
        // The callback hides the spinner with finishLoading directly, then handles the result the
        // same way as the column scan.
        ZFileQWAsync("ZFILE_WECHAT_FILE_PATH", 2, this) {
            finishLoading()
            if (it.isNullOrEmpty()) {
                showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
            } else {
                setData(it)
            }
        }.start(filterArray)

    }

    private fun setData(beans: List<ZFileBean>) {
        val datas: MutableList<CreateFileSelectBean> = ArrayList()
        for (indexedValue in beans.withIndex()) {
            val file = indexedValue.value
            val bean = CreateFileSelectBean()
            bean.isSelect = false
            bean.fileName = file.fileName
            bean.filePath = file.filePath
            // The type comes from the path suffix: "a.pptx" matches "pptx" and becomes TYPE_PPT,
            // while "b.xls" becomes TYPE_WORD. The match is case-sensitive, and a path matching
            // none keeps the bean's default fileType.
            if (file.filePath.endsWith("ppt") || file.filePath.endsWith("pptx")) {
                bean.fileType = ConsCreate.TYPE_PPT
            } else if (file.filePath.endsWith("doc") || file.filePath.endsWith("docx") || file.filePath.endsWith("xls") || file.filePath.endsWith(
                    "xlsx"
                )
            ) {
                bean.fileType = ConsCreate.TYPE_WORD
            }
            bean.date = file.date
            bean.size = file.size
            datas.add(bean)
        }
        // setNewData replaces the whole list, so every row from a new scan starts unselected.
        fileAdapter.setNewData(datas)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        enterAnim()
    }

    private fun enterAnim() {
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the global zFileHelp state, including the configuration that the wechat scan
        // installed.
        zFileHelp.resetAll()
    }

    override fun onError(throwable: Throwable?) {}
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }


    class FileAdapter(
        listBeans: List<CreateFileSelectBean>
    ) : BaseQuickAdapter<CreateFileSelectBean, BaseViewHolder?>(
        R.layout.adapter_file_select, listBeans
    ) {
        /**
         * helper is nullable, so every view call is a safe call and a null helper binds nothing.
         */
        override fun convert(helper: BaseViewHolder?, item: CreateFileSelectBean?) {
            helper?.setText(R.id.tvColumnFileName, item?.fileName)
                ?.setText(R.id.tvColumnFileDate, item?.date)
                ?.setText(R.id.tvColumnFileSize, item?.size)
            val ivType = helper?.getView<ImageView>(R.id.ivColumnType)
            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            // Only TYPE_WORD gets the word icon; every other fileType, including an unset one,
            // shows the ppt icon.
            if (ConsCreate.TYPE_WORD == item?.fileType) {
                ivType?.setImageResource(R.mipmap.file_word_big)
            } else {
                ivType?.setImageResource(R.mipmap.file_ppt_big)
            }
            if (item?.isSelect == true) {
                ivSelect?.visibility = View.VISIBLE
            } else {
                ivSelect?.visibility = View.GONE
            }
        }

        /**
         * Recomputed on each access by filtering data on isSelect == true; it returns a new list,
         * which is empty when nothing is selected.
         */
        val select: List<CreateFileSelectBean>
            get() {
                val beans: MutableList<CreateFileSelectBean> = ArrayList()
                for (indexedValue in data.withIndex()) {
                    val bean = indexedValue.value
                    if (bean.isSelect == true) {
                        beans.add(bean)
                    }
                }
                return beans
            }
    }

    companion object {
        @JvmStatic
        fun action(context: Activity, type: String, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, CreateFileSelectActivity::class.java).putExtra("type", type),
                requestCode
            )
            context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
        }
    }
}
