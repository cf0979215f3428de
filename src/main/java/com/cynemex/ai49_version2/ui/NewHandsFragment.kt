/*
 * Shows a fixed vertical list of six sample prompt strings through DataListNewHandAdapter;
 * initData builds the list and attaches it each time the view is set up.
 */
package com.cynemex.ai49_version2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.FragmentNewHandBinding
import com.cynemex.ai49_version2.ui.adapter.DataListNewHandAdapter

class NewHandsFragment : BaseFragment<FragmentNewHandBinding>() {
    var dataListRecordAdapter: DataListNewHandAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_new_hand
    }

    override fun initData() {
        initdats()
    }

    private fun initdats() {
        // The strings come in pairs: each short prompt is followed by a longer one that starts
        // with it. List order is display order.
        val listCategory = ArrayList<String>()
        listCategory.add("草丛")
        listCategory.add("草丛，微距镜头，摄影级作品")
        listCategory.add("少女，肖像特写，侧身")
        listCategory.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染")
        listCategory.add("客厅")
        listCategory.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线")

        // The adapter receives the host activity as its context along with the list;
        // requireActivity throws if the fragment is not attached.
        dataListRecordAdapter = DataListNewHandAdapter(requireActivity(), listCategory)

        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        viewBinding.recyclerView.setAdapter(dataListRecordAdapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newFragments(): NewHandsFragment {
            return NewHandsFragment()
        }
    }
}
