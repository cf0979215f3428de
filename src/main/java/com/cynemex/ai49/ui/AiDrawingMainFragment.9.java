/*
 * Drawing screen fragment that fills the remark text field and picks a creative style in the
 * adapter, using shared state on MyApplication. The setTag methods store a bar position and pass
 * it to setTags. An EventBus event on the main thread resets the position to 1 and copies the
 * bean's text and name into the view. setTagStr and the event handler map the bean name to an
 * adapter index the same way.
 */
package com.cynemex.ai49.ui;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai49.entity.EventBusBean2;
import com.cynemex.ai49.ui.adapter.CreativeStyleAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Starts at 1; each setter overwrites it before calling setTags.
     */
    private int mPositionBar=1;

    public void setTag(int mPositionBar) {
        this.mPositionBar = mPositionBar;
        setTags(mPositionBar);
    }

    public void setTag2(int pos) {
        mPositionBar = 1;
        setTags(1);
        // The position is forced to 1 first, and pos goes to the adapter unchanged.
        adapter.setPosition(pos,true);

    }

    public void setTagStr(int index, String str) {

        this.mPositionBar = index;
        setTags(index);

        viewBinding.etRemark.setText(str);

        // A style is chosen only when mBooleans is true and a bean exists; otherwise only the
        // remark text changes.
        if(MyApplication.getContext().mBooleans&&MyApplication.getContext().mMapOriginalityBean!=null){
            // Names map to indices: "3D卡通" to 3, "摄影" to 1, "动画" to 4, any other name to 0.
            if(MyApplication.getContext().mMapOriginalityBean.name.equals("3D卡通")){
                adapter.setPosition(3,true);
            }else  if(MyApplication.getContext().mMapOriginalityBean.name.equals("摄影")){
                adapter.setPosition(1,true);
            }else if(MyApplication.getContext().mMapOriginalityBean.name.equals("动画")){
                adapter.setPosition(4,true);
            }else{
                adapter.setPosition(0,true);
            }
        }


    }

    private CreativeStyleAdapter adapter;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(EventBusBean2 event) {
        // Any exception, such as a null bean (it is not checked here), is printed, and the
        // remaining steps are skipped.
        try {

            mPositionBar = 1;
            setTag(1);

            viewBinding.etRemark.setText(MyApplication.getContext().mMapOriginalityBean.context);
            if(MyApplication.getContext().mMapOriginalityBean.name.equals("3D卡通")){
                adapter.setPosition(3,true);
            }else if(MyApplication.getContext().mMapOriginalityBean.name.equals("摄影")){
                adapter.setPosition(1,true);
            }else if(MyApplication.getContext().mMapOriginalityBean.name.equals("动画")){
                adapter.setPosition(4,true);
            }else{
                adapter.setPosition(0,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
