/*
 * Single-argument callback that maps a T to an R through call.
 */
package app.callback;

public interface Function<T, R> {

    R call (T t);
}
