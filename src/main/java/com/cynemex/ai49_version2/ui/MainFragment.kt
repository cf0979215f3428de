/*
 * Builds the home page. Four feature cards and a "more" control open creation screens, and a
 * two-column staggered list shows sample images from KotlinUtils.getDate(). A list tap stores the
 * tapped MainImageBean in the MyApplication singleton before starting the next screen, so the
 * selection travels through that shared object. showTab is public because MainActivity's center
 * button also calls it.
 */
package com.cynemex.ai49_version2.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.MyApplication
import com.cynemex.ai49_version2.databinding.FragmentMainBinding
import com.cynemex.ai49_version2.dialog.DialogCreativeTypes
import com.cynemex.ai49_version2.entity.MainImageBean
import com.cynemex.ai49_version2.ui.adapter.MainListAdapter
import com.cynemex.ai49_version2.util.KotlinUtils
import kotlin.jvm.JvmStatic

class MainFragment : BaseFragment<FragmentMainBinding>() {
    var mainListAdapter: MainListAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main
    }

    override fun initData() {
        viewBinding.altvImage.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    requireActivity(), SettingActivity::class.java
                )
            )
        }
        // The four cards pass modes 1, 2, 8 and 4 with an empty third argument; these are the same
        // values that dialog choices "1" to "4" produce in showTab.
        viewBinding.linClickAihhCard.setOnClickListener { view: View? ->
            AiDrawingMainActivity.startIntent(requireActivity(), 1, "")
        }

        viewBinding.linClickTstCard.setOnClickListener { view: View? ->
            AiDrawingMainActivity.startIntent(requireActivity(), 2, "")
        }

        viewBinding.linClickCyhbCard.setOnClickListener { view: View? ->
            AiDrawingMainActivity.startIntent(requireActivity(), 8, "")
        }

        viewBinding.linClickWzjsCard.setOnClickListener { view: View? ->
            AiDrawingMainActivity.startIntent(requireActivity(), 4, "")
        }

        viewBinding.tvMores.setOnClickListener { view: View? -> showTab() }

        mainListAdapter = MainListAdapter()
        viewBinding.recyclerView.setItemAnimator(DefaultItemAnimator())
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager)
        viewBinding.recyclerView.setAdapter(mainListAdapter)
        mainListAdapter!!.setData(KotlinUtils.getDate())
        mainListAdapter!!.setOnItemClickListener(object : MainListAdapter.OnMainItemClickListener {
            override fun onCheckClick(itemView: View, position: Int, data: MainImageBean) {

                // Both fields are set before the activity starts, so they are in place when it
                // opens. The item's context field is passed as the third argument, unlike the card
                // taps, which pass an empty string.
                MyApplication.getInstance().mainImage = data
                MyApplication.getInstance().mainImageReady = true
                AiDrawingMainActivity.startIntent(
                    requireActivity(),
                    1,
                    MyApplication.getInstance().mainImage.context
                )
            }

            override fun onItemClick(itemView: View, position: Int, data: MainImageBean) {
                // Only mainImage is set here; mainImageReady keeps whatever value it already had.
                MyApplication.getInstance().mainImage = data
                OriginalityActivity.startIntent(
                    requireActivity(),
                    1
                )
            }
        })
    }

    //选择功能弹框
    fun showTab() {
        // Maps the dialog's string choices to modes: "1" to 1, "2" to 2, "3" to 8, "4" to 4, "5"
        // to 3, "6" to 5 and "7" to 9; any other string starts nothing. Example: choosing "5"
        // opens AiDrawingMainActivity with mode 3.
        val news = DialogCreativeTypes.newInstance()
        news.setCallback { data ->
            if (data == "1") {
                AiDrawingMainActivity.startIntent(requireActivity(), 1, "")
            } else if (data == "2") {
                AiDrawingMainActivity.startIntent(requireActivity(), 2, "")
            } else if (data == "3") {
                AiDrawingMainActivity.startIntent(requireActivity(), 8, "")
            } else if (data == "4") {
                AiDrawingMainActivity.startIntent(requireActivity(), 4, "")
            } else if (data == "5") {
                AiDrawingMainActivity.startIntent(requireActivity(), 3, "")
            } else if (data == "6") {
                AiDrawingMainActivity.startIntent(requireActivity(), 5, "")
            } else if (data == "7") {
                AiDrawingMainActivity.startIntent(requireActivity(), 9, "")
            }
        }
        // The dialog is shown through the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        news.show(this.getChildFragmentManager(), "DialogCreativeTypes")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets Java callers use MainFragment.newFragments() without going through Companion.
         */
        @JvmStatic
        fun newFragments(): MainFragment {
            return MainFragment()
        }
    }
}
