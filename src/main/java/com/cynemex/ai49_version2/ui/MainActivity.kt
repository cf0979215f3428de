/*
 * Hosts a two-page ViewPager2, with the MainFragment at index 0 and a MineNewFragment at index 1.
 * Two bottom tabs switch pages only through selectTab, and a center button opens the home page's
 * creation-type dialog. init builds the pager, shows a one-time risk notice and warns when
 * offline. Back presses open a dialog whose callback finishes the activity, and a TokenDto event
 * received on the main thread passes its token to NetManager.
 */
package com.cynemex.ai49_version2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.ActivityMainBinding
import com.cynemex.ai49_version2.dialog.DialogTipAiFirst
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.net.NetManager
import com.cynemex.ai49_version2.net.common.dto.TokenDto
import com.cynemex.ai49_version2.util.AppUtils
import app.image.ClickThrottle
import app.image.PrefsUtils
import app.image.SoftKeyboardAdjuster
import app.image.ToastUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    var fragment: MainFragment? = null
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()

    // Shows the risk notice only on the first launch
    private fun initTip() {
        // A missing key reads as false, and the flag is saved before the dialog is shown, so the
        // notice is not offered again even if showing it fails.
        val tip = PrefsUtils.get("RiskTip", false) as Boolean
        if (!tip) {
            PrefsUtils.put("RiskTip", true)
            val dialog = DialogTipAiFirst.newInstance(0)
            dialog.show(this.supportFragmentManager, "DialogTipAiFirst")
        }
    }

    private fun selectTab(index: Int) {
        // When the throttle call returns false, the tap is dropped and the icons, colors and page
        // stay unchanged.
        if (!ClickThrottle.canTriggerAfter(100)) {
            return
        }
        // Example: index 1 gives main1_n and main2_s, with the first label #999A9A and the second
        // #ffffff; any index other than 0 or 1 greys both tabs.
        viewBinding.firstImage.setImageResource(if (index == 0) R.mipmap.main1_s else R.mipmap.main1_n)
        viewBinding.secondImage.setImageResource(if (index == 1) R.mipmap.main2_s else R.mipmap.main2_n)
        viewBinding.firstText.setTextColor(if (index == 0) Color.parseColor("#ffffff") else Color.parseColor("#999A9A"))
        viewBinding.secondText.setTextColor(if (index == 1) Color.parseColor("#ffffff") else Color.parseColor("#999A9A"))

        viewBinding.pager.setOffscreenPageLimit(2)
        viewBinding.pager.setCurrentItem(index, false)
    }

    private fun viewPagerSet() {
        fragment = MainFragment.newFragments()
        // List order fixes the tab mapping: index 0 is this MainFragment and index 1 the
        // MineNewFragment page.
        mFragments.add(fragment!!)
        mFragments.add(MineNewFragment.newFragments())

        val adapter = MyPagerAdapter(this@MainActivity)
        // The adapter keeps this list itself rather than a copy; setting it before setAdapter
        // gives the pager both pages from the start.
        adapter.setFragmentList(mFragments)
        viewBinding.pager.setAdapter(adapter)
        viewBinding.pager.setOffscreenPageLimit(2)
        // With input disabled, pages change only through selectTab.
        viewBinding.pager.setUserInputEnabled(false)
        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) =
                Unit

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve1(dto: TokenDto?) {
        try {
            // A null dto makes dto!! throw; that and any failure from the call are caught and only
            // printed.
            NetManager.logNetSingle(dto!!.token, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun init() {

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        SoftKeyboardAdjuster.attach(this)

        // Use the XmlPull SAX2 driver as the SAX parser
        System.setProperty(
            "org.xml.sax.driver",
            "org.xmlpull.v1.sax2.Driver"
        )

        viewPagerSet()
        initTip()
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtils2.showShortToast(this, "无网络连接，请检查网络设置")
        }

        viewBinding.firstLayout.setOnClickListener { selectTab(0) }
        viewBinding.secondLayout.setOnClickListener { selectTab(1) }
        viewBinding.clickImage.setOnClickListener { view: View? ->
            supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.let { fragment = it }
            fragment!!.showTab()
        }
    }


    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; only the dialog callback
        // finishes it, and any exception here is swallowed.
        try {
            val dialog = PublicDialog.createPublicDialog(2)
            dialog.setCallBack {
                finish()
            }
            dialog.show(this.supportFragmentManager, "MainDIAlog")
        } catch (e: Exception) {
        }
    }

    override fun getImmersionTag(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    class MyPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private var fragmentList: List<Fragment>? = null

        override fun createFragment(position: Int): Fragment {
            return fragmentList!!.get(position)
        }

        override fun getItemCount(): Int {
            return if (fragmentList == null) 0 else fragmentList!!.size
        }

        fun setFragmentList(fragmentList: List<Fragment>?) {
            this.fragmentList = fragmentList
        }
    }

    override fun isUserEvent(): Boolean {
        return true
    }
}
