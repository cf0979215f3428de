/*
 * Shows the saved drawing records in a two-column staggered grid, where the user can pick records
 * and delete them from both the database and the list. initData reads the edit flag, wires the
 * header and bottom-bar clicks, builds the grid and creates the DrawPresenter. onResume asks that
 * presenter to reload, and its callback fills the adapter. The adapter's selection feeds the
 * "删除N条" label and the delete flow, which confirms through a dialog before deleteSelectedDatas
 * runs. Loading and deleting share one visibility rule: the grid and bottom bar show only when
 * items exist, and the empty view shows otherwise.
 */
package com.cynemex.ai49_version2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.databinding.FragmentRecordBinding;
import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.ui.adapter.RecordManagerAdapter;
import com.cynemex.ai49_version2.util.DrawPresenter;

import app.image.ToastUtils2;

import java.util.List;

public class PicRecordFragment extends BaseFragment<FragmentRecordBinding>{

    /**
     * Puts the adapter into selection mode; it is read from the arguments before initRecycleView
     * runs, so the grid starts in the requested mode.
     */
    public boolean isEdit;
    public RecordManagerAdapter adapter;

    public DrawPresenter recordLoader;


    /**
     * Stores the flag in the arguments rather than a field, so it is still there when the fragment
     * is recreated and initData reads it again.
     */
    public static PicRecordFragment newInstance(boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit",isEdit);
        PicRecordFragment fragment = new PicRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {

        if(getArguments() != null) {
            // Defaults to true when the bundle lacks the key; with no arguments at all the field
            // keeps its Java default of false.
            isEdit = getArguments().getBoolean("isEdit",true);
        }

        viewBinding.closeImage.setOnClickListener(
                this::onBackClick
        );

        viewBinding.titleText.setOnClickListener(
                this::onCancelClick
        );

        initRecycleView();

        viewBinding.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping select-all when everything is already selected does nothing; it never
                // toggles back to none.
                if (adapter.isAllSelected()) {
                    return;
                } else {
                    adapter.selectAll();
                    viewBinding.cancelText.setText("删除"+adapter.getSelectedItems().size()+"条");
                }
            }
        });

        viewBinding.btDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty selection stops here with a toast, so the confirm dialog only opens
                // when there is something to delete.
                if(adapter.getSelectedItems().isEmpty()){
                    ToastUtils2.showShortToast(requireActivity(),"未发现选中的图片");
                    return;
                }

                PublicDialog dialog = PublicDialog.createPublicDialog(22);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String value) {

                        // Runs only after the user confirms; the visibility updates below must
                        // follow the deletion so they see the new item count.
                        deleteSelectedDatas();
                        viewBinding.recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        rootView.findViewById(R.id.emptyInclude).setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

                        if(adapter.getItemCount() == 0){
                            viewBinding.cancelText.setText("删除");
                            viewBinding.bottomLayout.setVisibility(View.GONE);
                        }else {
                            viewBinding.bottomLayout.setVisibility(View.VISIBLE);

                            viewBinding.cancelText.setText("删除"+adapter.getSelectedItems().size()+"条");
                        }

                    }

                });
                dialog.show(getChildFragmentManager(), "PublicDialog22");
            }
        });

        // The presenter is built after the grid, so its callback always finds a ready adapter;
        // exceptions in both callbacks are printed and swallowed, for example when the view is
        // already gone.
        recordLoader = new DrawPresenter(new DrawPresenter.DrawView() {
            @Override
            public void callback(List<DrawBean> drawBeans) {
                try {
                    adapter.setItems(drawBeans);
                    viewBinding.recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    rootView.findViewById(R.id.emptyInclude).setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

                    // An empty result resets the label to the plain "删除" and hides the bottom bar,
                    // so no delete action is offered with nothing to delete.
                    if(adapter.getItemCount() == 0){
                        viewBinding.cancelText.setText("删除");
                        viewBinding.bottomLayout.setVisibility(View.GONE);
                    }else {
                        viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                    }

                    viewBinding.loadingLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dismissDialog() {
                try {
                    // Called when loading ends without a result list, and forces the empty state
                    // whatever the adapter holds.
                    rootView.findViewById(R.id.emptyInclude).setVisibility(View.VISIBLE);
                    viewBinding.loadingLayout.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    /**
     * The title text also closes the screen, the same as the close icon.
     */
    private void onCancelClick(View view) {
        requireActivity().finish();
    }



    public final void initRecycleView() {
        adapter = new RecordManagerAdapter();
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Passes isEdit on to the adapter, so initData must have read the argument before this
        // method is called.
        adapter.setSelectionMode(isEdit);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setListener(new RecordManagerAdapter.ManagerActionListener() {
            @Override
            public void onItemClick(View view, int position, DrawBean bean) {
                // Opens the record in DrawingActivity with the fixed mode value 1 and the record's
                // title.
                DrawingActivity.startIntent(requireActivity(), bean, 1, bean.getTitle());
            }

            @Override
            public void onCheckClick(int position) {
                // Keeps the delete label in step with each checkbox tap: 0 selected shows "删除", 3
                // selected shows "删除3条".
                if(adapter.getSelectedItems().size()==0){
                    viewBinding.cancelText.setText("删除");
                }else {
                    viewBinding.cancelText.setText("删除"+adapter.getSelectedItems().size()+"条");
                }

            }
        });

    }
    public final void deleteSelectedDatas() {

        // Deletes from the database first, while the adapter still holds the selection;
        // deleteSelected then removes the same items from the list.
        CreationDatabase.deleteDraws(adapter.getSelectedItems());
        adapter.deleteSelected();


    }



    public final void loadData() {
        // The presenter answers through the DrawView callback set up in initData, not through a
        // return value.
        recordLoader.loadDrawsSilently();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads on every resume, so changes made in DrawingActivity appear on return; a
            // failure is logged and the screen stays as it was.
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
