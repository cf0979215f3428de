/*
 * Takes the first type argument of the screen's nearest parameterized ancestor as the binding
 * class. It loads the class with that name plus Impl and calls its (DataBindingComponent, View)
 * constructor with a null component and the given root. Reflection failures surface as
 * IllegalStateException.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the binding that a screen names as its type argument (BaseActivity&lt;XBinding&gt;) over an
 * inflated layout, through the binding's generated XBindingImpl(DataBindingComponent, View).
 */
public final class Bindings {

    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewDataBinding> VB bind(Class<?> screen, View root) {
        Class<?> type = screen;
        // Climbs superclasses until one is declared with type arguments. With no such ancestor the
        // walk reaches Object, whose null superclass makes the next check throw
        // NullPointerException.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Type binding = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Class<?> impl = Class.forName(((Class<?>) binding).getName() + "Impl");
            return (VB) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + screen.getName(), e);
        }
    }
}
