/*
 * Image picker: it lists device images in a grid, lets the user browse folders, preview and select
 * images, and returns the choice to the caller. initView reads the launch extras, such as the
 * preselected images, the selection limit, the column count and the mode flag, and sets up the
 * grid and listeners. loadData then fetches images grouped by directory. Those directories feed
 * both the folder dropdown, which starts with a synthetic "全部" entry, and refreshData.
 * mSelectedList is the shared selection: the adapter's select listener updates it, refreshData
 * re-marks it on every reload, and the done button returns it.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.VwActivityVideoPickBinding;
import com.cynemex.ai49_version2.dialog.DialogImg;
import com.cynemex.ai49_version2.util.pickvideo.FileFilter;
import com.cynemex.ai49_version2.util.pickvideo.FolderListAdapter;
import com.cynemex.ai49_version2.util.pickvideo.FolderListHelper;
import com.cynemex.ai49_version2.util.pickvideo.VideoPickAdapter;
import com.cynemex.ai49_version2.util.pickvideo.beans.Directory;
import com.cynemex.ai49_version2.util.pickvideo.beans.ImageFile;
import com.cynemex.ai49_version2.util.pickvideo.callback.FilterResultCallback;
import com.cynemex.ai49_version2.util.pickvideo.callback.OnSelectStateListener;
import com.cynemex.ai49_version2.util.pickvideo.itemDecoration.DividerGridItemDecoration;

import app.image.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class PictureAllActivity extends BaseActivity<VwActivityVideoPickBinding> {

    private int mMaxNumber;

    public FolderListHelper mFolderHelper;
    private ArrayList<ImageFile> mList;
    /**
     * Static, so the column count read from the "MaxNumber" extra stays for later instances of
     * this activity too.
     */
    public static int COLUMN_NUMBER = 3;
    private VideoPickAdapter mAdapter;
    /**
     * Only -1 builds the image adapter and loads data; the launch extra "NUMBER_FLAG" sets it.
     */
    private int mFlag = -1;
    private List<Directory<ImageFile>> mAll;
    /**
     * Counts the current selections alongside mSelectedList; it is seeded from the preselected
     * list and moves up or down with each select event.
     */
    private int mCurrentNumber = 0;
    private ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    public boolean isNeedFolderList = true;

    public int mTagPT =0;

    public DialogImg dialogImg;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vw_activity_video_pick;
    }

    @Override
    public void init() {

        mFolderHelper = new FolderListHelper();
        mFolderHelper.initFolderListView(this);
        initView();
        loadData();
    }



    private void initView() {
        viewBinding.backLayout.setOnClickListener(view -> finish());
        mList = getIntent().getParcelableArrayListExtra("ParcelableArrayList");
        if (mList != null && mList.size() > 0) {
            // Preselected images from the caller start out selected, so refreshData re-ticks them
            // once the gallery loads.
            mSelectedList.addAll(mList);
            mCurrentNumber = mList.size();
        }
        // The selection limit comes from the extra "MISNOTCOMELOCAL" and defaults to 1.
        mMaxNumber = getIntent().getIntExtra("MISNOTCOMELOCAL", 1);
        mTagPT =  getIntent().getIntExtra("mTagPT", 0);
        COLUMN_NUMBER = getIntent().getIntExtra("MaxNumber", 3);
        mFlag = getIntent().getIntExtra("NUMBER_FLAG", -1);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMN_NUMBER);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        if (mFlag == -1) {
            mAdapter = new VideoPickAdapter(this, false, mMaxNumber);
            viewBinding.recyclerView.setAdapter(mAdapter);
            if (mList != null && mList.size() > 0) {
                // Tells the adapter how many are already chosen, so its limit counts the
                // preselected images too.
                mAdapter.setCurrentNumber(mCurrentNumber);
            }
            //-------------------图片模式---------------------------
            mAdapter.setOnSelectStateListener(new OnSelectStateListener<ImageFile>() {
                @Override
                public void OnSelectStateChanged(boolean state, ImageFile file) {
                    if (state) {
                        mSelectedList.add(file);
                        mCurrentNumber++;
                    } else {
                        mSelectedList.remove(file);
                        mCurrentNumber--;
                    }
                }

                @Override
                public void reset(boolean isImg,ImageFile file) {
                    dialogImg = DialogImg.newInstance();
                    // Opening a file shows a full-size preview of its path in a dialog rather than
                    // toggling its selection.
                    dialogImg.setImagePath(file.getPath());
                    dialogImg.show(getSupportFragmentManager(),"rvVideoPick");
                }

            });
        }

        viewBinding.doneLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Finishing needs exactly one selected image; zero or two or more show a toast and
            // keep the picker open.
            if(mSelectedList.size()!=1){
                ToastUtils2.showShortToast(this, "请选择图片");
                return;
            }

            // Returns the selection under "ResultPickVideo"; the caller reads it in its activity
            // result with RESULT_OK.
            intent.putParcelableArrayListExtra("ResultPickVideo", mSelectedList);

            setResult(RESULT_OK, intent);
            finish();
        });
        if (isNeedFolderList) {
            viewBinding.folderText.setText("全部");
            mFolderHelper.setFolderListListener(new FolderListAdapter.FolderListListener() {
                @Override
                public void onFolderListClick(Directory directory) {
                    mFolderHelper.toggle(viewBinding.toolbarLayout);
                    viewBinding.folderText.setText(directory.getName());
                    if (mFlag == -1) {
                        // The synthetic "全部" entry has no path, so an empty path means show every
                        // directory; otherwise only the directory in mAll whose path matches is
                        // shown.
                        if (!TextUtils.isEmpty(directory.getPath())) {
                            for (Directory<ImageFile> all : mAll) {
                                if (all.getPath().equals(directory.getPath())) {
                                    List<Directory<ImageFile>> items = new ArrayList<>();
                                    items.add(all);
                                    refreshData(items);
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
                public void onResult(List<Directory<ImageFile>> directories) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                    if (isNeedFolderList) {
                        //创建一个总分类
                        List<Directory> list = new ArrayList<>();
                        Directory all = new Directory();
                        all.setName("全部");
                        list.add(all);
                        list.addAll(directories);
                        mFolderHelper.fillData(list);
                    }
                    // Keeps the full result so folder filtering can later choose from it without
                    // reloading.
                    mAll = directories;
                    refreshData(directories);
                }
            });
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(List<Directory<ImageFile>> directories) {
        // Flattens the given directories into one list; for example, directories holding 3 and 2
        // images give 5 items, in directory order.
        List<ImageFile> list = new ArrayList<>();
        for (Directory<ImageFile> directory : directories) {
            list.addAll(directory.getFiles());
        }
        for (ImageFile audioFile : mSelectedList) {
            // Finds selected files by equals, so a preselected image only re-ticks if its
            // ImageFile matches an entry in the loaded list.
            int i = list.indexOf(audioFile);
            if (i != -1) {
                list.get(i).setSelected(true);
            }
        }
        mAdapter.setCount(mMaxNumber);
        mAdapter.refresh(list);
    }


}
