/*
 * Shows the signed-in user's saved drawings in a two-column staggered grid, plus shortcut buttons
 * that open the drawing screen in different modes. initData builds the adapter and a
 * CreationViewModel whose callbacks switch between the loading, list, empty and sign-in views.
 * onResume then either loads records, when the cached user name is non-empty, or shows the sign-in
 * prompt. The shared MyApplication mFlag is cleared in initData and passed to each load. Every
 * view change made by a load callback is wrapped in try/catch, so a failure is printed rather than
 * thrown.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentMyWorksBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.net.CacheUtils;
import com.cynemex.ai49.ui.adapter.RecordAdapter222;
import com.cynemex.ai49.util.CreationViewModel;

import java.util.List;

public class MyWorksFragment extends BaseFragment<FragmentMyWorksBinding> {
    private boolean isEdit;
    public RecordAdapter222 recordAdapter;

    /**
     * Each shortcut opens AiDrawingMainActivity with its own mode number and an empty text
     * argument; linHMKZ, wired in initData, uses mode 9.
     */
    private void btnClick() {
        viewBinding.linCYHB.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 8, ""));
        viewBinding.linWST.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 1, ""));
        viewBinding.linTST.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 2, ""));
        viewBinding.linClickXST.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 3, ""));
        viewBinding.linRXFG.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 5, ""));
        viewBinding.linWZJH.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 4, ""));
        viewBinding.linFGQY.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 6, ""));

    }

    private void initRecycleView() {
        recordAdapter = new RecordAdapter222();

        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns stacked vertically, so items of different heights pack into a staggered
        // grid.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(recordAdapter);

        recordAdapter.setListener(new RecordAdapter222.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DrawBean drawBean) {
                // Opens the tapped record in DrawingActivity in mode 1, passing the bean's title
                // as the text argument.
                DrawingActivity.startIntent(requireActivity(), drawBean, 1, drawBean.getTitle());

            }

            @Override
            public void onItemClickDetails(View view, int position, DrawBean drawBean) {

            }
        });
    }
    public CreationViewModel worksLoader;

    /**
     * A public no-argument constructor lets the platform re-create the fragment; arguments come in
     * through newInstance instead.
     */
    public MyWorksFragment() {
    }

    private void loadData() {
        // Needs worksLoader, which is assigned only in initData; results come back through the
        // LoadCallback built there.
        worksLoader.loadData(MyApplication.getContext().mFlag);
    }

    /**
     * 获取实例
     */
    public static MyWorksFragment newInstance(boolean isEdit) {
        // Kept in the arguments bundle so isEdit survives re-creation; initData reads it back with
        // false as the default.
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        MyWorksFragment fragment = new MyWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Cleared before any load, so the first loadData call passes false.
        MyApplication.getContext().mFlag = false;
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("isEdit", false);
        }

        viewBinding.tvClicks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty cached user name counts as signed in; otherwise PublicDialog type 7
                // is shown, and its callback opens LoginActivity.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(requireActivity(), PicRecordManagerActivity.class));
                } else {
                    PublicDialog newInstance = PublicDialog.newInstance(7);
                    newInstance.setDialog(type -> {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                    });

                    newInstance.show(getChildFragmentManager(), "publicdialog7");
                }

            }
        });


        // The adapter must exist before worksLoader is created, because callback writes into
        // recordAdapter.
        initRecycleView();

        worksLoader = new CreationViewModel(new CreationViewModel.LoadCallback() {
            @Override
            public void showDialog() {
                try {
                    // Hides both the list and the empty view while a load runs, so linLoading,
                    // made visible by onResume, is what remains on screen.
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.llEmpty.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void callback(List<DrawBean> data) {
                try {
                    viewBinding.linLoading.setVisibility(View.GONE);
                    viewBinding.linVisible2.setVisibility(View.GONE);
                    // Example: three records fill the grid and show tvClicks, while an empty list
                    // shows llEmpty with tvVisible2 instead. A null list throws here, is caught
                    // and printed, and only the two views hidden above have changed.
                    if (data.size() > 0) {
                        viewBinding.tvClicks.setVisibility(View.VISIBLE);
                        recordAdapter.setDatas(data);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        viewBinding.llEmpty.setVisibility(View.GONE);
                    } else {
                        viewBinding.recyclerView.setVisibility(View.GONE);
                        viewBinding.llEmpty.setVisibility(View.VISIBLE);
                        viewBinding.tvVisible2.setVisibility(View.VISIBLE);
                        viewBinding.tvClicks.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void dismissDialog() {
                try {
                    // End state for a load that returns no list: the loading view goes away and
                    // the empty view takes the list's place.
                    viewBinding.linLoading.setVisibility(View.GONE);
                    viewBinding.llEmpty.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // onResume makes this visible when signed out, and tapping it goes straight to
        // LoginActivity.
        viewBinding.linVisible2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(requireActivity(), LoginActivity.class));

            }
        });
        btnClick();

        viewBinding.linHMKZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiDrawingMainActivity.startIntent(requireActivity(), 9, "");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so records reload each time the fragment comes back, for
            // example after signing in through LoginActivity.
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                viewBinding.linLoading.setVisibility(View.VISIBLE);
                loadData();
            } else {
                // Signed-out state: the empty view and sign-in prompt show, while the list,
                // loading view, tvClicks and tvVisible2 are hidden.
                viewBinding.llEmpty.setVisibility(View.VISIBLE);
                viewBinding.linVisible2.setVisibility(View.VISIBLE);
                viewBinding.tvVisible2.setVisibility(View.GONE);
                viewBinding.tvClicks.setVisibility(View.GONE);
                viewBinding.recyclerView.setVisibility(View.GONE);
                viewBinding.linLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_works;
    }
}
