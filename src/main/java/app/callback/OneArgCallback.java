/*
 * Consumer-style counterpart of Function: call takes a T and returns nothing.
 */
package app.callback;

// 单参数的回调函数接口定义
public interface OneArgCallback<T> {
    void call(T t);
}
