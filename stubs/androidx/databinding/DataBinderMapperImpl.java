// Stand-in for the mapper the data-binding compiler generates: binds the included layouts.
package androidx.databinding;

import android.view.View;

import com.cynemex.ai49_version2.databinding.EmptyLayoutBindingImpl;
import com.ytkyangge.huihua.R;

/**
 * DataBindingUtil creates this class to bind a layout by id. ViewDataBinding.mapBindings asks it
 * for each included layout it meets (fragment_record includes empty_layout).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.empty_layout) {
            return new EmptyLayoutBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/empty_layout_0".equals(tag) ? R.layout.empty_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
