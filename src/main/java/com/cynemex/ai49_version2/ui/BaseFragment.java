/*
 * Gives each page a shared lifecycle: onAttach keeps the context, onCreateView inflates and binds
 * the layout and creates the AdControl when asked, and onViewCreated registers with EventBus
 * before initData. Unregistering happens in onDestroyView, so registration follows the view's life
 * rather than the fragment's, and a page whose view is recreated registers again.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cynemex.ai49_version2.databinding.Bindings;

import org.greenrobot.eventbus.EventBus;

import ad.AdControl;
import app.auth.LoginAuthManager;

/**
 * Base of every page: inflates the layout that initContentView names, binds it to VB, registers
 * with EventBus when useEventBus says so, then calls initData once the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    public VB viewBinding;
    public View rootView;
    /**
     * Set in onAttach; null before the fragment is first attached.
     */
    public Context context;
    /** Created only for pages whose isUserADControl returns true. */
    public AdControl adControl;
    public LoginAuthManager oneKeyLoginUtils;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself; attaching it here as well would give the view two parents.
        rootView = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        viewBinding = Bindings.bind(getClass(), rootView);
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
