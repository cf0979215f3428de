/*
 * Declares the contract a refresh header view must meet, restating each RefreshComponent callback
 * so most of them can be limited to library and subclass use with RestrictTo. Compared with the
 * footer contract it adds no methods of its own. It also names the last int argument of onReleased
 * and onStartAnimator maxDragHeight.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import refresh.RefreshComponent;
import refresh.RefreshKernel;
import refresh.RefreshLayout;

/**
 * 刷新头
 */
public interface RefreshHeader extends RefreshComponent {

    //region 强复写方法
    @NonNull
    @Override
    View getView();

    /**
     * Accepts any number of colour ints, including none, as a varargs array.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /**
     * Receives whether a drag is in progress, the progress percent, the offset, the header height
     * and the maximum drag height.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * Must return an int to the layout once a refresh ends, given whether it succeeded.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    @NonNull
    @Override
    SpinnerStyle getSpinnerStyle();

    /**
     * Left unrestricted, as are getView and getSpinnerStyle, so callers outside the library may
     * query it.
     */
    @Override
    boolean isSupportHorizontalDrag();

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    //endregion
}
