package app.image;

import android.text.TextUtils;

import com.cynemex.ai49_version2.entity.ModelInfo;
import com.cynemex.ai49_version2.entity.ModelJsonCollectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers for the stored list of collected chat models.
 */
public class ModelCollectHelper {

    /**
     * Splits s at each occurrence of sep, taken literally. Empty trailing pieces are dropped.
     */
    public static String[] split(String s, String sep) {
        return s.split(Pattern.quote(sep));
    }

    /**
     * Joins the parts with sep between them.
     */
    public static String join(List<String> parts, String sep) {
        return TextUtils.join(sep, parts);
    }

    /**
     * Marks the model as collected when its title is among the collected names.
     */
    public static void markCollected(ModelInfo info, ArrayList<ModelJsonCollectBean> collectBeans) {
        for (ModelJsonCollectBean bean : collectBeans) {
            if (TextUtils.equals(bean.getName(), info.getTitle())) {
                info.setCollect(1);
                return;
            }
        }
    }
}
