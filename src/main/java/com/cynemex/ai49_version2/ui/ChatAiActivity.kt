/*
 * Runs a chat screen against a remote AI service. Typed text may pass sensitive-word checks in
 * sendData; it then becomes a user row plus a waiting row in the adapter. requestData then sends a
 * filtered slice of the conversation through AiInterface, whose callbacks stream reply text into
 * the last row and persist it. The screen opens either with a ModelInfo extra, which brings
 * history paging, database writes, a system prompt and a menu, or with a preset string that is
 * sent at once and never stored. The flags isResponse and isResponseEnable serialize sends, while
 * isClearIndex and continuousPosition bound which rows count as context. The live request lives in
 * AiInterface.mCall, which the mCall property reads and writes.
 */
package com.cynemex.ai49_version2.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynemex.ai49_version2.MyApplication
import com.cynemex.ai49_version2.database.DatabaseSingle
import com.cynemex.ai49_version2.database.entity.ChatInfo
import com.cynemex.ai49_version2.databinding.ActivityChatAiBinding
import com.cynemex.ai49_version2.dialog.DialogTipAi2
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.entity.IDialogCallBack2
import com.cynemex.ai49_version2.entity.ModelInfo
import com.cynemex.ai49_version2.ext.ensureLogin
import com.cynemex.ai49_version2.ext.ensureUsePay
import com.cynemex.ai49_version2.ext.getAiUseCount
import com.cynemex.ai49_version2.net.AppExecutors
import com.cynemex.ai49_version2.net.CacheUtils
import com.cynemex.ai49_version2.net.ai.AiInterface
import com.cynemex.ai49_version2.net.constants.SysConfigEnum
import com.cynemex.ai49_version2.util.AppUtils
import com.ytkyangge.huihua.R

import app.image.DateFormatUtils
import app.image.FileUtils
import app.image.KeyboardUtils
import app.image.KeyboardUtils2
import app.image.ModelCollectHelper
import app.image.SoftKeyboardAdjuster
import app.image.ToastUtils2

import density.DensityUtils

import kotlinx.coroutines.launch

import okhttp3.Call

import org.json.JSONArray
import org.json.JSONObject

/**
 * BaseActivity drives setup through initContentView, getImmersionTag and init. Every adapter row
 * is a ChatInfo whose role is 1 for the user, 0 for the AI (the welcome row included) and 2 for
 * the waiting placeholder.
 */
class ChatAiActivity : BaseActivity<ActivityChatAiBinding?>() {
    /**
     * Set first in onDestroy; the network callbacks check it and return, so they do not touch rows
     * or dialogs after teardown starts.
     */
    var onDestroyFlag: Boolean = false
    /** The live request, which AiInterface holds. */
    var mCall: Call?
        get() = AiInterface.mCall
        set(value) {
            AiInterface.mCall = value
        }
    /**
     * True from initSend until AiInterface calls onComplete, or until onToLongError gives up.
     * While it is set, sending and both popup actions are refused, and a back press asks for
     * confirmation.
     */
    private var isResponse: Boolean = false
    /**
     * Busy flag for the sensitive-word stage of sendData. It is set before the checks and cleared
     * by the tip dialog callback or when contextAudit answers, so a second tap during the check
     * only shows a toast.
     */
    var isResponseEnable: Boolean = false
    /**
     * Inner adapter, so its convert reads page and historyCount of this activity; rows are changed
     * directly through adapter.data followed by notifyDataSetChanged.
     */
    private val adapter = RecyclerAdapter(R.layout.item_chat_ai)
    var mNumTag = 0
    /**
     * Initialized only when a ModelInfo extra is present; the preset-string paths check
     * mStrSendInit or ::info.isInitialized before reaching it.
     */
    private lateinit var info: ModelInfo
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Number of stored rows for this model type, read once at start and zeroed by dele; it decides
     * whether history headers show and where paging starts.
     */
    private var historyCount = 0
    /**
     * Non-empty means preset-string mode: the mode type becomes "definal", no system text is sent
     * and nothing is written to the database.
     */
    private var mStrSendInit: String = ""
    var imgviewRight: ImageView? = null

    /**
     * Every message, whatever its what value, shows the keyboard for viewBinding.a.
     * setIsRefreshAndWelcome posts one 200 ms after adding the welcome row, and onDestroy removes
     * any that are still pending.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                KeyboardUtils2.showKeyboard(viewBinding!!.a)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_ai
    }

    override fun getImmersionTag(): Int {
        return 8
    }

    override fun init() {
        // Keeps the keyboard hidden on entry and resizes the window when it opens;
        // SoftKeyboardAdjuster is attached right after.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        SoftKeyboardAdjuster.attach(this)
        // The ModelInfo extra selects the mode; without it the text under EXTRA_DATA_CHAT_STR is
        // read instead.
        val modelInfo = intent.getParcelableExtra<ModelInfo?>(EXTRA_DATA)
        if (modelInfo == null) {
            mStrSendInit = intent.getStringExtra(EXTRA_DATA_CHAT_STR)!!
            getCustomTitle(getString(R.string.aiznzj))
        } else {
            info = modelInfo
            // The drop-down menu on this image is set up only in ModelInfo mode, so dele, which is
            // reached only through it, can rely on info being initialized.
            val imgClickRight = findViewById<ImageView>(R.id.imgClickRight)
            setChatRightEditModel {
                    KeyboardUtils2.hideKeyboard(this)
                    val popupView: View = layoutInflater.inflate(R.layout.pop_layout_chat, null)
                    // The first entry clears the conversation context through qcsxw, after the
                    // same busy checks that sending uses.
                    popupView.findViewById<View>(R.id.linEdit).setOnClickListener(View.OnClickListener { v1: View? ->
                        popupWindow!!.dismiss()
                        if (isResponse) {
                            ToastUtils2.showShortToast(
                                this@ChatAiActivity,
                                "正在回答中，请回答完毕后再操作"
                            )
                            return@OnClickListener
                        }
                        if (isResponseEnable) {
                            ToastUtils2.showShortToast(
                                this@ChatAiActivity,
                                "操作太快了！"
                            )
                            return@OnClickListener
                        }
                        qcsxw()
                    })
                    // The second entry deletes the whole conversation. Its confirm dialog appears
                    // only if some row is not ignored or paging on e is still enabled; otherwise a
                    // toast reports there is nothing to delete.
                    popupView.findViewById<View>(R.id.linEdit2)
                        .setOnClickListener(View.OnClickListener { v1: View? ->
                            popupWindow!!.dismiss()
                            if (isResponse) {
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "正在回答中，请回答完毕后再操作"
                                )
                                return@OnClickListener
                            }
                            if (isResponseEnable) {
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "操作太快了！"
                                )
                                return@OnClickListener
                            }
                            var hasDele = false
                            for (info in adapter.data) {
                                if (!info.isIgnore) {
                                    hasDele = true
                                }
                            }
                            if (hasDele || viewBinding!!.e.isEnabled) {
                                val dele = PublicDialog.createPublicDialog(10)
                                dele.setCallBack { dele() }
                                dele.show(supportFragmentManager, "pubdia9")
                            } else {
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "暂无对话"
                                )
                            }
                        })
                    // Focusable and outside-touchable, so a tap elsewhere dismisses it; it is
                    // shown 170dp to the left of and 8dp above the image's drop-down position.
                    popupWindow = PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    popupWindow!!.setFocusable(true)
                    popupWindow!!.setOutsideTouchable(true)
                    popupWindow!!.showAsDropDown(imgClickRight, -DensityUtils.dp2px(170f), -DensityUtils.dp2px(8f))
                }
            getCustomTitle(info.title)
        }
        val back = findViewById<ImageView>(R.id.imgClickFinish)
        back.setOnClickListener(View.OnClickListener { v -> onBackPressed() })

        // Must run before the branch below, because it creates linearLayoutManager and attaches
        // the adapter that addFirstWelcome and sendData use.
        initView()
        // Model mode loads the history count on lifecycleScope. Preset mode shows the welcome row,
        // disables e, fills a with the preset text and sends it at once.
        if (TextUtils.isEmpty(mStrSendInit)) {
            lifecycleScope.launch {
                setIsRefreshAndWelcome(info)
            }
        } else {
            addFirstWelcome()
            viewBinding!!.e.isEnabled = false
            viewBinding!!.a.setText(mStrSendInit)
            sendData()
        }
    }

    /**
     * Replaces all rows with one ignored role-0 welcome row with time 0. In preset mode it uses
     * mode type "definal" and empty content because info is not initialized. Because its time is
     * 0, the first user message always passes the five-minute gap in showUi and shows a time.
     */
    private fun addFirstWelcome() {
        val infoList = ArrayList<ChatInfo>()
        infoList.add(
            ChatInfo(
                if (::info.isInitialized) info.modelType else "definal",
                0,
                0L,
                "",
                if (::info.isInitialized) info.greeting else "",
                true,
                0
            )
        )
        adapter.setNewData(infoList)
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)
        viewBinding!!.c.setLayoutManager(linearLayoutManager)
        viewBinding!!.c.setAdapter(adapter)
        //进行下拉刷新布局的初始化设置
        viewBinding!!.e.setOnRefreshListener {
            lifecycleScope.launch {
                getHistoryData()
            }
        }
        // The three guards from sendData run here first, so the login and payment chain is not
        // entered when the send would be refused. sendData runs only after ensureLogin,
        // getAiUseCount and ensureUsePay have each invoked their block.
        viewBinding!!.b.setOnClickListener(View.OnClickListener { v ->
            if (TextUtils.isEmpty(viewBinding!!.a.text.toString())) {
                ToastUtils2.showShortToast(this@ChatAiActivity, "请输入内容")
                return@OnClickListener
            }
            if (isResponse) {
                ToastUtils2.showShortToast(this@ChatAiActivity, "正在回答中，请回答完毕后再发送")
                return@OnClickListener
            }
            if (isResponseEnable) {
                ToastUtils2.showShortToast(this@ChatAiActivity, "操作太快了！正在检测敏感词")
                return@OnClickListener
            }
            ensureLogin(this){
                getAiUseCount(this){
                    ensureUsePay(this){
                        KeyboardUtils.hideKeyboard(viewBinding!!.a, this)
                        sendData()
                    }
                }
            }

        })
    }

    /**
     * Entry point for a send; it repeats the guards because init calls it directly in preset mode.
     * With text censoring enabled in config, the text first meets a local keyword list and then
     * the remote contextAudit, and only a passing result lets initSend add rows and start the
     * request.
     */
    fun sendData() {
        if (TextUtils.isEmpty(viewBinding!!.a.text.toString())) {
            ToastUtils2.showShortToast(this@ChatAiActivity, "请输入文字")
            return
        }
        if (isResponse) {
            ToastUtils2.showShortToast(this@ChatAiActivity, "正在回答中，请回答完毕后再发送")
            return
        }
        if (isResponseEnable) {
            ToastUtils2.showShortToast(this@ChatAiActivity, "操作太快了！正在检测敏感词")
            return
        }
        if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName, false)) {
            // Set before both checks; each exit below has to clear it, or later sends keep getting
            // the too-fast toast.
            isResponseEnable = true
            val keyWord = CacheUtils.getConfig(SysConfigEnum.AITOOL_BLACK_WORDS.keyName, "")
            if (!TextUtils.isEmpty(keyWord) && AppUtils.containsKeyword(
                    viewBinding!!.a.text.toString(),
                    keyWord
                )
            ) {
                val dia = DialogTipAi2.createSensitiveWordTip()
                dia.setCallback {
                    isResponseEnable = false
                }
                dia.show(supportFragmentManager, "DialogTipAiFirst222")
                return
            }
            // Clears the flag, then does the UI work through runOnUiThread. Codes -2 and 1 go on
            // to initSend, and -1 shows the sensitive-word tip. Any other code does nothing more,
            // leaving the text in a.
            AiInterface.contextAudit(viewBinding!!.a.text.toString()) { code ->
                if (onDestroyFlag) return@contextAudit
                isResponseEnable = false
                runOnUiThread {
                    if (code == -2 || code == 1) {
                        initSend()
                    } else if (code == -1) {
                        val dia = DialogTipAi2.createSensitiveWordTip()
                        dia.setCallback {

                        }
                        dia.show(supportFragmentManager, "DialogTipAiFirst222")
                    }
                }
            }
        } else {
            initSend()
        }
    }


    /**
     * Order matters: the user row is recorded from a's text before a is cleared, the waiting row
     * is then appended so it sits last, isResponse is raised, and only then does requestData read
     * the rows. The waiting row has role 2, which filterContinuousList drops, so it is never sent.
     */
    private fun initSend() {
        val modeType = if (TextUtils.isEmpty(mStrSendInit)) info.modelType else "definal"
        recordAndShow(
            modeType,
            1,
            System.currentTimeMillis(),
            viewBinding!!.a.text.toString(),
            true
        )
        viewBinding!!.a.setText("")
        adapter.showWaiting()
        isResponse = true
        requestData()
    }

    /**
     * Index in adapter.data where the current context starts after qcsxw; -1 or 0 means the whole
     * list. getHistoryData shifts it when it prepends older rows, so it keeps pointing at the same
     * row.
     */
    private var isClearIndex = -1
    /**
     * Clears the context window without deleting rows: after confirmation it marks the current end
     * of the list, so later requests only send rows added after it.
     */
    private fun qcsxw() {
        var hasIng = false
        for (info in adapter.data) {
            if (!info.isIgnore) {
                hasIng = true
            }
        }
        if (hasIng) {
            val dele = PublicDialog.createPublicDialog(14)
            dele.setCallBack {
                // Checked again inside the callback because rows can change while the dialog is
                // open.
                var hasIng = false
                for (info in adapter.data) {
                    if (!info.isIgnore) {
                        hasIng = true
                    }
                }
                if (hasIng) {
                    isClearIndex = adapter.data.size
                    continuousPosition = -1
                    ToastUtils2.showShortToast(
                        this@ChatAiActivity,
                        "清除上下文成功"
                    )
                } else {
                    ToastUtils2.showShortToast(
                        this@ChatAiActivity,
                        "暂无上下文关联"
                    )
                }
            }
            dele.show(supportFragmentManager, "pubdia9")
        } else {
            ToastUtils2.showShortToast(
                this@ChatAiActivity,
                "暂无上下文关联"
            )
        }
    }

    /**
     * Runs on the network executor and sends the filtered context rows plus, in model mode, the
     * model's system text. In onSucceed, code 0 adds a new reply row, code 1 appends a chunk to
     * the last row and any other code stores the last row. onToLongError shrinks the context and
     * calls requestData again, and onComplete lowers isResponse.
     */
    fun requestData() {
        AppExecutors.runNetworkIO {
            try {
                var systemStr = ""
                if (TextUtils.isEmpty(mStrSendInit)) {
                    systemStr = info.getSystem()
                }
                AiInterface.requestResponse(this@ChatAiActivity, filterContinuousList(), systemStr,
                    object : AiInterface.Listener {
                        override fun onError(code: Int, message: String?) {

                            // An error whose message is "Canceled" is dropped without feedback.
                            // Any other error removes the failed user row from the list and the
                            // database, shows a toast chosen from the message and removes the
                            // waiting row.
                            if (onDestroyFlag) return
                            if ("Canceled" == message) return
                            lifecycleScope.launch {
                                deleteErrorInfoDatabase()
                            }
                            if ("336104" == message)
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "提示词有不当词汇，请修改后重试"
                                )
                            else if (message.toString().contains("connection"))
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "网络中断，请检查网络后稍后重试!"
                                )
                            else
                                ToastUtils2.showShortToast(
                                    this@ChatAiActivity,
                                    "数据错误，请重试：" + message
                                )
                            adapter.hideWaiting()
                        }

                        override fun onSucceed(code: Int, answer: String) {
                            // Code 0 adds the reply as a new role-0 row, which is not stored here
                            // because isRefresh is false. hideWaiting then removes the waiting
                            // row, now second to last. Example: [welcome, user, waiting] becomes
                            // [welcome, user, waiting, reply], then [welcome, user, reply].
                            if (code == 0) {
                                try {
                                    if (!onDestroyFlag) {
                                        val modeType =
                                            if (TextUtils.isEmpty(mStrSendInit)) info.modelType else "definal"
                                        recordAndShow(
                                            modeType,
                                            0,
                                            System.currentTimeMillis(),
                                            answer,
                                            false
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                adapter.hideWaiting()
                            } else if (code == 1) {
                                val chatInfo = adapter.data.get(adapter.data.size - 1)
                                chatInfo.content = chatInfo.content + answer
                                adapter.notifyDataSetChanged()
                                recyclerScrollToBottom()
                            } else {
                                recyclerScrollToBottom()
                                val chatInfo = adapter.data.get(adapter.data.size - 1)
                                if (TextUtils.isEmpty(mStrSendInit)) lifecycleScope.launch {
                                    setDatabase(chatInfo)
                                }
                            }
                        }

                        // Rebuilds the same filtered list as filterContinuousList. Otherwise
                        // continuousPosition moves to size - 2, so the retry sends only the last
                        // row. Example: with 6 rows and position -1, 4 > -1, so the position
                        // becomes 4 and only row 5 is sent; a second failure finds 4 <= 4 and
                        // gives up.
                        override fun onToLongError() {
                            if (onDestroyFlag) return
                            val infoList = ArrayList<ChatInfo>()
                            val source = if (isClearIndex > 0 && adapter.data.size > isClearIndex)
                                adapter.data.subList(isClearIndex, adapter.data.size) else adapter.data
                            for (info in source) {
                                if (info.isIgnore || info.role != 0 && info.role != 1 || info.id != 0) {
                                } else {
                                    infoList.add(info)
                                }
                            }
                            // Already down to the newest message: it alone is too long.
                            if (infoList.size - 2 <= continuousPosition) {
                                lifecycleScope.launch { deleteErrorInfoDatabase() }
                                ToastUtils2.showShortToast(this@ChatAiActivity, "内容过长，请缩短后重试")
                                adapter.hideWaiting()
                                isResponse = false
                                return
                            }
                            continuousPosition = infoList.size - 2
                            requestData()
                        }

                        override fun onComplete() {
                            isResponse = false
                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the failed user message. It takes the second row from the end when that row has role
     * 1, and the last row otherwise, then deletes its database record by time and drops it from
     * the list. With [welcome, user, waiting], the user row at index 1 goes.
     */
    suspend fun deleteErrorInfoDatabase() {
        var index = adapter.data.size - 2
        var index2 = adapter.data.size - 1
        if (index >= 0 && index2 >= 0 && adapter.data.size > index) {
            if (adapter.data.get(index).role != 1) index = index2
            val chatInfoDao = DatabaseSingle.getInstance().db.chatInfoDao()
            chatInfoDao.delete(adapter.data[index].time)
            adapter.data.removeAt(index)
            adapter.notifyDataSetChanged()
        }
    }

    //连续对话
    private var continuousPosition = -1
    /**
     * Builds the rows sent as context. It starts from the rows at isClearIndex onward (or all
     * rows) and drops ignored rows, rows whose role is neither 0 nor 1 and rows with a nonzero id;
     * it then skips indexes up to continuousPosition. If more than twice the configured chat count
     * remain, only the newest row is sent and continuousPosition advances, so the next request
     * starts from that row. Example: a count of 3 gives a limit of 6, and 7 remaining rows send
     * just the last one.
     */
    private fun filterContinuousList(): ArrayList<ChatInfo> {
        val list = ArrayList<ChatInfo>()
        if (isClearIndex > 0 && adapter.data.size > isClearIndex) {
            list.addAll(adapter.data.subList(isClearIndex, adapter.data.size));
        } else {
            list.addAll(adapter.data)
        }
        val infoList = ArrayList<ChatInfo>()
        for (info in list) {
            if (info.isIgnore || info.role != 0 && info.role != 1 || info.id != 0) {
            } else {
                infoList.add(info)
            }
        }
        val list2 = ArrayList<ChatInfo>()
        var index = 0
        for (info in infoList) {
            if (index > continuousPosition) {
                list2.add(info);
            }
            index++
        }
        var list3 = ArrayList<ChatInfo>()
        var num1 = CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT)
        num1 = num1 * 2
        if (list2.size > num1) {
            list3.add(list2.get(list2.size - 1))
            continuousPosition = infoList.size - 2
        } else {
            list3.addAll(list2)
        }
        return list3
    }

    /**
     * Adds a row through showUi and scrolls. It writes to the database only when isRefresh is true
     * and in model mode, so user rows are stored when sent while reply rows are stored by the
     * final onSucceed callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun recordAndShow(
        modeType: String?,
        me_Ai: Int,
        time: Long,
        content: String?,
        isRefresh: Boolean
    ) {
        val chatInfo = showUi(modeType, me_Ai, time, content)
        recyclerScrollToBottom()
        if (isRefresh && TextUtils.isEmpty(mStrSendInit))
            lifecycleScope.launch {
                setDatabase(chatInfo)
            }
    }

    /**
     * Aligns the bottom of the last row with the bottom of c by offsetting it by c's height minus
     * the row's height. If that row has no laid-out view, findViewByPosition gives null, the !!
     * throws, and the catch scrolls c by 5000 instead.
     */
    fun recyclerScrollToBottom() {
        try {
            var offset = 0
            if (linearLayoutManager.getChildCount() > 0) {
                //获取最后一条消息的view
                val lastChildView =
                    linearLayoutManager.findViewByPosition(adapter.data.size - 1)!!
                //RecyclerView高度减去最后一条消息的高度
                offset = viewBinding!!.c.getHeight() - lastChildView.height
            }
            linearLayoutManager.scrollToPositionWithOffset(adapter.data.size - 1, offset)
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding!!.c.smoothScrollBy(0, 5000)
        }
    }

    /**
     * Only user rows (me_Ai 1) get a time label, and only when more than five minutes (300000 ms)
     * have passed since the last row's time; the label is formatted as HH:mm. The new row is
     * appended with id 0, which lets filterContinuousList count it as context.
     */
    private fun showUi(
        modeType: String?,
        me_Ai: Int,
        time: Long,
        content: String?
    ): ChatInfo {
        var timeShow = ""
        if (me_Ai == 1) {
            if (adapter.data.size > 0 &&
                time - adapter.data.get(adapter.data.size - 1).time > 1000 * 60 * 5
            ) {
                timeShow = DateFormatUtils.formatTime(time, "HH:mm")!!
            }
        }
        val info = ChatInfo(
            modeType,
            me_Ai,
            time,
            timeShow,
            content,
            false,
            0
        )
        adapter.data.add(info)
        adapter.notifyDataSetChanged()
        if (imgviewRight != null) imgviewRight!!.visibility = View.VISIBLE
        return info
    }

    /**
     * Inserts one row through the DAO; callers launch it on lifecycleScope.
     */
    suspend fun setDatabase(info: ChatInfo) {
        val chatInfoDao = DatabaseSingle.getInstance().db.chatInfoDao()
        chatInfoDao.insert(info)
    }

    /**
     * Id of the row that getModelTypeLast returns at start, passed to every page query; it stays
     * at Integer.MAX_VALUE when no history exists.
     */
    private var lastHistoryChatInfoId = Integer.MAX_VALUE

    /**
     * Reads the history count and last id for the model type, enables e only when history exists,
     * adds the welcome row and posts the keyboard message 200 ms later. init calls it only when
     * mStrSendInit is empty, so init never reaches the first branch.
     */
    private suspend fun setIsRefreshAndWelcome(info: ModelInfo) {
        if (!TextUtils.isEmpty(mStrSendInit)) {
            viewBinding!!.e.isEnabled = false
            addFirstWelcome()
            handler.sendEmptyMessageDelayed(1, 200)
        } else {
            val chatInfoDao = DatabaseSingle.getInstance().db.chatInfoDao()
            historyCount = chatInfoDao.getModelTypeCount(info.modelType)
            viewBinding!!.e.isEnabled = historyCount > 0
            val findLastItem = chatInfoDao.getModelTypeLast(info.modelType)
            if (findLastItem != null && !findLastItem.isEmpty()) {
                lastHistoryChatInfoId = findLastItem.get(0).id
            }
            addFirstWelcome()
            handler.sendEmptyMessageDelayed(1, 200)
        }
    }

    /**
     * Loads the next older page with startId = historyCount - page * 10. Example: 25 rows give 15
     * on page 1 and 5 on page 2, while page 3 gives -5, so pageSize shrinks to 5. Rows are
     * inserted at index 0, page advances only when rows were found, and paging turns off when a
     * page comes back short or startId is not positive.
     */
    suspend fun getHistoryData() {
        //如果历史数据到头了。调到刷新
        var startId = historyCount - page * PageSize
        var pageSize = PageSize
        if (startId < 0) {
            pageSize = PageSize - (0 - startId)
        }
        val chatInfoDao = DatabaseSingle.getInstance().db.chatInfoDao()
        val infoList = chatInfoDao.getInfoInModelTypePage(
            info.modelType,
            lastHistoryChatInfoId,
            pageSize,
            startId
        )
        if (!infoList.isEmpty()) {
            adapter.data.addAll(0, infoList)
            if (isClearIndex > 0) isClearIndex += infoList.size
            adapter.notifyDataSetChanged()
            page++
            if (imgviewRight != null) imgviewRight!!.visibility = View.VISIBLE
        }
        cancelLoading()
        if (infoList.size < PageSize || startId <= 0) viewBinding!!.e.isEnabled = false
    }

    private fun cancelLoading() {
        viewBinding!!.e.setRefreshing(false)
    }

    /**
     * Next history page to load, starting at 1; convert also reads it to pick the history header,
     * so page 1 means no older page has been loaded yet.
     */
    private var page = 1

    /**
     * Deletes every stored row for this model type and resets the screen: history count, page,
     * rows, paging, context markers and the live request through mCall. The database delete runs
     * on lifecycleScope while the list is reset at once.
     */
    private fun dele() {
        var hasDele = false
        for (info in adapter.data) {
            if (!info.isIgnore) {
                hasDele = true
            }
        }
        if (hasDele || viewBinding!!.e.isEnabled) {
            lifecycleScope.launch {
                val chatInfoDao = DatabaseSingle.getInstance().db.chatInfoDao()
                chatInfoDao.delete(info.modelType)
            }
            historyCount = 0
            page = 1
            adapter.data.clear()
            viewBinding!!.e.isEnabled = false
            addFirstWelcome()
            mCall?.cancel()
            isClearIndex = -1
            continuousPosition = -1
            ToastUtils2.showShortToast(this@ChatAiActivity, "删除成功")
        } else {
            ToastUtils2.showShortToast(this@ChatAiActivity, "暂无对话")
        }
    }

    /**
     * While a reply is in progress, back asks for confirmation, and its ok finishes the activity;
     * otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        if (isResponse) {
            val dialog = PublicDialog.createPublicDialog(6)
            dialog.setCallBack2(object : IDialogCallBack2 {
                override fun ok(txt: String) {
                    finish()
                }

                override fun cancel() {
                }
            })
            dialog.show(supportFragmentManager, "PublicDialog6")
            return
        }
        super.onBackPressed()
    }

    /**
     * The flag is set first, so callbacks arriving during teardown return early; pending keyboard
     * messages are removed, the shared mCall is cancelled, and any exception here is swallowed.
     */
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
     * Binds each ChatInfo by role: role 1 fills the me layout, role 0 the AI layout and role 2
     * shows only the waiting layout. An ignored role-0 row is the welcome row, which shows the
     * first-screen block filled from eventImageInput instead.
     */
    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<ChatInfo, BaseViewHolder>(
        layoutResId
    ) {
        protected override fun convert(helper: BaseViewHolder, item: ChatInfo) {
            helper.setGone(R.id.tvTime, TextUtils.isEmpty(item.showTime))
            if (!TextUtils.isEmpty(item.showTime))
                helper.setText(R.id.tvTime, item.showTime)
            helper.getView<ImageView>(R.id.imgSet)
                .setImageResource(
                    MyApplication.getInstance()
                        .eventImageInput.iconSmaill
                )
            if (item.role == 0) {
                helper.setText(R.id.tvAiContent, item.content)
            }
            helper.getView<View>(R.id.meLayout)
                .setVisibility(if (item.role == 1) View.VISIBLE else View.GONE)
            if (item.role == 1) {
                helper.setText(R.id.tvMeContent, item.content)
            }

            helper.getView<View>(R.id.aiWaitingLayout)
                .setVisibility(if (item.role == 2) View.VISIBLE else View.GONE)

            helper.getView<View>(R.id.imgCopyVisibleAi)
                .setVisibility(if (item.role == 0 && !item.isIgnore) View.VISIBLE else View.GONE)

            // Ignored rows carry the history header when stored history exists: one header view
            // before any older page has loaded, another after.
            if (page == 1) {
                helper.getView<View>(R.id.historyLayoutClick2)
                    .setVisibility(if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE)
                helper.getView<View>(R.id.historyLayout).setVisibility(View.GONE)
            } else {
                helper.getView<View>(R.id.historyLayout)
                    .setVisibility(if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE)
                helper.getView<View>(R.id.historyLayoutClick2).setVisibility(View.GONE)
            }

            if (item.role == 0 && item.isIgnore) {
                helper.getView<View>(R.id.aiLayout).visibility = View.GONE
                helper.getView<View>(R.id.linShowAIFirst).visibility =
                    View.VISIBLE
                helper.getView<ImageView>(R.id.imgSetAIFirstHeader)
                    .setImageResource(
                        MyApplication.getInstance()
                            .eventImageInput.iconSmaill
                    )
                helper.setText(
                    R.id.tvAiContentAIFirst2,
                    MyApplication.getInstance().eventImageInput.kaiChangBai
                )

                helper.setText(
                    R.id.tvNameAIFirst,
                    MyApplication.getInstance().eventImageInput.name
                )
                helper.setImageResource(
                    R.id.imgSetAIFirst,
                    MyApplication.getInstance().eventImageInput.iconSmaill
                )
                helper.setText(
                    R.id.tvAiContentAIFirst,
                    MyApplication.getInstance().eventImageInput.context
                )
                helper.setText(
                    R.id.tvHint,
                    MyApplication.getInstance().eventImageInput.strHint + " " +
                            MyApplication.getInstance().eventImageInput.strHint2
                )
            } else {
                helper.getView<View>(R.id.linShowAIFirst).visibility = View.GONE
                helper.getView<View>(R.id.aiLayout)
                    .setVisibility(if (item.role == 0) View.VISIBLE else View.GONE)
                helper.getView<ImageView>(R.id.imgSet)
                    .setImageResource(
                        MyApplication.getInstance()
                            .eventImageInput.iconSmaill
                    )
                helper.getView<ImageView>(R.id.imgSet222)
                    .setImageResource(
                        MyApplication.getInstance()
                            .eventImageInput.iconSmaill
                    )
            }

            // The header text also depends on page: a string resource on page 1 and a fixed label
            // after that.
            if (historyCount > 0 && item.isIgnore) {
                helper.setText(
                    R.id.tvHistoryContent,
                    if (page == 1) getString(R.string.xlkkwmdhy) else "以上是历史消息"
                )
            }

            helper.getView<View>(R.id.imgCopyVisibleAi).let { view ->
                view.setOnClickListener {
                    chatCopys(item.content)
                }
            }
        }


        /**
         * Removes the waiting row, which is last unless a reply row was added after it, in which
         * case it is second to last. It then refreshes and scrolls to the end.
         */
        fun hideWaiting() {
            val position = if (adapter.data.get(adapter.data.size - 1).role == 2)
                adapter.data.size - 1 else adapter.data.size - 2
            if (adapter.data.size != 0 && adapter.data.size > position && position != -1) {
                adapter.data.removeAt(position)
            }
            adapter.notifyDataSetChanged()
            viewBinding!!.c.scrollToPosition(adapter.data.size - 1)
        }

        /**
         * Appends a role-2 row with time 0, empty content and id 0.
         */
        fun showWaiting() {
            val info = ChatInfo(
                "",
                2,
                0,
                "",
                "",
                isIgnore = false,
                id = 0
            )
            adapter.data.add(info)
            adapter.notifyDataSetChanged()
            viewBinding!!.c.scrollToPosition(adapter.data.size - 1)
        }
    }

    fun chatCopys(content: String) {
        AppUtils.copyTextWithToast(this@ChatAiActivity, content)
    }

    companion object {
        const val EXTRA_DATA: String = "EXTRA_DATA"
        const val EXTRA_DATA_CHAT_STR: String = "EXTRA_DATA_CHAT_STR"

        @JvmStatic
        fun getModelList(context: Context): List<ModelInfo> {
            try {
                val list = ArrayList<ModelInfo>()
                val jsonArray = JSONArray(
                    FileUtils.readStream(
                        context.assets.open("model.json")
                    ).toString())
                //找到本地收藏的bean
                val collectBeans = AppUtils.loadCollectBeans()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    val modelInfo = ModelInfo(
                        jsonObject.getString("title"),
                        jsonObject.optString("modelType"),
                        jsonObject.optString("greeting"),
                        jsonObject.optString("system"),
                        0,
                        jsonObject.optString("img"),
                        0,
                        jsonObject.optString("greeting2")
                    )
                    //把收藏的模板找出来
                    ModelCollectHelper.markCollected(modelInfo, collectBeans)
                    list.add(modelInfo)
                }
                return list
            } catch (ignored: java.lang.Exception) {
                return ArrayList()
            }
        }

        @JvmStatic
        fun startActivity(context: Context, info: ModelInfo) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(EXTRA_DATA, info)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, str: String) {
            val intent = Intent(context, ChatAiActivity::class.java)
            intent.putExtra(EXTRA_DATA_CHAT_STR, str)
            context.startActivity(intent)
        }

        /**
         * Rows per history page, used by getHistoryData.
         */
        private val PageSize = 10
    }
}
