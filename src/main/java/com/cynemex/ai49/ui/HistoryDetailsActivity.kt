/*
 * Lists the stored records for the current gId and user name, and lets the user share, copy or
 * reuse a record's result, delete one record, or delete them all. init wires the clicks and then
 * calls getData, which fills the adapter. A child click first stores the tapped record's result in
 * `data`. The share paths and the settings-result launcher read that field later. Deletions run in
 * lifecycleScope and switch the screen between the list and the notRel empty view.
 */
package com.cynemex.ai49.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.IntentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynemex.ai49.MyApplication
import com.cynemex.ai49.database.DatabaseSingle
import com.cynemex.ai49.database.entity.CreationRecordInfo
import com.cynemex.ai49.databinding.ActivityHistoryDetailsBinding
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.entity.RefreshEventbus5
import com.cynemex.ai49.entity.SecondaryEventbus
import com.cynemex.ai49.ext.ensureWriteAndReadPermission
import com.cynemex.ai49.ext.toast
import com.cynemex.ai49.net.CacheUtils
import com.cynemex.ai49.util.AppInfoUtils
import com.cynemex.ai49.util.DateUtil
import com.ytkyangge.huihua.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.FileOutputStream
import java.util.Date

class HistoryDetailsActivity : BaseActivity<ActivityHistoryDetailsBinding>() {


    /**
     * Its footer and its child click ids are added in init before any data is set, so the footer
     * shows under the list once getData fills it.
     */
    val adapter = RecyclerAdapter(R.layout.item_history_details)
    /**
     * Holds the result text of the most recently tapped row. It stays empty until a child click,
     * and it is shared by the export branches, the settings-result callback and save().
     */
    private var data = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_details
    }

    companion object {

        /**
         * The record goes in under the "EXTRA_DATA" key, so CreationRecordInfo must match a
         * Parcelable or Serializable putExtra overload.
         */
        fun startActivity(context: Context, info: CreationRecordInfo) {
            val intent = Intent(context, HistoryDetailsActivity::class.java)
            intent.putExtra("EXTRA_DATA", info)
            context.startActivity(intent)
        }
    }

    override fun init() {
        viewBinding.mTitle.text = "提示词记录"
        viewBinding.imgClickFinish.setOnClickListener { finish() }
        // The confirm callback of dialog type 11 runs deleteItemAll; dismissing the dialog without
        // confirming leaves the records in place.
        viewBinding.tvCommitNet.setOnClickListener {
            val publicDialog = PublicDialog.newInstance(11)
            publicDialog.setDialog {
                deleteItemAll()
            }
            publicDialog.show(supportFragmentManager, "PublicDialog11")
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val foodView2 = LayoutInflater.from(this).inflate(R.layout.include_text, null)
        adapter.addFooterView(foodView2)
        viewBinding.recyclerView.adapter = adapter
        // Only these three ids reach the child click listener below; deleteLin is wired directly
        // inside convert instead.
        adapter.addChildClickViewIds(R.id.ivExport, R.id.ivCopy, R.id.linYy)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val recordInfo = adapter.data[position] as CreationRecordInfo
            // Storing the result before branching means every branch, and the launcher callback
            // that may fire after the settings screen, share the same text.
            this.data = recordInfo.result

            if (view.id == R.id.ivExport) {
                // On API 30 and above, sharing is gated on all-files access. When access is
                // missing, the hint and dialog 24 are shown. Only the answer "1" opens the
                // per-package settings screen, and any answer hides the hint.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        this.startActivity(IntentUtils.getShareTextIntent(data))
                    } else {
                        try {
                            viewBinding.tvVisibleHint.visibility = View.VISIBLE

                            val publicDialog = PublicDialog.newInstance(24)
                            publicDialog.setDialog { type ->
                                if (type == "1") {
                                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                                    intent.data = Uri.parse("package:${packageName}")
                                    mySaveActivityLauncher.launch(intent)
                                }
                                viewBinding.tvVisibleHint.visibility = View.GONE

                            }
                            publicDialog.show(supportFragmentManager, "dialog13")
                        } catch (e: java.lang.Exception) {
                            // If building or showing the dialog throws, this opens the generic
                            // settings screen with no package URI and no result callback, so no
                            // share follows on return.
                            val intent = Intent()
                            intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                            startActivity(intent)
                        }
                    }
                } else {
                    viewBinding.tvVisibleHint.visibility = View.VISIBLE
                    // Below API 30, the runtime read/write permission decides the outcome:
                    // granting it shares the text and hides the hint, while denying it only hides
                    // the hint.
                    ensureWriteAndReadPermission(
                        this@HistoryDetailsActivity, {
                        this@HistoryDetailsActivity.startActivity(IntentUtils.getShareTextIntent(data))

                        viewBinding.tvVisibleHint.visibility = View.GONE
                    }, {
                            viewBinding.tvVisibleHint.visibility = View.GONE
                    }
                    )

                }

            }else if (view.id == R.id.ivCopy) {
                AppInfoUtils.copyTextToClipboard(this, data)
                toast("复制成功")
            }else if (view.id == R.id.linYy) {
                // Posts the result as RefreshEventbus5 and clears two app-wide fields before
                // opening the drawing screen with mode 1 and the same text.
                EventBus.getDefault().post(RefreshEventbus5(data))
                MyApplication.getContext().mBooleans = false
                MyApplication.getContext().mMapOriginalityBean = null

                AiDrawingMainActivity.startIntent(this, 1,data)
            }
        }
        getData()
    }

    inner class RecyclerAdapter(layout: Int) : BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layout) {
        /**
         * Binds the title from sendData and the body from result. The time label depends on
         * whether the record's "yyyy-MM-dd" string matches today's: a record from today at 09:30
         * passes "09:30" to AppInfoUtils.parse, while one from an earlier day shows month-day plus
         * "HH:mm". A formatting failure is caught, so the content text is still bound.
         */
        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvContentTitle, item.sendData)
            try {
                var dateFormat = DateUtil.dateFormat(DateUtil.longToDare(item.time), "yyyy-MM-dd")
                var dateFormat2 = DateUtil.dateFormat(DateUtil.longToDare(System.currentTimeMillis()), "yyyy-MM-dd")
                if (DateUtil.isToday(dateFormat2, dateFormat))
                    holder.setText(R.id.tvTime, AppInfoUtils.parse(item.time, DateUtil.dateFormat(Date(item.time), "HH:mm")))
                else
                    holder.setText(R.id.tvTime, DateUtil.dateFormat(DateUtil.longToDare(item.time), "MM-dd HH:mm"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.setText(R.id.tvContent, item.result)


            // The listener is replaced on every bind, so a recycled row's delete always targets
            // the item it currently shows; confirming dialog 23 calls deleteItem.
            holder.getView<LinearLayout>(R.id.deleteLin).setOnClickListener {
                var publicDialog = PublicDialog.newInstance(23)
                publicDialog.setDialog {
                    this@HistoryDetailsActivity.deleteItem(item)
                }
                publicDialog.show(this@HistoryDetailsActivity.supportFragmentManager, "PublicDialog10")
            }
        }

    }

    /**
     * Reads all records for the current gId and user name. A non-empty result replaces the adapter
     * data with a mutable copy and shows the list and the delete-all button; an empty one shows
     * notRel and hides both.
     */
    private fun getData() {
        lifecycleScope.launch {
            var dao = DatabaseSingle.getInstance().db.creationRecordInfoDao()
            var list = dao.getInfoInTypeAll(MyApplication.getContext().gId, CacheUtils.getUserPassword().userName)

            if (list.isNotEmpty()) {
                adapter.setNewData(list.toMutableList())
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.notRel.visibility = View.GONE
                viewBinding.tvCommitNet.visibility = View.VISIBLE

            } else {
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.notRel.visibility = View.VISIBLE
                viewBinding.tvCommitNet.visibility = View.GONE
            }

        }
    }


    /**
     * Removes the row from the database by its time field and then from the adapter. If that was
     * the last row, the group delete for gId and user also runs, the "rightIcons" event is posted,
     * and the empty view is shown.
     */
    fun deleteItem(data: CreationRecordInfo) {
        lifecycleScope.launch {
            var dao = DatabaseSingle.getInstance().db.creationRecordInfoDao()
            dao.delete(data.time)
            adapter.remove(data)
            if (adapter.data.isEmpty()) {
                val dao2 = DatabaseSingle.getInstance().db.creationRecordInfoDao()
                dao2.delete(MyApplication.getContext().gId, CacheUtils.getUserPassword().userName)
                EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.notRel.visibility = View.VISIBLE
                viewBinding.tvCommitNet.visibility = View.GONE
            }
        }
    }


    /**
     * Deletes every record for the gId and user name and switches to the empty view. The adapter's
     * data is not cleared; the list is only hidden.
     */
    private fun deleteItemAll() {
        lifecycleScope.launch {
            var dao = DatabaseSingle.getInstance().db.creationRecordInfoDao()
            dao.delete(MyApplication.getContext().gId, CacheUtils.getUserPassword().userName)
            EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
            viewBinding.recyclerView.visibility = View.GONE
            viewBinding.notRel.visibility = View.VISIBLE
            viewBinding.tvCommitNet.visibility = View.GONE
        }
    }

    override val immersionTag: Int
        get() = 8

    /**
     * Writes `data` to a ".txt" file from getOutputMediaFile after trying to create its parent
     * folder. Exceptions are printed and swallowed, and the path is returned either way.
     */
    private fun save():String{
        var outputMediaFile = AppInfoUtils.getOutputMediaFile(this, ".txt","生成描述词")
        try {
            outputMediaFile.parentFile?.let {
                if (!it.exists() && !it.mkdirs() && it.exists()) {
                    it.delete()
                }
            }
            val outputStream = FileOutputStream(outputMediaFile)
            outputStream.write(this.data.toByteArray())
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outputMediaFile.absolutePath
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. On
     * return from settings, the result code is ignored, and the text is shared only if the device
     * is on API R or later and all-files access is now granted.
     */
    private val mySaveActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    this@HistoryDetailsActivity.startActivity(IntentUtils.getShareTextIntent(data))
                }
            }
        }
}
