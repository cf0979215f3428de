/*
 * Renders an account screen with two tabs: the user's saved drawings in a staggered grid and eight
 * fixed roles in a two-column grid that open a chat. initData wires the click listeners once and
 * builds both lists. history() creates recordAdapter and viewModel. updateData re-renders the
 * views that depend on login and pay state, and for a logged-in user it also asks viewModel to
 * load drawings, whose callback fills recordAdapter. updateData runs from onResume and from the
 * pay, auto-login and account-deletion EventBus handlers. loadData dereferences viewModel with !!,
 * so it needs history() to have run first.
 */
package com.cynemex.ai49.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ytkyangge.huihua.R
import com.cynemex.ai49.MyApplication
import com.cynemex.ai49.database.FavoriteDao
import com.cynemex.ai49.database.entity.CreationListInfo
import com.cynemex.ai49.databinding.ActivityMineMainBinding
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.entity.DrawBean
import com.cynemex.ai49.entity.EventStrImgInputBean
import com.cynemex.ai49.entity.ModelInfo
import com.cynemex.ai49.net.CacheUtils
import com.cynemex.ai49.net.InterfaceManager.LoginNet
import com.cynemex.ai49.net.constants.FeatureEnum
import com.cynemex.ai49.net.event.AutoLoginEvent
import com.cynemex.ai49.net.event.DeleteUserEvent
import com.cynemex.ai49.net.event.PayEvent
import com.cynemex.ai49.net.event.PayResultEvent
import com.cynemex.ai49.net.util.SharePreferenceUtils
import com.cynemex.ai49.ui.adapter.RecordManagerAdapter
import com.cynemex.ai49.ui.adapter.RoleAdapter
import com.cynemex.ai49.util.CreationViewModel
import pay.PayStatusUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MineNewFragment : BaseFragment<ActivityMineMainBinding>() {
    /**
     * Created in initRecycleView and null until then, so every !! use of it must come after
     * history().
     */
    var recordAdapter: RecordManagerAdapter? = null
    var roleAdapter: RoleAdapter? = null

    var list:List<CreationListInfo> = ArrayList()

    /**
     * Set in history(); loadData reads it with !!, so a logged-in updateData needs history() to
     * have run already.
     */
    var viewModel: CreationViewModel? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Builds the eight fixed role entries from mipmaps, string resources and hashtag labels, and
     * shows them in a two-column grid with a click handler that opens a chat.
     */
    private fun dateRole() {
        val list: MutableList<EventStrImgInputBean> = ArrayList()
        val record = EventStrImgInputBean(R.mipmap.lunbolang, "伦勃朗", getString(R.string.lunbolang), "#肖像画", "#自信独立的", getString(R.string.lunbolang_system), R.mipmap.lunbolang_smaill, getString(R.string.lunbolang_kaichangbai), R.mipmap.lunbolang)
        list.add(record)
        val record2 = EventStrImgInputBean(R.mipmap.qibaishi, "齐白石", getString(R.string.qibaishi), "#国画", "#勤奋好学", getString(R.string.qibaishi_system), R.mipmap.qibaishi_smaill, getString(R.string.qibaishi_kaichangbai), R.mipmap.qibaishi)
        list.add(record2)
        val record3 = EventStrImgInputBean(R.mipmap.fangaobig, "梵高", getString(R.string.fangao), "#油画", "#敏感孤独的", getString(R.string.fangao_system), R.mipmap.fangao_smaill, getString(R.string.fangao_kaichangbai), R.mipmap.fangaobig)
        list.add(record3)
        val record4 = EventStrImgInputBean(R.mipmap.monai, "莫奈", getString(R.string.monai), "#印象派", "#热情敏锐", getString(R.string.monai_system), R.mipmap.monai_smaill, getString(R.string.monai_kaichangbai), R.mipmap.monai)
        list.add(record4)
        val record5 = EventStrImgInputBean(R.mipmap.wudaozi, "吴道子", getString(R.string.wudaozi), "#国画", "#才华横溢", getString(R.string.wudaozi_system), R.mipmap.wudaozi_smaill, getString(R.string.wudaozi_kaichangbai), R.mipmap.wudaozi)
        list.add(record5)
        val record6 = EventStrImgInputBean(R.mipmap.tangyan, "唐寅",
                getString(R.string.tangyan), "#国画", "#才华横溢", getString(R.string.tanyan_system), R.mipmap.tangyan_smaill,
                getString(R.string.tangyan_kaichangbai), R.mipmap.tangyan)
        list.add(record6)
        val record7 = EventStrImgInputBean(R.mipmap.bijiasuo, "毕加索",
                getString(R.string.bijiasuo), "#抽象", "#激情创作力", getString(R.string.bijiasuo_system), R.mipmap.bijiasuo_smaill,
                getString(R.string.bijiasuo_kaichangbai), R.mipmap.bijiasuo)
        list.add(record7)
        val record8 = EventStrImgInputBean(R.mipmap.shideming,
                "施德明", getString(R.string.shideming), "#设计", "#幽默健谈",
                getString(R.string.shideming_system), R.mipmap.shideming_smaill, getString(R.string.shideming_kaichangbai), R.mipmap.shideming)
        list.add(record8)

        roleAdapter = RoleAdapter(requireActivity(), list)
        // Stores the clicked role on the application object before the login check, so it is set
        // even when the click ends at the login dialog.
        roleAdapter!!.setOnItemClickListener(RoleAdapter.OnItemClickListener { s ->

            MyApplication.getContext().eventStrImgInputBean = s

            // A blank user name counts as logged out: a dialog whose confirm action opens
            // LoginActivity is shown instead, and the chat is not opened.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                val dialog = PublicDialog.newInstance(7)
                dialog.setDialog{
                    startActivity(Intent(this@MineNewFragment.requireActivity(), LoginActivity::class.java))
                }
                dialog.show(this@MineNewFragment.childFragmentManager, "PublicDialog")
                return@OnItemClickListener
            }

            // The second argument is "COMMONROLE" followed by the role's name; name, context and
            // system come straight from the clicked entry.
            val modelInfo = ModelInfo(s.name, "COMMONROLE" + s.name, s.context, s.system, 1, "dh", 0, "");

            ChatAiActivity.startActivity(requireActivity(), modelInfo)
        })
        viewBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        viewBinding.recyclerView.adapter = roleAdapter
    }

    /**
     * Deletes the selected images through FavoriteDao and then from the adapter; recordAdapter
     * must already exist.
     */
    private fun deleteSelectedDatas() {
        FavoriteDao.deleteFavorites(recordAdapter!!.getSelectedImages())
        recordAdapter!!.deleteSelectedImages()
    }

    @SuppressLint("SetTextI18n")
    private fun history() {
        // The adapter has to exist before the view model is built, because the callback writes
        // into it.
        initRecycleView()
        viewModel = CreationViewModel(object : CreationViewModel.LoadCallback {
            override fun showDialog() {}
            override fun dismissDialog() {}
            // Receives the loaded drawings and shows either the grid or the empty-state view,
            // depending on whether any item exists; for example, 0 items hides recyclerViewPhoto
            // and shows linNotDate.
            override fun callback(datas: List<DrawBean>) {
                try {
                    viewBinding.tvClickQCZ.visibility = View.VISIBLE
                    recordAdapter!!.setDatas(datas)
                    viewBinding.recyclerViewPhoto.setVisibility(if (recordAdapter!!.getItemCount() > 0) View.VISIBLE else View.GONE)
                    viewBinding.linNotDate.setVisibility(if (recordAdapter!!.getItemCount() > 0) View.GONE else View.VISIBLE)

                    // Only touches tvTextBottoms while the drawings tab is active (lin1 hidden);
                    // with 3 items it is shown, with 2 it is hidden.
                    if (viewBinding.lin1.visibility == View.GONE) {
                        viewBinding.tvTextBottoms.setVisibility(if (recordAdapter!!.getItemCount() > 2) View.VISIBLE else View.GONE)
                    }


                } catch (e: Exception) {
                    // Exceptions from these view updates are printed and swallowed, leaving the
                    // views as they were.
                    e.printStackTrace()
                }
            }

        })
    }

    private fun initRecycleView() {
        recordAdapter = RecordManagerAdapter()

        viewBinding.recyclerViewPhoto.setItemAnimator(DefaultItemAnimator())
        // Two vertical columns whose items may differ in height.
        val layoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerViewPhoto.setLayoutManager(layoutManager)
        // Selection checkboxes are off on this screen, and onCheckClick below does nothing.
        recordAdapter!!.setShowCheckBox(false)
        viewBinding.recyclerViewPhoto.setAdapter(recordAdapter)
        recordAdapter!!.setListener(object : RecordManagerAdapter.OnRecordItemListener {
            override fun onItemClick(view: View, position: Int, data: DrawBean) {
                // Opens DrawingActivity for the tapped drawing, passing 1 and the drawing's title.
                DrawingActivity.startIntent(requireActivity(), data, 1, data.title)
            }

            override fun onCheckClick(position: Int) {}
        })
    }

    /**
     * Wires every click listener, then builds the drawings list and the role grid; called once
     * from initData.
     */
    private fun initdats() {
        viewBinding.loginOut.setOnClickListener { v ->
            val dialog = PublicDialog.newInstance(12)
            // On confirm, clears the stored login and re-runs updateData so the screen switches to
            // the logged-out layout at once.
            dialog.setDialog{
                CacheUtils.exitLogin();
                // 清除登录信息并刷新界面
                updateData();
            }
            dialog.show(childFragmentManager, "PublicDialog")
        }

        viewBinding.linSet.setOnClickListener { v ->
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        // Both the name label and tvnhwdl open login only when logged out; when logged in, a click
        // on either does nothing.
        viewBinding.username.setOnClickListener { v ->
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        viewBinding.tvnhwdl.setOnClickListener { v ->
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }
        // Logged-out users get the login dialog, shown on the activity's fragment manager rather
        // than the child one; logged-in users go to PayActivity.
        viewBinding.tvClickPuy.setOnClickListener { v ->
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {

                val dialog = PublicDialog.newInstance(7)
                dialog.setDialog{
                    startActivity(Intent(this@MineNewFragment.requireActivity(), LoginActivity::class.java))
                }
                dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog")
            } else {
                startActivity(Intent(requireActivity(), PayActivity::class.java))

            }
        }

        // history() creates recordAdapter and viewModel, which the tab listener and updateData
        // rely on.
        history()
        dateRole()
        viewBinding.linJC.setOnClickListener { v ->
            Help2Activity.startIntent(requireActivity(), 1)
        }

        // The blue text colour marks the active tab. This tab shows lin2 and recomputes
        // tvTextBottoms with the same more-than-two rule as the load callback, and it also guards
        // against a null adapter.
        viewBinding.tvWdzp.setOnClickListener { v ->
            viewBinding.tvWdzp.setTextColor(Color.parseColor("#25A6FF"))
            viewBinding.tvSKDH.setTextColor(Color.parseColor("#7C7F8C"))

            viewBinding.lin1.visibility = View.GONE
            viewBinding.lin2.visibility = View.VISIBLE
            viewBinding.tvTextBottoms.setVisibility(if(recordAdapter == null) View.GONE else if (recordAdapter!!.getItemCount() > 2) View.VISIBLE else View.GONE)
        }

        // The other tab shows lin1 and always hides tvTextBottoms.
        viewBinding.tvSKDH.setOnClickListener { v ->
            viewBinding.tvWdzp.setTextColor(Color.parseColor("#7C7F8C"))
            viewBinding.tvSKDH.setTextColor(Color.parseColor("#25A6FF"))

            viewBinding.lin1.visibility = View.VISIBLE
            viewBinding.lin2.visibility = View.GONE
            viewBinding.tvTextBottoms.visibility = View.GONE
        }
    }


    /**
     * The result arrives later through the callback set up in history(), not as a return value.
     */
    private fun loadData() {
        viewModel!!.loadData(true);
    }


    /**
     * Re-renders the account views from cached login and pay state. A logged-in user also triggers
     * a reload of drawings; a logged-out user gets the empty state with the drawings hidden.
     */
    private fun updateData() {

        // Read once up front but only used on the logged-in path.
        var isUse:Boolean = CacheUtils.canUse(FeatureEnum.AI_TOOL)

        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {

            // Only when the stored value is exactly "1" is the login date reset through LoginNet;
            // an empty or different value skips it.
            var ext = SharePreferenceUtils.get("EXTRA_FEATURE2", "") as String
            if (!TextUtils.isEmpty(ext)) {
                if (ext == "1") {
                    LoginNet.resetLoginDate()
                }
            }

            viewBinding.username.setText(CacheUtils.getUserPassword().userName)
            // 判断是否需要付费
            if(PayStatusUtils.isNeedPay() || CacheUtils.isNeedPay()){
                viewBinding.tvClickPuy.setVisibility(if (isUse) GONE else VISIBLE)
                viewBinding.imgalg3.setVisibility(if (isUse) VISIBLE else GONE)
            }else{
                viewBinding.tvClickPuy.setVisibility(GONE)
                viewBinding.imgalg3.setVisibility(GONE)
            }

            viewBinding.username.setVisibility(VISIBLE)
            viewBinding.tvnhwdl.setVisibility(GONE)
            viewBinding.imgsetHeaders.setImageResource(R.mipmap.mienbgs)

            viewBinding.tvnhwd2.setVisibility(VISIBLE)
            viewBinding.loginOut.setVisibility(View.VISIBLE)

            // Loading happens only on the logged-in path, so a logged-out user never triggers
            // viewModel.
            loadData()
        } else {
            viewBinding.recyclerViewPhoto.setVisibility(View.GONE)
            viewBinding.linNotDate.setVisibility(View.VISIBLE)
            viewBinding.tvClickQCZ.setVisibility(View.GONE)
            viewBinding.tvTextBottoms.setVisibility(View.GONE)

            viewBinding.loginOut.setVisibility(View.GONE)
            viewBinding.tvnhwd2.setVisibility(GONE)
            viewBinding.imgsetHeaders.setImageResource(R.mipmap.mienbg)
            viewBinding.imgalg3.setVisibility(GONE)
            viewBinding.username.setVisibility(GONE)
            viewBinding.tvnhwdl.setVisibility(VISIBLE)

            // Logged-out users see the buy button whenever payment is needed; clicking it then
            // leads to the login dialog.
            if(PayStatusUtils.isNeedPay() || CacheUtils.isNeedPay()){
                viewBinding.tvClickPuy.setVisibility(VISIBLE)
            }else{
                viewBinding.tvClickPuy.setVisibility(GONE)
            }
        }
    }

    /**
     * Refreshes after a successful payment result; null or failed events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve1(payResultEvent: PayResultEvent?) {
        try {
            payResultEvent?.takeIf { it.isSuccess }?.let {
                updateData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same refresh for PayEvent, whose parameter is non-null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve2(payEvent: PayEvent) {
        try {
            if (payEvent.isSucceed) {
                updateData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful automatic login switches the screen to the logged-in layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve3(event: AutoLoginEvent?) {
        event?.let {
            if (it.isSuccess) {
                try {
                    updateData()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * On success, shows a toast and refreshes. On failure, it toasts the event's message, or a
     * fixed retry text when the message is empty, and leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve4(deleteUserEvent: DeleteUserEvent?) {
        deleteUserEvent?.let {
            if (it.isSuccess) {
                Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show()
                updateData()
            } else {
                if (!TextUtils.isEmpty(deleteUserEvent.msg)) {
                    Toast.makeText(requireActivity(), "${deleteUserEvent.msg}", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The empty-state button opens AiDrawingMainActivity; all other wiring happens in initdats.
     */
    override fun initData() {
        viewBinding.tvClickQCZ.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(), 1, "")
        }
        initdats()
    }

    /**
     * Refreshes each time the fragment resumes, so changes made in login, settings or pay screens
     * show up; errors are printed and ignored.
     */
    override fun onResume() {
        super.onResume()

        try {
            updateData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the layout resource id that BaseFragment asks for.
     */
    override fun initContentView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.activity_mine_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Plain factory with no arguments or bundle.
         */
        fun newFragments(): MineNewFragment {
            val category: MineNewFragment = MineNewFragment()
            return category
        }
    }


}
