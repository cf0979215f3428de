/*
 * Shows a fixed, in-memory list of six example prompt strings in a vertical RecyclerView. The
 * layout comes from initContentView, and initData builds the list, wraps it in
 * DataListNewHandAdapter and attaches it to the binding's recyclerView.
 */
package com.cynemex.ai49.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ytkyangge.huihua.R
import com.cynemex.ai49.databinding.FragmentNewHandBinding
import com.cynemex.ai49.ui.adapter.DataListNewHandAdapter

class NewHandsFragment : BaseFragment<FragmentNewHandBinding>() {
    /**
     * 新手示例列表的适配器
     */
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
        //初始化数据
        val mData = mutableListOf<String>()
        mData.add("草丛")
        mData.add("草丛，微距镜头，摄影级作品")
        mData.add("少女，肖像特写，侧身")
        mData.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染")
        mData.add("客厅")
        mData.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线")
        // requireActivity throws if the fragment is not attached, so this setup must run only
        // while attached.
        dataListRecordAdapter = DataListNewHandAdapter(requireActivity(), mData)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.recyclerView.adapter = dataListRecordAdapter
    }

    companion object {

        /**
         * Takes no arguments, so no Bundle is set and the result is the same as calling the
         * constructor.
         */
        fun newFragments(): NewHandsFragment {
            val fragment = NewHandsFragment()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
