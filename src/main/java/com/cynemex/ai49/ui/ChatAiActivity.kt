/*
 * Runs a chat screen that sends the user's text to an AI model through AiInterface and streams the
 * reply into a RecyclerView. It has two modes. Opened with a ModelInfo, it persists each turn per
 * modelType through chatInfoDao, pages older turns in on pull-to-refresh and sends the model's
 * system prompt. Opened with only a text, mStrSendInit is non-empty, nothing is stored, the rows
 * use "definal" and the text is sent at once. sendData adds the user row and a waiting row and
 * then calls requestData, which builds the context with filterContinuousList and handles the
 * listener callbacks. isClearIndex, continuousPosition and isResponse are the state shared across
 * these steps.
 */
package com.cynemex.ai49.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynemex.ai49.MyApplication
import com.cynemex.ai49.database.DatabaseSingle
import com.cynemex.ai49.database.entity.ChatInfo
import com.cynemex.ai49.databinding.ActivityChatAiBinding
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.entity.IDialogCallBack2
import com.cynemex.ai49.entity.ModelInfo
import com.cynemex.ai49.ext.ensureLogin
import com.cynemex.ai49.ext.ensureUsePay
import com.cynemex.ai49.ext.getAiUseCount
import com.cynemex.ai49.net.AppExecutors
import com.cynemex.ai49.net.CacheUtils
import com.cynemex.ai49.net.ai.AiInterface
import com.cynemex.ai49.net.constants.SysConfigEnum
import com.cynemex.ai49.util.AppInfoUtils
import com.cynemex.ai49.util.FileUtils
import com.ytkyangge.huihua.R
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONArray
import q3.ActivityAssistUtils
import q3.CollectUtils
import q3.KeyboardHelper
import q3.SoftInputHelper
import q3.TimeFormatUtils
import q3.ToastUtils
import x1.DimensionUtils

class ChatAiActivity : BaseActivity<ActivityChatAiBinding>() {
    /**
     * Found only when a ModelInfo was passed; the popup anchors to it, and showUi and
     * getHistoryData make it visible once rows exist.
     */
    var imgviewRight: ImageView? = null
    /**
     * Left uninitialized in one-shot mode. addFirstWelcome guards it with isInitialized, and the
     * other readers run only when mStrSendInit is empty or through the popup, which exists only
     * with a ModelInfo.
     */
    internal lateinit var info: ModelInfo
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Cancelled in onDestroy and when the conversation is deleted.
     */
    var mCall: Call? = null
    /**
     * Set first in onDestroy so that listener callbacks arriving afterwards skip their UI work.
     */
    var onDestroyFlag = false
    /**
     * A non-empty value means one-shot mode: no database writes, an empty system prompt and the
     * "definal" model type for new rows.
     */
    internal var mStrSendInit = ""
    /**
     * Text taken from EXTRA_FEATURE and sent automatically after the welcome row in persistent
     * mode.
     */
    private var mSendStrAuto: String? = null
    /**
     * Count of stored rows for this modelType, loaded once. Paging counts down from it, and the
     * history banner shows only while it is above 0.
     */
    private var historyCount = 0
    /**
     * Adapter index where the context was last cleared; -1 means it was never cleared.
     * getHistoryData shifts it when it prepends rows, so it keeps pointing at the same row.
     */
    private var isClearIndex = -1
    /**
     * Next history page, starting at 1. convert also reads it to choose which history banner to
     * show.
     */
    private var page = 1
    /**
     * Id of the first row from getModelTypeLast, passed to getInfoInModelTypePage. It stays
     * Int.MAX_VALUE when nothing is stored.
     */
    private var lastHistoryChatInfoId = Int.MAX_VALUE
    /**
     * Index into the filtered list of AI and user turns. Turns at or before it are left out of the
     * request, and -1 keeps them all.
     */
    internal var continuousPosition = -1

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_FEATURE = "EXTRA_FEATURE"
        private const val EXTRA_DATA2 = "EXTRA_DATA_CHAT_STR"
        /**
         * Reads assets/model.json as a JSON array and builds one ModelInfo per object. Any read or
         * parse failure returns an empty list, even if some items were already built.
         */
        @JvmStatic
        fun getModelList(context: Context): List<ModelInfo> {
            try {
                val result: MutableList<ModelInfo> = ArrayList()
                val jA = JSONArray(FileUtils.getStringBuffer(context.assets.open("model.json")).toString())
                val list = AppInfoUtils.getLineHistoryFXYY()
                for (i in 0 until jA.length()) {
                    val item = jA.optJSONObject(i)
                    val info = ModelInfo(
                        item.getString("title"), item.optString("modelType"),
                        item.optString("greeting"), item.optString("system"), 0,
                        item.optString("img"), 0,item.optString("greeting2"))
                    // The list from AppInfoUtils is read once before the loop and passed to each
                    // item.
                    CollectUtils.setCollect(info,list)

                    result.add(info)
                }
                return result
            } catch (e: Exception) {
                return ArrayList()
            }
        }

        /**
         * Opens persistent mode for info, and str becomes mSendStrAuto, which is sent once the
         * welcome row is shown.
         */
        @JvmStatic
        fun startActivity(context: Context, info: ModelInfo, str: String) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(EXTRA_DATA, info)
            intent.putExtra(EXTRA_FEATURE, str)
            context.startActivity(intent)
        }

        /**
         * Opens persistent mode with no text sent automatically.
         */
        @JvmStatic
        fun startActivity(context: Context, info: ModelInfo) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(EXTRA_DATA, info)
            context.startActivity(intent)
        }

        /**
         * Opens one-shot mode. No ModelInfo is passed, so init takes the branch that sends str at
         * once without touching the database.
         */
        @JvmStatic
        fun startActivity(context: Context, str: String) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(EXTRA_DATA2, str)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_ai
    }

    override fun getImmersionTag(): Int {
        return 8
    }

    /**
     * The mode is decided from the extras before initView attaches the adapter. The welcome row
     * and any first send come last, once the list and the input exist.
     */
    override fun init() {
        // The window resizes so the input stays above the keyboard. The keyboard starts hidden and
        // is opened later by the handler message.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        ActivityAssistUtils.assistActivity(this)
        val modelInfo = intent.getParcelableExtra<ModelInfo>(EXTRA_DATA)
        if (intent != null)
            mSendStrAuto = intent.getStringExtra(EXTRA_FEATURE)
        if (modelInfo == null) {
            // One-shot mode requires EXTRA_DATA2, and the !! throws if the intent carried neither
            // extra.
            mStrSendInit = intent.getStringExtra(EXTRA_DATA2)!!
            getCustomTitle(getString(R.string.aiznzj))
        } else {
            info = modelInfo
            val imgviewRight = findViewById<ImageView>(R.id.imgClickRight).also { this.imgviewRight = it }
            // The right-hand action opens a popup with two choices. One clears the context: the
            // rows stay and only the context start moves. The other deletes the stored
            // conversation after a confirmation dialog.
            setChatRightEditModel {
                SoftInputHelper.hideSoftInput(this)
                val layout = layoutInflater.inflate(R.layout.pop_layout_chat, null)
                layout.findViewById<View>(R.id.linEdit).setOnClickListener {
                    popupWindow!!.dismiss()
                    clearContext()
                }
                layout.findViewById<View>(R.id.linEdit2).setOnClickListener {
                    popupWindow!!.dismiss()
                    val dialog = PublicDialog.newInstance(10)
                    dialog.setDialog {
                        dele()
                    }
                    dialog.show(supportFragmentManager, "pubdia9")
                }
                popupWindow = PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                popupWindow!!.isFocusable = true
                popupWindow!!.isOutsideTouchable = true
                // The negative offsets place the popup to the left of the anchor icon and slightly
                // over it.
                popupWindow!!.showAsDropDown(imgviewRight, -DimensionUtils.dp2px(170f), -DimensionUtils.dp2px(8f))
            }
            getCustomTitle(info.title)
        }
        findViewById<ImageView>(R.id.imgClickFinish).setOnClickListener { onBackPressed() }
        initView()
        if (TextUtils.isEmpty(mStrSendInit)) {
            lifecycleScope.launch { setIsRefreshAndWelcome(info) }
        } else {
            addFirstWelcome()
            // One-shot mode has no stored history to page in, so pull-to-refresh is turned off
            // before the text is sent.
            viewBinding.swipeRefresh.isEnabled = false
            viewBinding.edittext.setText(mStrSendInit)
            sendData()
        }
    }

    /**
     * Runs inside lifecycleScope because the DAO calls suspend. Pull-to-refresh is enabled only
     * when rows exist for this modelType.
     */
    private suspend fun setIsRefreshAndWelcome(modelInfo: ModelInfo) {
        if (TextUtils.isEmpty(mStrSendInit)) {
            val chatInfoDao = DatabaseSingle.instance.db.chatInfoDao()
            historyCount = chatInfoDao.getModelTypeCount(modelInfo.modelType).toInt()
            viewBinding.swipeRefresh.isEnabled = historyCount > 0
            val info = chatInfoDao.getModelTypeLast(modelInfo.modelType)
            if (info != null && !info.isEmpty())
                lastHistoryChatInfoId = info.first().id
        } else
            viewBinding.swipeRefresh.isEnabled = false
        addFirstWelcome()
        if (!TextUtils.isEmpty(mSendStrAuto)) {
            viewBinding.edittext.setText(mSendStrAuto)
            sendData()
        } else handler.sendEmptyMessageDelayed(1, 200)
    }

    /**
     * Replaces the whole list with one row whose isIgnore is true. That flag draws it as the intro
     * card and keeps it out of the request context and out of the "has conversation" checks in
     * clearContext and dele. The row's time is 0, so the first user message always gets a time
     * label.
     */
    private fun addFirstWelcome() {
        val list: MutableList<ChatInfo> = ArrayList()
        list.add(if (::info.isInitialized) ChatInfo(info.modelType, 0, 0, "", info.greeting, true, 0) else ChatInfo("definal", 0, 0, "", "", true, 0))
        adapter.setNewData(list)
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this@ChatAiActivity)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.swipeRefresh.setOnRefreshListener { lifecycleScope.launch { getHistoryData() } }
        // The send only reaches sendData from the innermost callback of ensureLogin, then
        // getAiUseCount, then ensureUsePay.
        viewBinding.ivSend.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.edittext.text.toString())) ToastUtils.showToast(this@ChatAiActivity, "请输入内容")
            else {
                ensureLogin({
                    getAiUseCount {
                        ensureUsePay {
                            KeyboardHelper.closeKeyboard(viewBinding.edittext, this@ChatAiActivity)
                            sendData()
                        }
                    }
                })
            }
        }
    }

    /**
     * After confirmation, and only if a non-intro row exists, isClearIndex becomes the current
     * size. Later requests then use only rows added after this point. continuousPosition resets
     * because the filtered list it indexes starts over.
     */
    private fun clearContext() {
        val dialog = PublicDialog.newInstance(14)
        dialog.setDialog {
            var isOder = false
            for (info in adapter.data)
                if (!info.isIgnore) isOder = true
            if (isOder) {
                isClearIndex = adapter.data.size
                continuousPosition = -1
                ToastUtils.showToast(this@ChatAiActivity, "清除上下文成功")
            } else
                ToastUtils.showToast(this@ChatAiActivity, "暂无上下文关联")
        }
        dialog.show(supportFragmentManager, "pubdia9")
    }

    private suspend fun getHistoryData() {
        // Offset and limit for the next page, counted back from historyCount. For example, with
        // historyCount 25: page 1 gives offset 15 and limit 10, page 2 gives offset 5 and limit
        // 10, and page 3 gives offset -5 and limit 5.
        var nextLoadingPageCount = historyCount - page * 10//正常参数 10
        val limit = if (nextLoadingPageCount < 0) {
            10 - (0 - nextLoadingPageCount)
        } else 10
        val chatInfoDao = DatabaseSingle.instance.db.chatInfoDao()
        val data = chatInfoDao.getInfoInModelTypePage(info.modelType, lastHistoryChatInfoId, limit, nextLoadingPageCount)
        if (!data.isEmpty()) {
            // Older rows go in at the front, so isClearIndex shifts by the same count to stay on
            // the row where the clear happened.
            adapter.data.addAll(0, data)
            if (isClearIndex > 0) isClearIndex += data.size
            adapter.notifyDataSetChanged()
            page++
            imgviewRight?.visibility = View.VISIBLE
        }
        cancelLoading()
        // Refresh stops for good once a page returns fewer than 10 rows or the offset has reached
        // zero or below.
        if (data.size < 10 || nextLoadingPageCount <= 0)//代表以及加载完毕 正常参数 10
            viewBinding.swipeRefresh.isEnabled = false
    }

    private fun cancelLoading() {
        viewBinding.swipeRefresh.isRefreshing = false
    }

    private val adapter = RecyclerAdapter(R.layout.item_chat_ai)

    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<ChatInfo, BaseViewHolder>(layoutResId) {

        // Every section is set explicitly because row views are recycled. The role picks the AI
        // bubble (0), the user bubble (1) or the waiting indicator (2). An AI row with isIgnore is
        // drawn as the intro card, filled from the application's eventStrImgInputBean.
        override fun convert(holder: BaseViewHolder, item: ChatInfo) {
            holder.setGone(R.id.tvTime, TextUtils.isEmpty(item.showTime))
            if (!TextUtils.isEmpty(item.showTime)) holder.setText(R.id.tvTime, item.showTime)
            holder.getView<ImageView>(R.id.imgSet).setImageResource(MyApplication.getContext().eventStrImgInputBean.iconSmaill)
            if (item.role == 0) holder.setText(R.id.tvAiContent, item.content)
            holder.getView<View>(R.id.meLayout).visibility = if (item.role == 1) View.VISIBLE else View.GONE
            if (item.role == 1) holder.setText(R.id.tvMeContent, item.content)
            holder.getView<View>(R.id.aiWaitingLayout).visibility = if (item.role == 2) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.imgCopyVisibleAi).visibility = if (item.role == 0 && !item.isIgnore) View.VISIBLE else View.GONE
            // The history banner appears only on the intro row and only while history exists. Page
            // 1 shows the pull hint layout, and later pages show the other layout.
            if (page == 1) {
                holder.getView<View>(R.id.historyLayoutClick2).visibility = if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.historyLayout).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.historyLayout).visibility = if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.historyLayoutClick2).visibility = View.GONE
            }
            if (item.role == 0 && item.isIgnore) {
                holder.getView<View>(R.id.aiLayout).visibility = View.GONE
                holder.getView<View>(R.id.linShowAIFirst).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.imgSetAIFirstHeader).setImageResource(MyApplication.getContext().eventStrImgInputBean.iconSmaill)
                holder.setText(R.id.tvAiContentAIFirst2, MyApplication.getContext().eventStrImgInputBean.kaiChangBai)
                holder.setText(R.id.tvNameAIFirst, MyApplication.getContext().eventStrImgInputBean.name)
                holder.setImageResource(R.id.imgSetAIFirst, MyApplication.getContext().eventStrImgInputBean.iconSmaill)
                holder.setText(R.id.tvAiContentAIFirst, MyApplication.getContext().eventStrImgInputBean.context)
                holder.setText(R.id.tvHint, MyApplication.getContext().eventStrImgInputBean.strHint + " " + MyApplication.getContext().eventStrImgInputBean.strHint2)
            } else {
                holder.getView<View>(R.id.linShowAIFirst).visibility = View.GONE
                holder.getView<View>(R.id.aiLayout).visibility = if (item.role == 0) View.VISIBLE else View.GONE
                holder.getView<ImageView>(R.id.imgSet).setImageResource(MyApplication.getContext().eventStrImgInputBean.iconSmaill)
                holder.getView<ImageView>(R.id.imgSet222).setImageResource(MyApplication.getContext().eventStrImgInputBean.iconSmaill)
            }
            if (historyCount > 0 && item.isIgnore) holder.setText(R.id.tvHistoryContent,
                    if (page == 1) getString(R.string.xlkkwmdhy) else "以上是历史消息")
            val imgChatCopy = holder.getView<View>(R.id.imgCopyVisibleAi)
            // The copy listener is set again on each bind, so it copies the content of the row
            // currently bound.
            imgChatCopy.setOnClickListener {
                chatCopys(item.content)
            }
        }

        // Appends a role 2 placeholder at the end and scrolls to it.
        fun showWaiting() {
            val chatInfo = ChatInfo("", 2, 0, "", "", false, 0)
            adapter.data.add(chatInfo)
            adapter.notifyDataSetChanged()
            viewBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }

        fun hideWaiting() {
            // If the placeholder is still last, it is removed. After a type 0 callback the new AI
            // row sits behind it, so size minus 2 is taken instead.
            val index = if (adapter.data[adapter.data.size - 1].role == 2) adapter.data.size - 1 else adapter.data.size - 2
            if (adapter.data.size != 0 && adapter.data.size > index && index != -1) adapter.data.removeAt(index)
            adapter.notifyDataSetChanged()
            viewBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
        }
    }

    /**
     * True from sendData until onComplete or a give-up in onToLongError. While true, sending is
     * refused and back press asks for confirmation.
     */
    internal var isResponse = false

    /**
     * Removes the user row of a failed request. If the placeholder is still last, the user row
     * (role 1) is second to last and is the one removed; if not, the last row is taken. The row is
     * deleted from the DAO by its time and then from the adapter, and fewer than 2 rows means
     * nothing happens.
     */
    internal suspend fun deleteErrorInfoDatabase() {
        var deletePosition = adapter.data.size - 2
        var deletePosition2 = adapter.data.size - 1
        if (deletePosition < 0 || deletePosition2 < 0) return
        if (adapter.data.size > deletePosition)
            if (adapter.data[deletePosition].role != 1) deletePosition = deletePosition2
        val removeData = adapter.data[deletePosition]
        val chatInfoDao = DatabaseSingle.instance.db.chatInfoDao()
        chatInfoDao.delete(removeData.time)
        adapter.data.removeAt(deletePosition)
        adapter.notifyDataSetChanged()
    }

    /**
     * A handler on the main looper where any message opens the soft keyboard on the input.
     * Exceptions are ignored, and onDestroy removes pending messages.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                SoftInputHelper.showSoftInput(viewBinding.edittext)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        try {
            onDestroyFlag = true
            handler.removeCallbacksAndMessages(null)
            super.onDestroy()
            mCall?.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * While an answer is pending, leaving requires confirmation: ok finishes, cancel stays.
     */
    override fun onBackPressed() {
        if (isResponse) {
            val dialog = PublicDialog.newInstance(6)
            dialog.setDialog2(object : IDialogCallBack2 {
                override fun ok(txt: String) {
                    finish()
                }

                override fun cancel() {
                }
            })
            dialog.show(supportFragmentManager, "PublicDialog6")
        } else super.onBackPressed()
    }

    var mNumTag = 0
    /**
     * Builds the turns sent as context. It starts at isClearIndex when that index is inside the
     * list and keeps only non-intro rows of role 0 or 1 whose id is 0. It then drops filtered
     * indices up to continuousPosition and caps the result.
     */
    private fun filterContinuousList(): ArrayList<ChatInfo> {
        val originalList = ArrayList<ChatInfo>()
        if (isClearIndex > 0 && adapter.data.size > isClearIndex) originalList.addAll(adapter.data.subList(isClearIndex, adapter.data.size))
        else originalList.addAll(adapter.data)
        val filterList = ArrayList<ChatInfo>()
        //过滤非用户和AI说话的闲聊数据
        for (info in originalList) if (!info.isIgnore && (info.role == 0 || info.role == 1) && info.id == 0) filterList.add(info)
        val newContinueList = ArrayList<ChatInfo>()
        var mIndex = 0
        for (info in filterList) {
            if (mIndex > continuousPosition) newContinueList.add(info)
            mIndex++
        }
        val newList = ArrayList<ChatInfo>()
        val continuousChatMaxCount = CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT) * 2 //重要  拿Ai+user一起
        // For example, with the config value 3 the cap is 6. If 8 filtered turns remain and
        // continuousPosition is -1, only the last turn is sent and continuousPosition becomes 6,
        // so the next request starts at index 7.
        if (newContinueList.size > continuousChatMaxCount) {
            newList.add(newContinueList[newContinueList.size - 1])// 保留最后一次聊天记录
            continuousPosition = filterList.size - 2
        } else newList.addAll(newContinueList)
        return newList
    }
    /**
     * Runs on the network executor. The system prompt is info.system in persistent mode and empty
     * in one-shot mode.
     */
    internal fun requestData() {
        AppExecutors.runNetworkIO(Runnable {
            try {
                var prompt = ""
                if (TextUtils.isEmpty(mStrSendInit)) prompt = info.system
                AiInterface.requestResponse(this, filterContinuousList(), prompt, object : AiInterface.Listener {
                    override fun onSucceed(type: Int, data: String) {
                        when (type) {
                            // Type 0 appends a new AI row without storing it yet and removes the
                            // placeholder.
                            0 -> {
                                try {
                                    if (!onDestroyFlag) recordAndShow(if (TextUtils.isEmpty(mStrSendInit))info.modelType else "definal", 0, System.currentTimeMillis(), data, false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                adapter.hideWaiting()
                            }
                            1 -> {
                                // Type 1 appends the streamed piece to the last row, which after
                                // type 0 is the AI row just added.
                                val newInfo = adapter.data[adapter.data.size - 1]
                                newInfo.content = newInfo.content + data
                                adapter.notifyDataSetChanged()
                                recyclerScrollToBottom()
                            }
                            else -> {
                                // Any other type stores the last row with its final content, in
                                // persistent mode only.
                                recyclerScrollToBottom()
                                val newInfo = adapter.data[adapter.data.size - 1]
                                if (TextUtils.isEmpty(mStrSendInit)) lifecycleScope.launch { setDatabase(newInfo) }
                            }
                        }
                    }

                    // Retries with a shorter context. It counts the filtered turns over the whole
                    // list, and the placeholder is excluded because its role is 2. For example,
                    // with 10 turns and continuousPosition 3, it moves to 8 and the retry sends
                    // only index 9. If continuousPosition is already 8 or more, it gives up
                    // instead.
                    override fun onToLongError() {
                        //连续对话 也只是AI和用户的
                        if (!onDestroyFlag){
                            val originalList = ArrayList<ChatInfo>()
                            for (info in adapter.data) { //过滤非用户和AI说话的闲聊数据
                                if (!info.isIgnore && (info.role == 0 || info.role == 1) && info.id == 0)
                                    originalList.add(info)
                            }
                            // Giving up removes the user row and the placeholder and clears
                            // isResponse, so a new send is allowed.
                            if (originalList.size - 2 <= continuousPosition) {
                                lifecycleScope.launch { deleteErrorInfoDatabase() }
                                ToastUtils.showToast(this@ChatAiActivity, "内容过长，请缩短后重试")
                                adapter.hideWaiting()
                                isResponse = false
                                return
                            }
                            continuousPosition = originalList.size - 2
                            requestData()
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        // A "Canceled" message returns with no toast and no deletion.
                        if (onDestroyFlag || message == "Canceled") return
                        //删除出错的聊天记录
                        lifecycleScope.launch { deleteErrorInfoDatabase() }
                        // This one error code gets a toast about improper wording, and every other
                        // error shows the message in a general toast.
                        if(message == "336104")ToastUtils.showToast(this@ChatAiActivity, "提示词有不当词汇，请修改后重试")
                        else ToastUtils.showToast(this@ChatAiActivity, "数据错误，请重试：$message")
                        adapter.hideWaiting()
                    }

                    // Clears isResponse so the next message can be sent.
                    override fun onComplete() {
                        isResponse = false
                    }
                })
            }catch (e:Exception){e.printStackTrace()}
        })
    }

    internal fun recyclerScrollToBottom() {
        try {
            var bottomMargin = 0
            if (linearLayoutManager.childCount > 0)
                // The offset is the list height minus the last row's height, which puts that row's
                // bottom at the list bottom. For example, a 1600 px list and a 400 px row give
                // 1200. If the row is not laid out, the !! throws and the catch scrolls by 5000 px
                // instead.
                bottomMargin =  viewBinding.recyclerView.height - linearLayoutManager.findViewByPosition(adapter.data.size - 1)!!.height
            linearLayoutManager.scrollToPositionWithOffset( adapter.data.size - 1, bottomMargin)
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.recyclerView.smoothScrollBy(0, 5000)
        }
    }

    internal fun sendData() {
        // Empty input, or an answer still pending, stops here with a toast.
        if (TextUtils.isEmpty(viewBinding.edittext.text.toString())) { ToastUtils.showToast(this, "请输入文字"); return }
        if (isResponse) { ToastUtils.showToast(this, "正在回答中，请回答完毕后再发送"); return }
        // The user row is stored in persistent mode, then the input is cleared and the placeholder
        // added. isResponse is set before the request starts.
        recordAndShow(if (TextUtils.isEmpty(mStrSendInit))info.modelType else "definal", 1, System.currentTimeMillis(), viewBinding.edittext.text.toString(),true)
        viewBinding.edittext.setText("")
        adapter.showWaiting()
        isResponse = true
        requestData()
    }

    internal fun recordAndShow(modelType : String,role: Int, time: Long, content: String,isRecord : Boolean) {
        val info = showUi(modelType, role, time, content)
        recyclerScrollToBottom()
        // Stored only when asked for and only in persistent mode, on lifecycleScope.
        if(isRecord && TextUtils.isEmpty(mStrSendInit)) lifecycleScope.launch { setDatabase(info)}
    }

    private fun showUi(modelType : String,role: Int, time: Long, content: String): ChatInfo {
        var showTime = ""
        // Only user rows get a time label, and only when more than 5 minutes (300000 ms) have
        // passed since the previous row. For example, a message at 10:06 after one at 10:00 shows
        // "10:06".
        if (role == 1 && adapter.data.isNotEmpty()) {
            val deltaTime = time - adapter.data[adapter.data.size - 1].time
            if (deltaTime > 5 * 60 * 1000) showTime = TimeFormatUtils.parse(time, "HH:mm")
        }
        val info = ChatInfo(modelType, role, time, showTime, content, false, 0)
        adapter.data.add(info)
        adapter.notifyDataSetChanged()
        imgviewRight?.visibility = View.VISIBLE
        return info
    }

    internal suspend fun setDatabase(info: ChatInfo) { DatabaseSingle.instance.db.chatInfoDao().insert(info) }

    /**
     * If only the intro row exists and refresh is off, there is nothing to delete. Otherwise all
     * stored rows for modelType are deleted, paging and the context markers reset, and the list is
     * rebuilt with the intro row.
     */
    private  fun dele() {
        var isValid = false
        for (info in adapter.data) if (!info.isIgnore) isValid = true
        if (!isValid && !viewBinding.swipeRefresh.isEnabled) ToastUtils.showToast(this@ChatAiActivity, "暂无对话")
        else {
            lifecycleScope.launch { DatabaseSingle.instance.db.chatInfoDao().delete(info.modelType) }
            // Setting historyCount to 0 hides the history banner on the rebuilt intro row.
            historyCount = 0
            page = 1
            adapter.data.clear()
            viewBinding.swipeRefresh.isEnabled = false
            addFirstWelcome()
            mCall?.cancel()
            isClearIndex = -1
            continuousPosition = -1
            ToastUtils.showToast(this@ChatAiActivity, "删除成功")
        }
    }

    fun chatCopys(str: String) {
        AppInfoUtils.copyToClipboard(this, str)
    }
}
