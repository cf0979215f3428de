/*
 * Hosts a two-page ViewPager2 with swiping turned off, so the page changes only when one of the
 * two bottom tabs is tapped, which also restyles that tab's icon and label. On init it builds the
 * pager and shows a tip dialog gated by a stored flag. It also shows a toast when there is no
 * connection and wires a button to MainFragment's creative-type picker. Back press opens a dialog
 * whose callback closes the activity.
 */
package com.cynemex.ai49.ui

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ytkyangge.huihua.R
import com.cynemex.ai49.databinding.ActivityMainBinding
import com.cynemex.ai49.dialog.DialogTipAiFirst
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.util.AppInfoUtils
import utils.ActivityAssistUtils
import utils.ClickUtils
import utils.SpUtils
import utils.ToastUtils

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Pages in tab order: index 0 is the MainFragment and index 1 the MineNewFragment, matching
     * the index setIon receives.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Set in viewPagerSet; the imgClick handler replaces it with any MainFragment the fragment
     * manager currently holds before calling showTab.
     */
    var fragment:MainFragment? = null
    private fun initTip() {
        // The default of false makes the dialog appear when the flag was never stored.
        val boolean = SpUtils.get("RiskTip",false) as Boolean
        if (!boolean){
            // The flag is written before the dialog is shown, so later runs skip it even if this
            // one is dismissed at once.
            SpUtils.put("RiskTip",true)
            DialogTipAiFirst.newInstance(0).show(supportFragmentManager,"DialogTipAiFirst")
        }
    }
    /**
     * int is the page index, 0 or 1; the matching tab gets its _s icon and white text, the other
     * its _n icon and grey text. For example, setIon(1) sets main1_n, main2_s and a white tv2,
     * then shows page 1.
     */
    private fun setIon(int:Int) {
        // When ClickUtils.canOperate(100) is false nothing changes, neither styling nor page.
        if (!ClickUtils.canOperate(100)) return
        viewBinding.img1.setImageResource(if (int==0) R.mipmap.main1_s else R.mipmap.main1_n)
        viewBinding.img2.setImageResource(if (int==1) R.mipmap.main2_s else R.mipmap.main2_n)

        viewBinding.tv1.setTextColor( if (int == 0) Color.parseColor("#ffffff") else Color.parseColor("#999A9A"))
        viewBinding.tv2.setTextColor(if (int == 1) Color.parseColor("#ffffff")
                else Color.parseColor("#999A9A"))
        viewBinding.viewPager2.setOffscreenPageLimit(2)
        // false jumps straight to the page without a scroll animation.
        viewBinding.viewPager2.setCurrentItem(int,false)
    }

    private fun viewPagerSet() {
        fragment = MainFragment.newFragments()
        mFragments.add(fragment!!)
        mFragments.add(MineNewFragment.newFragments())

        //创建一个mainAdapter，让viewPager2加载页面（什么样的fragment,加载多少个fragment）
        val mainAdapter = MyPagerAdapter(this)
        // Must be set before the adapter is attached, because getItemCount reports 0 while the
        // list is null.
        mainAdapter.fragmentList = mFragments
        viewBinding.viewPager2.adapter = mainAdapter
        // A limit of 2 with two pages keeps both pages alive while the other is shown.
        viewBinding.viewPager2.setOffscreenPageLimit(2)
        // With user input off, the page only changes through setIon.
        viewBinding.viewPager2.isUserInputEnabled = false

        viewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                selectIndex: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

        })

    }

    override fun getImmersionTag() = 0

    override fun initContentView(savedInstanceState: Bundle?)= R.layout.activity_main

    override fun init() {
        // Keeps the keyboard hidden at start and resizes the window when it opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        ActivityAssistUtils.assistActivity(this)
        // Points the SAX XMLReaderFactory at the xmlpull SAX2 driver.
        System.setProperty("org.xml.sax.driver","org.xmlpull.v1.sax2.Driver");
        // Runs before the click handlers are set, so fragment is filled before imgClick can use
        // it.
        viewPagerSet()
        initTip()
        if (!AppInfoUtils.isConnect(this)){
            ToastUtils.showToast(this,"无网络连接，请检查网络设置")
        }
        viewBinding.lin1.setOnClickListener {
            setIon(0)
        }
        viewBinding.lin2.setOnClickListener {
            setIon(1)
        }
        viewBinding.imgClick.setOnClickListener {
            supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.let { fragment = it }
            fragment!!.showTab()
        }

    }

    /**
     * super is not called, so back never closes the activity directly; finish() runs only from the
     * PublicDialog callback.
     */
    override fun onBackPressed() {
        try {
            val dialogRecyclerview = PublicDialog.newInstance(2)
            dialogRecyclerview.setDialog{
                finish()
            }
            dialogRecyclerview.show(supportFragmentManager,"MainDIAlog")
        }catch (e:Exception){

        }
    }

    /**
     * createFragment hands back the instances stored in fragmentList rather than building new
     * ones.
     */
    class MyPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        var fragmentList: List<Fragment>? = null
        override fun createFragment(position: Int): Fragment {
            return fragmentList!![position]
        }

        override fun getItemCount(): Int {
            return fragmentList?.size?: 0
        }

    }
}
