/*
 * Builds a personal page that switches between a logged-in and a logged-out layout, shows the
 * user's saved drawings in a two-column staggered grid, and offers a fixed grid of chat roles.
 * updateData is the central refresh. It reads the cached user name, sets the visibility of the
 * bound views and, when a name is present, asks the DrawPresenter to load drawings. The
 * presenter's callback in history() then fills recordAdapter. updateData runs from onResume and
 * from main-thread event bus subscribers for payment, auto-login, login-reset and account-deletion
 * results. Because loadData dereferences viewModel with !!, history() must have run through
 * initData before any logged-in refresh.
 */
package com.cynemex.ai49_version2.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.MyApplication
import com.cynemex.ai49_version2.database.CreationDatabase
import com.cynemex.ai49_version2.database.entity.CreationListInfo
import com.cynemex.ai49_version2.databinding.ActivityMineMainBinding
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.entity.DrawBean
import com.cynemex.ai49_version2.entity.EventStrImgInputBean
import com.cynemex.ai49_version2.entity.ModelInfo
import com.cynemex.ai49_version2.net.CacheUtils
import com.cynemex.ai49_version2.net.InterfaceManager.LoginNet
import com.cynemex.ai49_version2.net.constants.FeatureEnum
import com.cynemex.ai49_version2.net.event.AutoLoginEvent
import com.cynemex.ai49_version2.net.event.DeleteUserEvent
import com.cynemex.ai49_version2.net.event.PayEvent
import com.cynemex.ai49_version2.net.event.PayResultEvent
import com.cynemex.ai49_version2.net.event.ResetLoginEvent
import com.cynemex.ai49_version2.net.util.SharePreferenceUtils
import com.cynemex.ai49_version2.ui.adapter.RecordManagerAdapter
import com.cynemex.ai49_version2.ui.adapter.RoleAdapter
import com.cynemex.ai49_version2.util.AppUtils
import com.cynemex.ai49_version2.util.DrawPresenter

import app.auth.LoginAuthManager
import vip.VipStatus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineNewFragment : BaseFragment<ActivityMineMainBinding>() {

    /**
     * Assigned only in history(); loadData uses it with !!, so a logged-in refresh before
     * history() has run throws.
     */
    var viewModel: DrawPresenter? = null
    var list: List<CreationListInfo> = ArrayList()
    /**
     * Created in initRecycleView and dereferenced with !! by the presenter callback, so it must
     * exist before the first load returns.
     */
    var recordAdapter: RecordManagerAdapter? = null
    var roleAdapter: RoleAdapter? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Refreshes only for a non-null, successful result; any exception from updateData is printed
     * and swallowed so the subscriber returns normally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve1(event: PayResultEvent?) {
        try {
            if (event != null) {
                if (event.isSuccess) {
                    updateData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        viewBinding.l.setOnClickListener {
            AiDrawingMainActivity.startIntent(
                requireActivity(),
                1,
                ""
            )
        }
        // initdats wires the remaining handlers and builds both lists; its history() call is what
        // sets viewModel.
        initdats()
    }

    private fun initdats() {
        // The callback of dialog type 12 clears the cached login and refreshes at once, so the
        // page drops to the logged-out layout without waiting for onResume.
        viewBinding.h.setOnClickListener {
            val publicDialog = PublicDialog.createPublicDialog(12)
            publicDialog.setCallBack {
                CacheUtils.exitLogin()
                updateData()
            }
            publicDialog.show(childFragmentManager, "PublicDialog")
        }
        viewBinding.g.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        // r and q share this handler and do nothing once a user name is cached. Otherwise one-key
        // login is used when enabled, else LoginActivity. The LoginAuthManager is created on first
        // use, stored in oneKeyLoginUtils and reused by every later login path here.
        viewBinding.r.setOnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                if (AppUtils.isOneKeyLoginEnabled()) {
                    (oneKeyLoginUtils ?: LoginAuthManager().also { oneKeyLoginUtils = it }).startAuthPage(
                        requireActivity()
                    )
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
        }

        // Same behaviour as r. updateData shows q only in the logged-out layout, so this is the
        // entry normally tapped.
        viewBinding.q.setOnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                if (AppUtils.isOneKeyLoginEnabled()) {
                    (oneKeyLoginUtils ?: LoginAuthManager().also { oneKeyLoginUtils = it }).startAuthPage(
                        requireActivity()
                    )
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
        }
        // A logged-in user goes straight to PayActivity. Anyone else gets dialog type 7, whose
        // callback starts the same login path as r and q.
        viewBinding.k.setOnClickListener {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                startActivity(Intent(requireActivity(), PayActivity::class.java))

                // Returning here keeps a logged-in user from also seeing the login dialog.
                return@setOnClickListener
            }
            val publicDialog = PublicDialog.createPublicDialog(7)
            publicDialog.setCallBack {
                if (AppUtils.isOneKeyLoginEnabled()) {
                    (oneKeyLoginUtils ?: LoginAuthManager().also { oneKeyLoginUtils = it }).startAuthPage(
                        requireActivity()
                    )
                } else {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }
            }
            // Shown on the activity's supportFragmentManager, while the other dialogs in this
            // class use childFragmentManager.
            publicDialog.show(
                requireActivity().supportFragmentManager,
                "PublicDialog"
            )
        }
        history()
        initRoles()
        viewBinding.e.setOnClickListener {
            Help2Activity.startIntent(
                requireActivity(),
                1
            )
        }
        // Selects the o tab: o is highlighted, c hidden and d shown. n becomes visible only when
        // the adapter holds more than two items and a user name is cached, e.g. 3 items while
        // logged in shows it and 2 items hides it. With no adapter, n stays hidden.
        viewBinding.o.setOnClickListener {
            viewBinding.o.setTextColor(Color.parseColor("#25A6FF"))
            viewBinding.m.setTextColor(Color.parseColor("#7C7F8C"))

            viewBinding.c.visibility = View.GONE
            viewBinding.d.visibility = View.VISIBLE

            recordAdapter?.let {
                viewBinding.n.visibility =
                    if (it.itemCount <= 2 || TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) View.GONE else View.VISIBLE
            } ?: run {
                viewBinding.n.visibility = View.GONE
            }
        }
        // Selects the m tab, the reverse of o. n is hidden regardless of item count.
        viewBinding.m.setOnClickListener {
            viewBinding.o.setTextColor(Color.parseColor("#7C7F8C"))
            viewBinding.m.setTextColor(Color.parseColor("#25A6FF"))
            viewBinding.c.visibility = View.VISIBLE
            viewBinding.d.visibility = View.GONE
            viewBinding.n.visibility = View.GONE

        }

    }

    private fun deleteSelectedDatas() {
        CreationDatabase.deleteRecords(recordAdapter!!.selectedItems)
        recordAdapter!!.deleteSelected()
    }

    private fun initRoles() {
        // Eight role entries are built in a fixed order, which is the order the grid shows them.
        // Each takes image and string resources named after the role, and passes the same image as
        // its first and last argument.
        val roleInfoList: MutableList<EventStrImgInputBean> = ArrayList()
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.lunbolang,
                "伦勃朗",
                getString(R.string.lunbolang),
                "#肖像画",
                "#自信独立的",
                getString(R.string.lunbolang_system),
                R.mipmap.lunbolang_smaill,
                getString(R.string.lunbolang_kaichangbai),
                R.mipmap.lunbolang
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.qibaishi,
                "齐白石",
                getString(R.string.qibaishi),
                "#国画",
                "#勤奋好学",
                getString(R.string.qibaishi_system),
                R.mipmap.qibaishi_smaill,
                getString(R.string.qibaishi_kaichangbai),
                R.mipmap.qibaishi
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.fangaobig,
                "梵高",
                getString(R.string.fangao),
                "#油画",
                "#敏感孤独的",
                getString(R.string.fangao_system),
                R.mipmap.fangao_smaill,
                getString(R.string.fangao_kaichangbai),
                R.mipmap.fangaobig
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.monai,
                "莫奈",
                getString(R.string.monai),
                "#印象派",
                "#热情敏锐",
                getString(R.string.monai_system),
                R.mipmap.monai_smaill,
                getString(R.string.monai_kaichangbai),
                R.mipmap.monai
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.wudaozi,
                "吴道子",
                getString(R.string.wudaozi),
                "#国画",
                "#才华横溢",
                getString(R.string.wudaozi_system),
                R.mipmap.wudaozi_smaill,
                getString(R.string.wudaozi_kaichangbai),
                R.mipmap.wudaozi
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.tangyan,
                "唐寅",
                getString(R.string.tangyan),
                "#国画",
                "#才华横溢",
                getString(R.string.tanyan_system),
                R.mipmap.tangyan_smaill,
                getString(R.string.tangyan_kaichangbai),
                R.mipmap.tangyan
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.bijiasuo,
                "毕加索",
                getString(R.string.bijiasuo),
                "#抽象",
                "#激情创作力",
                getString(R.string.bijiasuo_system),
                R.mipmap.bijiasuo_smaill,
                getString(R.string.bijiasuo_kaichangbai),
                R.mipmap.bijiasuo
            )
        )
        roleInfoList.add(
            EventStrImgInputBean(
                R.mipmap.shideming,
                "施德明",
                getString(R.string.shideming),
                "#设计",
                "#幽默健谈",
                getString(R.string.shideming_system),
                R.mipmap.shideming_smaill,
                getString(R.string.shideming_kaichangbai),
                R.mipmap.shideming
            )
        )

        roleAdapter = RoleAdapter(requireActivity(), roleInfoList)
        // A tap while logged out opens the login dialog and returns. A tap while logged in opens
        // the chat screen for that role.
        roleAdapter?.setOnItemClickListener(object : RoleAdapter.RoleItemClickListener {
            override fun onItemClick(eventStrImgInputBean: EventStrImgInputBean?) {
                // Stored before the login check, so the selected role stays on the application
                // object even when the login dialog is shown instead.
                MyApplication.getInstance().eventImageInput = eventStrImgInputBean
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                    val dialog = PublicDialog.createPublicDialog(7)
                    dialog.setCallBack {
                        if (AppUtils.isOneKeyLoginEnabled()) {
                            (oneKeyLoginUtils ?: LoginAuthManager().also { oneKeyLoginUtils = it }).startAuthPage(
                                requireActivity()
                            )
                        } else {
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                        }
                    }
                    dialog.show(childFragmentManager, "PublicDialog")
                    // Returns from onItemClick without opening a chat; the user has to tap the
                    // role again after logging in.
                    return
                }
                // Once past the login check, a null item throws here.
                val bean = eventStrImgInputBean!!
                // The id is "COMMONROLE" followed by the role's name, e.g. a name "A" gives
                // "COMMONROLEA". The remaining arguments 1, "dh", 0 and "" are the same for every
                // role.
                val modelInfo = ModelInfo(
                    bean.name, "COMMONROLE" + bean.name, bean.context,
                    bean.system,
                    1, "dh", 0, ""
                )
                ChatAiActivity.startActivity(requireActivity(), modelInfo)
            }
        })
        // Two columns, so the eight roles fill four rows.
        viewBinding.i.layoutManager = GridLayoutManager(requireActivity(), 2)
        viewBinding.i.setAdapter(roleAdapter)
    }

    @SuppressLint("SetTextI18n")
    private fun history() {
        initRecycleView()
        // The presenter reports loaded drawings through callback, which makes l visible, replaces
        // the adapter items and recomputes the list-related visibility. Exceptions are printed
        // rather than thrown.
        viewModel = DrawPresenter(object : DrawPresenter.DrawView {
            override fun dismissDialog() {}
            override fun callback(list: List<DrawBean>) {
                try {
                    viewBinding.l.visibility = View.VISIBLE
                    recordAdapter!!.let {
                        it.setItems(list)

                        // j and f always end up with opposite visibility: any items show the list
                        // j; an empty result shows f instead.
                        viewBinding.j.visibility =
                            if (it.itemCount > 0) View.VISIBLE else View.GONE
                        viewBinding.f.visibility =
                            if (it.itemCount > 0) View.GONE else View.VISIBLE

                        // n is touched only while c is GONE, which is the o-tab state. It uses the
                        // same threshold as the o click handler, e.g. 5 items shows n and 2 items
                        // hides it. Under the m tab, n stays hidden.
                        if (viewBinding.c.visibility == View.GONE) {
                            viewBinding.n.visibility =
                                if (it.itemCount <= 2) View.GONE else View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initRecycleView() {
        // A fresh adapter is made on every history() call, replacing any earlier one together with
        // its listener.
        recordAdapter = RecordManagerAdapter()
        viewBinding.j.itemAnimator = DefaultItemAnimator()
        viewBinding.j.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // Selection mode is off, so item taps reach onItemClick rather than toggling a check.
        recordAdapter!!.setSelectionMode(false)
        viewBinding.j.adapter = recordAdapter
        recordAdapter!!.setListener(object : RecordManagerAdapter.ManagerActionListener {
            // Check clicks are ignored because selection mode is never turned on here.
            override fun onCheckClick(position: Int) {
            }

            override fun onItemClick(itemView: View, position: Int, data: DrawBean) {
                // Opens the drawing screen for the tapped item, passing mode 1 and the item's
                // title.
                DrawingActivity.startIntent(
                    requireActivity(),
                    data,
                    1,
                    data.title
                )
            }
        })
    }

    private fun loadData() {
        // Passes true to the presenter; results arrive asynchronously through the callback set up
        // in history().
        viewModel!!.loadDrawsWithDialog(true)
    }

    private fun updateData() {
        // Read before the login branch, but only the logged-in branch uses it.
        val extraFeature = CacheUtils.canUse(FeatureEnum.AI_TOOL)
        if (!TextUtils.isEmpty(
                CacheUtils.getUserPassword().userName
            )
        ) {
            // Only the exact value "1" triggers LoginNet.resetLoginDate; an empty or any other
            // stored value skips it.
            val have_wx = SharePreferenceUtils.get("EXTRA_FEATURE2", "") as String
            if (!TextUtils.isEmpty(have_wx)) {
                if (have_wx == "1") {
                    LoginNet.resetLoginDate()
                }
            }
            viewBinding.r.text = CacheUtils.getUserPassword().userName
            // Pay views appear when either check is true. Then extraFeature picks one of them:
            // with the AI_TOOL feature available, a shows and k hides, otherwise k shows and a
            // hides. When neither check is true, both are hidden.
            if (VipStatus.isPayEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.k.visibility = if (extraFeature) View.GONE else View.VISIBLE
                viewBinding.a.visibility = if (extraFeature) View.VISIBLE else View.GONE
            } else {
                viewBinding.k.visibility = View.GONE
                viewBinding.a.visibility = View.GONE
            }
            viewBinding.r.visibility = View.VISIBLE
            viewBinding.q.visibility = View.GONE
            viewBinding.b.setImageResource(R.mipmap.mienbgs)
            viewBinding.p.visibility = View.VISIBLE

            viewBinding.h.visibility = View.VISIBLE
            // The drawing load starts only for a logged-in user, so the list views are filled by
            // the callback rather than here.
            loadData()
        } else {
            // Logged out: the list, l, n, h, p, a and r are hidden, while f and q are shown and
            // the plain background is set. Nothing is loaded.
            viewBinding.j.visibility = View.GONE
            viewBinding.f.visibility = View.VISIBLE
            viewBinding.l.visibility = View.GONE

            viewBinding.n.visibility = View.GONE

            viewBinding.h.visibility = View.GONE
            viewBinding.p.visibility = View.GONE
            viewBinding.b.setImageResource(R.mipmap.mienbg)
            viewBinding.a.visibility = View.GONE
            viewBinding.r.visibility = View.GONE
            viewBinding.q.visibility = View.VISIBLE
            // k stays reachable while logged out under the same pay condition, and its handler
            // then shows the login dialog instead of PayActivity.
            if (VipStatus.isPayEnabled() || CacheUtils.isNeedPay()) {
                viewBinding.k.visibility = View.VISIBLE
            } else {
                viewBinding.k.visibility = View.GONE
            }
        }
    }

    /**
     * Refreshes on every resume so login or payment changes made on other screens appear.
     * Exceptions, including a null viewModel, are printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            updateData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.activity_mine_main
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve2(payEvent: PayEvent) {
        try {
            if (payEvent.isSucceed) {
                updateData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The features refreshed by updateData after a payment: shows the VIP state once they bring
     * AI_TOOL (until then EXTRA_FEATURE2 stays set and updateData would ask again).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve5(event: ResetLoginEvent) {
        if (event.isSuccess && CacheUtils.canUse(FeatureEnum.AI_TOOL)) {
            updateData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve3(event: AutoLoginEvent?) {
        if (event == null) {
            return
        }
        if (event.isSuccess) {
            try {
                updateData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve4(event: DeleteUserEvent?) {
        if (event == null) {
            return
        }
        // On failure the server's message is shown when it is non-empty; otherwise a fixed retry
        // message is shown.
        if (!event.isSuccess) {
            if (!TextUtils.isEmpty(event.msg)) {
                Toast.makeText(requireActivity(), "" + event.msg, Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // After a successful deletion, updateData shows the logged-out layout only if the
            // cached user name is empty by then; otherwise the logged-in layout is redrawn.
            Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show()
            updateData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a new instance with no arguments; all setup happens later through initData and
         * onResume.
         */
        fun newFragments(): MineNewFragment {
            return MineNewFragment()
        }
    }
}
