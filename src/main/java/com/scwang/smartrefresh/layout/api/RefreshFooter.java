/*
 * Declares the contract a footer view must meet inside the refresh layout, restating the
 * RefreshComponent callbacks so their access can be narrowed. Callbacks tagged RestrictTo are
 * meant for the library and subclasses, while getView, getSpinnerStyle and isSupportHorizontalDrag
 * stay open to any caller. It adds setNoMoreData, whose boolean result reports whether the footer
 * accepted the change.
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
 * 刷新尾巴
 */
public interface RefreshFooter extends RefreshComponent {
    /**
     * isSupportHorizontalDrag
     * @return true 表示支持 Horizontal Drag,
     */
    @Override
    boolean isSupportHorizontalDrag();

    /**
     * 设置数据全部加载完毕
     * @return true 支持操作成功
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);

    //region 强复写方法
    /**
     * 设置主题颜色
     * @param colors 主题颜色
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * Implementations get the outcome flag and must return an int to the layout.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * Hands the implementation the kernel along with its height and extended height.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /**
     * Must never return null. Unlike most members it carries no RestrictTo, so any code may fetch
     * the footer view.
     */
    @NonNull
    @Override
    View getView();

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight);

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight);

    /**
     * Non-null and unrestricted, like getView.
     */
    @Override
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * Passes both the previous and the new state, each non-null, so implementations can react to
     * the specific transition.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    //endregion

}
