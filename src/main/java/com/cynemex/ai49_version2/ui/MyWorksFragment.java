/*
 * Shows the logged-in user's saved drawings in a two-column staggered grid, with shortcut tiles
 * that open AiDrawingMainActivity for fixed drawing types. initData builds the grid and adapter,
 * creates a DrawPresenter whose callbacks switch between the grid, empty and login views, and
 * wires the clicks. onResume checks the cached user name on every return and either starts a load
 * or shows the logged-out state. Login starts through the one-key helper when AppUtils enables it,
 * otherwise through LoginActivity. Loading depends on worksLoader and adapter, both created in
 * initData.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.databinding.FragmentMyWorksBinding;
import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.ui.adapter.RecordAdapter222;
import com.cynemex.ai49_version2.util.AppUtils;
import com.cynemex.ai49_version2.util.DrawPresenter;

import app.auth.LoginAuthManager;

import java.util.List;

public class MyWorksFragment extends BaseFragment<FragmentMyWorksBinding> {

    /**
     * Created in initRecycleView and filled with each list the presenter callback receives.
     */
    public RecordAdapter222 adapter;
    public DrawPresenter worksLoader;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_works;
    }

    @Override
    public void initData() {

        // Resets the shared flag on the application instance; loadData passes its current value to
        // the presenter on each load.
        MyApplication.getInstance().imageInputEnabled = false;

        if (getArguments() != null) {
            getArguments().getBoolean("isEdit", false);
        }
        viewBinding.clicksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = CacheUtils.getUserPassword().getUserName();
                if (!TextUtils.isEmpty(userName)) {
                    startActivity(new Intent(requireActivity(), PicRecordManagerActivity.class));
                } else {
                    // Logged-out taps show a dialog instead of the manager screen. Its ok callback
                    // ignores the string it receives and starts login.
                    PublicDialog publicDialog = PublicDialog.createPublicDialog(7);
                    publicDialog.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String islogin) {
                            if (AppUtils.isOneKeyLoginEnabled()) {
                                if (oneKeyLoginUtils == null) {
                                    oneKeyLoginUtils = new LoginAuthManager();
                                }
                               oneKeyLoginUtils.startAuthPage(requireActivity());
                            } else {
                                startActivity(new Intent(requireActivity(), LoginActivity.class));
                            }
                        }
                    });
                    publicDialog.show(getChildFragmentManager(), "publicdialog7");
                }
            }
        });


        // Runs before the presenter is created, so adapter already exists when the callback first
        // calls setItems.
        initRecycleView();

        worksLoader = new DrawPresenter(new DrawPresenter.DrawView() {
            @Override
            public void callback(List<DrawBean> list) {
                // The loading and login views are hidden before the size check. If the list is
                // null and the check throws, loading still stops, the exception is printed, and
                // the grid and empty views stay as they were.
                try {
                    viewBinding.loadingLayout.setVisibility(View.GONE);
                    viewBinding.visible2Layout.setVisibility(View.GONE);
                    if (list.size() > 0) {

                        // A non-empty list shows clicksLayout, the entry to
                        // PicRecordManagerActivity, alongside the grid.
                        viewBinding.clicksLayout.setVisibility(View.VISIBLE);

                        adapter.setItems(list);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        viewBinding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        viewBinding.recyclerView.setVisibility(View.GONE);
                        viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                        // An empty result shows emptyLayout with visible2Text and hides both the
                        // grid and the manager entry.
                        viewBinding.visible2Text.setVisibility(View.VISIBLE);
                        viewBinding.clicksLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dismissDialog() {
                // Shows the empty state without touching visible2Layout or clicksLayout, which
                // keep whatever state the last callback or onResume left.
                try {
                    viewBinding.loadingLayout.setVisibility(View.GONE);
                    viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // visible2Layout is the login prompt that onResume shows when no user name is cached;
        // tapping it goes straight to login with no dialog.
        viewBinding.visible2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isOneKeyLoginEnabled()) {
                    if (oneKeyLoginUtils == null) {
                        oneKeyLoginUtils = new LoginAuthManager();
                    }
                    oneKeyLoginUtils.startAuthPage(requireActivity());
                } else {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
            }
        });


        bindCategoryClicks();
        viewBinding.hmkzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiDrawingMainActivity.startIntent(requireActivity(), 9, "");
            }
        });
    }


    public final void initRecycleView() {
        adapter = new RecordAdapter222();
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns scrolling vertically, with each item keeping its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setItemListener(new RecordAdapter222.RecordItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DrawBean recordDbBean) {
                // Passes the tapped bean, the constant 1 and the bean's title.
                DrawingActivity.startIntent(requireActivity(), recordDbBean, 1, recordDbBean.getTitle());
            }
        });
    }

    public final void loadData() {
        // Passes the application flag as it stands at call time, which is false unless something
        // changes it after initData.
        worksLoader.loadDrawsWithDialog(MyApplication.getInstance().imageInputEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Checked on every resume, so logging in on another screen and coming back triggers a
            // load here.
            String userName = CacheUtils.getUserPassword().getUserName();
            if (!TextUtils.isEmpty(userName)) {
                viewBinding.loadingLayout.setVisibility(View.VISIBLE);
                loadData();
            } else {
                // Logged-out state: the empty view with the login prompt, and no grid, manager
                // entry or loading view.
                viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                viewBinding.visible2Layout.setVisibility(View.VISIBLE);
                viewBinding.visible2Text.setVisibility(View.GONE);
                viewBinding.clicksLayout.setVisibility(View.GONE);
                viewBinding.recyclerView.setVisibility(View.GONE);

                viewBinding.loadingLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each tile maps to a fixed type number for AiDrawingMainActivity.startIntent: cyhbLayout 8,
     * wstLayout 1, tstLayout 2, clickXstLayout 3, wzjhLayout 4, rxfgLayout 5, fgqyLayout 6.
     * hmkzLayout, wired in initData, passes 9. The number follows the method called, not the order
     * of the lines.
     */
    public final void bindCategoryClicks() {
        viewBinding.cyhbLayout.setOnClickListener(v -> openDrawing8(v));
        viewBinding.wstLayout.setOnClickListener(this::openDrawing1);
        viewBinding.tstLayout.setOnClickListener(this::openDrawing2);
        viewBinding.clickXstLayout.setOnClickListener(this::openDrawing3);
        viewBinding.rxfgLayout.setOnClickListener(this::openDrawing5);
        viewBinding.wzjhLayout.setOnClickListener(this::openDrawing4);
        viewBinding.fgqyLayout.setOnClickListener(this::openDrawing6);
    }

    /**
     * Each opener ignores the clicked view and passes an empty string as the third argument.
     */
    private void openDrawing1(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 1, "");
    }

    private void openDrawing2(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 2, "");
    }

    private void openDrawing3(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 3, "");
    }

    private void openDrawing4(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 4, "");
    }

    private void openDrawing5(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 5, "");
    }

    private void openDrawing6(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 6, "");
    }

    private void openDrawing8(View view) {
        AiDrawingMainActivity.startIntent(requireActivity(), 8, "");
    }
}
