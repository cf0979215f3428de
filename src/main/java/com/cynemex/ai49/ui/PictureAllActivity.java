/*
 * Lets the user pick exactly one image from device storage, browsable by folder, and returns it in
 * the "ResultPickVideo" extra. initView reads the intent extras, sets up the grid, the adapter and
 * the folder dropdown; loadData asks FileFilter for image directories, fills the folder list
 * behind a leading "全部" entry, stores them in mAll and calls refreshData. refreshData flattens the
 * chosen directories into one list, marks items already in mSelectedList and hands the list to the
 * adapter. The adapter is created and images are loaded only when NUMBER_FLAG is absent or -1.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.VwActivityVideoPickBinding;
import com.cynemex.ai49.dialog.DialogImg;
import com.cynemex.ai49.util.pickvideo.FileFilter;
import com.cynemex.ai49.util.pickvideo.FolderListAdapter;
import com.cynemex.ai49.util.pickvideo.FolderListHelper;
import com.cynemex.ai49.util.pickvideo.VideoPickAdapter;
import com.cynemex.ai49.util.pickvideo.beans.Directory;
import com.cynemex.ai49.util.pickvideo.beans.ImageFile;
import com.cynemex.ai49.util.pickvideo.callback.FilterResultCallback;
import com.cynemex.ai49.util.pickvideo.callback.OnSelectStateListener;
import com.cynemex.ai49.util.pickvideo.itemDecoration.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtils;

/**
 * 从相册中选择一张图片，结果通过 ResultPickVideo 返回
 */
public class PictureAllActivity extends BaseActivity<VwActivityVideoPickBinding> {
    /**
     * Static and overwritten from the "MaxNumber" extra on each launch, so the value is shared by
     * all instances.
     */
    public static int COLUMN_NUMBER = 3;
    private int mFlag = -1;
    /**
     * Read from the "MISNOTCOMELOCAL" extra with default 1, and passed to the adapter as its
     * selection limit.
     */
    private int mMaxNumber;
    private int mCurrentNumber = 0;
    private VideoPickAdapter mAdapter;
    private ArrayList<ImageFile> mList;
    /**
     * mSelectedList and mCurrentNumber are kept in step by the select-state listener.
     */
    private ArrayList<ImageFile> mSelectedList = new ArrayList<>();

    public boolean isNeedFolderList = true;
    public FolderListHelper mFolderHelper;
    private List<Directory<ImageFile>> mAll;
    public int mTagPT=0;
    public DialogImg dialogImg;


    @Override
    public void init() {
        mFolderHelper = new FolderListHelper();
        mFolderHelper.initFolderListView(this);
        initView();
        loadData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vw_activity_video_pick;
    }
    private void initView() {
        viewBinding.rlBack.setOnClickListener(v -> finish());
        mList = (ArrayList<ImageFile>) getIntent().getParcelableArrayListExtra("ParcelableArrayList");
        if (mList != null && mList.size() > 0) {
            // Images passed in by the caller start out selected and counted, so they are checked
            // again on each refresh.
            mSelectedList.addAll(mList);
            mCurrentNumber = mList.size();
        }
        mMaxNumber = getIntent().getIntExtra("MISNOTCOMELOCAL", 1);
        mTagPT=getIntent().getIntExtra("mTagPT", 0);
        COLUMN_NUMBER = getIntent().getIntExtra("MaxNumber", 3);
        mFlag = getIntent().getIntExtra("NUMBER_FLAG", -1);
        // The column count comes from COLUMN_NUMBER, just set from the extra.
        GridLayoutManager layManager = new GridLayoutManager(this, COLUMN_NUMBER);
        viewBinding.rvVideoPick.setLayoutManager(layManager);
        viewBinding.rvVideoPick.addItemDecoration(new DividerGridItemDecoration(this));

        if (mFlag == -1) {
            mAdapter = new VideoPickAdapter(this, false,mMaxNumber);
            viewBinding.rvVideoPick.setAdapter(mAdapter);
            if (mList != null && mList.size() > 0) {
                mAdapter.setCurrentNumber(mCurrentNumber);
            }
            mAdapter.setOnSelectStateListener(new OnSelectStateListener<ImageFile>() {
                @Override
                public void OnSelectStateChanged(boolean state, ImageFile file) {
                    // A selection adds the file and increments the count; a deselection removes it
                    // by equality and decrements.
                    if (state) {
                        mSelectedList.add(file);
                        mCurrentNumber++;
                    } else {
                        mSelectedList.remove(file);
                        mCurrentNumber--;
                    }
                }

                @Override
                public void reset(boolean selected, ImageFile file) {
                    // The reset callback opens a DialogImg preview of the file's path.
                    dialogImg = DialogImg.newInstance();
                    dialogImg.setPath(file.getPath());
                    dialogImg.show(getSupportFragmentManager(),"rvVideoPick");
                }
            });
        }

        viewBinding.rlDone.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Exactly one selected image is accepted; e.g. one preselected image plus one newly
            // tapped makes 2, so only the toast is shown.
            if (mSelectedList.size() != 1) {
                ToastUtils.showToast(this,"请选择图片");
            }else {
                intent.putParcelableArrayListExtra("ResultPickVideo", mSelectedList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        if (isNeedFolderList) {
            viewBinding.tvFolder.setText("全部");
            mFolderHelper.setFolderListListener(new FolderListAdapter.FolderListListener() {
                @Override
                public void onFolderListClick(Directory directory) {
                    // Collapses the folder panel before the grid is swapped.
                    mFolderHelper.toggle(viewBinding.tbPick);
                    viewBinding.tvFolder.setText(directory.getName());
                    if (mFlag == -1) {
                        // The synthetic "全部" entry has no path, so an empty path shows every
                        // directory, while a real path shows only the directory in mAll with the
                        // same path.
                        if (!TextUtils.isEmpty(directory.getPath())) {
                            for (Directory<ImageFile> file : mAll) {
                                if (file.getPath().equals(directory.getPath())) {
                                    List<Directory<ImageFile>> t = new ArrayList<>();
                                    t.add(file);
                                    refreshData(t);
                                    break;
                                }

                            }
                        } else {
                            refreshData(mAll);
                        }
                    }
                }
            });
        }
    }

    private void loadData() {

        if (mFlag == -1) {
            FileFilter.getImages(this, new FilterResultCallback<ImageFile>() {
                @Override
                public void onResult(List<Directory<ImageFile>> data) {
                    viewBinding.pbVideoPick.setVisibility(View.GONE);
                    if (isNeedFolderList) {
                        // A path-less "全部" directory is put first, so the first folder in the list
                        // shows everything.
                        List<Directory> temp = new ArrayList<>();
                        Directory<ImageFile> directory = new Directory<>();
                        directory.setName("全部");
                        temp.add(directory);
                        temp.addAll(data);
                        mFolderHelper.fillData(temp);
                    }
                    // mAll keeps only the real directories, without the synthetic entry.
                    mAll = data;
                    refreshData(data);
                }
            });
        }
    }

    private void refreshData(List<Directory<ImageFile>> data) {
        List<ImageFile> temp = new ArrayList<>();
        // All files of the given directories are merged into one list for the grid.
        for (Directory<ImageFile> directory : data) {
            temp.addAll(directory.getFiles());
        }
        for (ImageFile file : mSelectedList) {
            // indexOf relies on ImageFile equality, so a selected file is matched to its entry in
            // the freshly loaded list and marked.
            int index = temp.indexOf(file);
            if (index != -1)
                temp.get(index).setSelected(true);
        }
        // The selection limit is set again before each refresh.
        mAdapter.setCount(mMaxNumber);
        mAdapter.refresh(temp);
    }

}
