/*
 * Pages a list of fragments in a ViewPager by adding each fragment to fragmentManager without a
 * container and then placing its view in the pager itself. Both fragments and fragmentManager have
 * to be set before the pager asks for pages. Each page object is the fragment's view, matched by
 * identity in isViewFromObject.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class VFAdapter extends PagerAdapter {

    public List<Fragment> fragments;
    public FragmentManager fragmentManager;

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Added with its class's simple name as the tag and no container id, so the fragment
            // manager does not place the view.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
             */
            fragmentManager.executePendingTransactions();
        }

        /**
         * 如果ViewPager有更新的话，这个getView()可能为空的
         */
        if (fragment.getView().getParent() == null) {
            // Only attached when it has no parent, so a page already in the container is not added
            // twice.
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is taken out; the fragment stays added to fragmentManager.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
