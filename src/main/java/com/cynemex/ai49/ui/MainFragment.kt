/*
 * Home page with a settings entry, four shortcut entries that start AiDrawingMainActivity with
 * fixed type codes, and a two-column staggered grid of MainImageBean items from
 * KotlinUtils.getDate(). An item tap stores the tapped bean in MyApplication's mMapOriginalityBean
 * before starting the next activity, which is how the bean is handed over. showTab opens
 * DialogCreativeTypes and turns its string result into a type code; MainActivity calls it too.
 */
package com.cynemex.ai49.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ytkyangge.huihua.R
import com.cynemex.ai49.MyApplication
import com.cynemex.ai49.databinding.FragmentMainBinding
import com.cynemex.ai49.dialog.DialogCreativeTypes
import com.cynemex.ai49.entity.MainImageBean
import com.cynemex.ai49.ui.adapter.MainListAdapter
import com.cynemex.ai49.util.KotlinUtils

class MainFragment : BaseFragment<FragmentMainBinding>() {

    companion object {
        @JvmStatic
        fun newFragments(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * Null until initData creates it.
     */
    var mainListAdapter: MainListAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main
    }

    override fun initData() {

        viewBinding.linSet.setOnClickListener {
            startActivity(Intent(requireActivity(),SettingActivity::class.java))
        }
        // Each shortcut passes its own type code and an empty string as the third argument.
        viewBinding.linClickAihh.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(),1,"")
        }

        viewBinding.linClickTST.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(),2,"")
        }
        viewBinding.linClickCYHB.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(),8,"")
        }
        viewBinding.linClickWZJS.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(),4,"")
        }

        // Opens the same picker as MainActivity's imgClick button.
        viewBinding.tvMores.setOnClickListener {
            showTab()
        }
        mainListAdapter = MainListAdapter()
        viewBinding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // Two columns laid out vertically, with each item keeping its own height.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager)
        viewBinding.recyclerView.adapter = mainListAdapter

        var listData = KotlinUtils.getDate()
        mainListAdapter!!.setDatas(listData)
        mainListAdapter!!.setListener(object : MainListAdapter.ItemClickListener {
            override fun onCheckClick(itemView: View, position: Int, data: MainImageBean) {
                // The bean is stored on the application before the activity starts; this path also
                // sets mBooleans and passes the bean's context field, while onItemClick opens
                // OriginalityActivity instead.
                MyApplication.getContext().mMapOriginalityBean = data

                MyApplication.getContext().mBooleans = true
                AiDrawingMainActivity.startIntent(requireActivity(),1,
                    MyApplication.getContext().mMapOriginalityBean.context)
            }

            override fun onItemClick(itemView: View, position: Int, data: MainImageBean) {
                MyApplication.getContext().mMapOriginalityBean = data
                OriginalityActivity.startIntent(requireActivity(),1)
            }

        })

    }

    /**
     * Dialog results map to type codes as "1"→1, "2"→2, "3"→8, "4"→4, "5"→3, "6"→5, "7"→9; any
     * other string starts nothing. For example, "3" gives 8, the same code as linClickCYHB.
     */
    fun showTab() {
        val toolBottomInviteDialog = DialogCreativeTypes.newInstance()
        toolBottomInviteDialog.setDialog {
            if (it == "1"){
                AiDrawingMainActivity.startIntent(requireActivity(),1,"")
            }else if (it == "2"){
                AiDrawingMainActivity.startIntent(requireActivity(),2,"")
            }else if (it == "3"){
                AiDrawingMainActivity.startIntent(requireActivity(),8,"")
            }else if (it == "4"){
                AiDrawingMainActivity.startIntent(requireActivity(),4,"")
            }else if (it == "5"){
                AiDrawingMainActivity.startIntent(requireActivity(),3,"")
            }else if (it == "6"){
                AiDrawingMainActivity.startIntent(requireActivity(),5,"")
            }else if (it == "7"){
                AiDrawingMainActivity.startIntent(requireActivity(),9,"")
            }
        }
        // childFragmentManager attaches the dialog to this fragment rather than to the activity.
        toolBottomInviteDialog.show(childFragmentManager, "DialogCreativeTypes")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
