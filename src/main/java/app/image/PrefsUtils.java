/*
 * Wraps one private SharedPreferences file named data behind untyped put and get calls. Each call
 * chooses the typed accessor from the runtime class of the value or the default. init must run
 * first, because put and get use the static prefs directly. Writes go through EditorCompat, which
 * prefers apply() found by reflection and falls back to commit().
 */
package app.image;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtils {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        // Mode 0 is MODE_PRIVATE.
        prefs = context.getSharedPreferences("data", 0);
    }

    // 保存数据
    public static void put(String key, Object value) {
        SharedPreferences.Editor mEditor = prefs.edit();
        // Types other than the five listed are stored as their toString text, so a Double comes
        // back only as a String. A null value throws.
        if (value instanceof String) {
            mEditor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            mEditor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mEditor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            mEditor.putLong(key, (Long) value);
        } else {
            // 处理未知类型
            mEditor.putString(key, value.toString());
        }
        EditorCompat.apply(mEditor);
    }

    // 获取保存的数据
    public static Object get(String key, Object defValue) {
        // The default's class picks the reader, so get(key, 0) reads an int. A null or unlisted
        // default returns null. If the stored value has a different type, SharedPreferences throws
        // ClassCastException.
        if (defValue instanceof String) {
            return prefs.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        }
        return null;
    }

    // 在EditorCompat类中尝试使用apply()方法，如果找不到则使用commit()
    public static class EditorCompat {
        /**
         * Looked up once when the class loads and reused for every write.
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                // 没有apply()方法时返回null
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                // 如果apply()方法调用时出现异常，忽略它并改用commit()
            } catch (IllegalAccessException ignored) {

            } catch (InvocationTargetException ignored) {

            }
            // Reached when apply() was not found or invoking it failed; commit() writes
            // synchronously.
            editor.commit();
        }
    }
}
