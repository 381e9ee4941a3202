/*
 * Supplies a SettingViewModel from Koin on demand. invoke looks up the Koin instance for the
 * stored component and asks it for SettingViewModel under the stored qualifier and parameters.
 * SetPasswordActivity wraps it in a lazy, so the lookup happens once, on first use.
 */
package com.welvenex.growup.ui.activity;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.welvenex.growup.viewmodels.SettingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class SetPasswordViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        final ComponentCallbacks owner = $this_inject;
        final Qualifier qualifier = $qualifier;
        final Function0 parameters = $parameters;

        KClass modelClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);

        return ComponentCallbackExtKt.getKoin(owner).get(modelClass, qualifier, parameters);
    }

    public SetPasswordViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

}
