/*
 * Callback that delivers two strings, a content value and a type, in one call.
 */
package app.image;

public interface StringPairCallback {
    void callBack(String content, String type);
}
