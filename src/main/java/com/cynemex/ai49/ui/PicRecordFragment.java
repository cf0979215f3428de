/*
 * Shows saved drawing records in a two-column staggered grid, opens a tapped record in
 * DrawingActivity, and lets the user select records and delete them after a confirmation dialog.
 * initData reads the isEdit argument, wires the buttons, builds the adapter and then creates the
 * CreationViewModel loader, whose callbacks switch between the loading, empty and list views.
 * onResume calls loadData, which uses recordLoader, so the loader must already have been created
 * in initData. Deletion removes the selection from FavoriteDao and then from the adapter, and the
 * bottom bar and delete label are then recomputed from the adapter's counts.
 */
package com.cynemex.ai49.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.database.FavoriteDao;
import com.cynemex.ai49.databinding.FragmentRecordBinding;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.ui.adapter.RecordManagerAdapter;
import com.cynemex.ai49.util.CreationViewModel;

import java.util.List;

import utils.ToastUtils;

public class PicRecordFragment extends BaseFragment<FragmentRecordBinding> {
    /**
     * Stays false when the fragment has no arguments, and is passed to the adapter to decide
     * whether checkboxes are shown.
     */
    private boolean isEdit;
    public RecordManagerAdapter recordAdapter;

    public CreationViewModel recordLoader;

    /**
     * The selection is read and passed to FavoriteDao before the adapter drops those items, so the
     * store and the grid lose the same records.
     */
    private void deleteSelectedDatas() {
        FavoriteDao.deleteFavorites(recordAdapter.getSelectedImages());
        recordAdapter.deleteSelectedImages();
    }

    private void initRecycleView() {
        recordAdapter = new RecordManagerAdapter();
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Depends on initData reading isEdit before it calls initRecycleView, otherwise checkboxes
        // would follow the default false.
        recordAdapter.setShowCheckBox(isEdit);
        viewBinding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.setListener(new RecordManagerAdapter.OnRecordItemListener() {
            @Override
            public void onItemClick(View view,int position, DrawBean bean) {
                DrawingActivity.startIntent(requireActivity(), bean, 1, bean.getTitle());
            }
            @Override
            public void onCheckClick(int position) {
                // The label is plain "删除" when nothing is selected, otherwise it carries the
                // count, e.g. 3 selected gives "删除3条".
                if (recordAdapter.getSelectedImages().size() == 0){
                    viewBinding.tvDeleteCount.setText("删除");
                }else {
                    viewBinding.tvDeleteCount.setText("删除"+ recordAdapter.getSelectedImages().size()+"条");
                }
            }
        });
    }

    private void loadData() {
        recordLoader.loadData222();
    }

    public static PicRecordFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than a field so the flag is still there when the
        // system recreates the fragment.
        args.putBoolean("isEdit",isEdit);
        PicRecordFragment fragment = new PicRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {
        if (getArguments() !=null){
            // The default true applies only when a bundle exists but lacks the key.
            isEdit = getArguments().getBoolean("isEdit",true);
        }
        viewBinding.imgClickFinish.setOnClickListener(view -> {
            requireActivity().finish();
        });
        viewBinding.tvCancel.setOnClickListener(view -> {
            requireActivity().finish();
        });
        initRecycleView();
        viewBinding.linClickAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting all only happens when not everything is selected already; a second tap
                // does not clear the selection.
                if (!recordAdapter.isAll()){
                    recordAdapter.selectAll();
                    viewBinding.tvDeleteCount.setText("删除"+ recordAdapter.getSelectedImages().size()+"条");
                }
            }
        });
        viewBinding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows a toast and never opens the dialog.
                if (recordAdapter.getSelectedImages().isEmpty()) {
                    ToastUtils.showToast(requireActivity(),"未发现选中的图片");
                    return;
                }
                PublicDialog argeeAlertDialog = PublicDialog.newInstance(22);
                argeeAlertDialog.setDialog(new IDialogCallBack() {
                    @Override
                    public void ok(String str) {
                        deleteSelectedDatas();
                        // After the deletion the list is shown only if items remain, and the empty
                        // placeholder is shown otherwise.
                        viewBinding.recyclerView.setVisibility(recordAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        rootView.findViewById(R.id.emptyInclude).setVisibility(recordAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        if (recordAdapter.getItemCount()==0){
                            viewBinding.tvDeleteCount.setText("删除");
                            viewBinding.linBottom.setVisibility(View.GONE);
                        }else {
                            viewBinding.linBottom.setVisibility(View.VISIBLE);
                            // Any selection left after the deletion is reflected in the label.
                            viewBinding.tvDeleteCount.setText("删除"+ recordAdapter.getSelectedImages().size()+"条");
                        }
                    }
                });
                argeeAlertDialog.show(getChildFragmentManager(),"PublicDialog22");
            }
        });
        // Created after initRecycleView because the callback writes straight into recordAdapter.
        recordLoader = new CreationViewModel(new CreationViewModel.LoadCallback() {
            @Override
            public void callback(List<DrawBean> data) {
                try {
                    // Each callback catches and prints its exceptions, so a failure leaves the
                    // views as they were.
                    recordAdapter.setDatas(data);
                    viewBinding.recyclerView.setVisibility(recordAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    rootView.findViewById(R.id.emptyInclude).setVisibility(recordAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    // With no records the bottom bar is hidden and the label reset, so no delete
                    // action is offered on an empty list.
                    if (recordAdapter.getItemCount()==0){
                        viewBinding.tvDeleteCount.setText("删除");
                        viewBinding.linBottom.setVisibility(View.GONE);
                    }else {
                        viewBinding.linBottom.setVisibility(View.VISIBLE);
                    }
                    viewBinding.llLoading.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void showDialog() {
                try {
                    viewBinding.llLoading.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    rootView.findViewById(R.id.emptyInclude).setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void dismissDialog() {
                try {
                    // Used as a loading-ended-without-data state, showing only the empty
                    // placeholder.
                    rootView.findViewById(R.id.emptyInclude).setVisibility(View.VISIBLE);
                    viewBinding.llLoading.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads on every resume, so changes made in DrawingActivity appear when the user
            // comes back.
            loadData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
