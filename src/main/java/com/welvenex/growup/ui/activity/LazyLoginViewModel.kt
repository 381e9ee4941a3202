/*
 * Defers lookup of a LoginViewModel until invoked. Each call asks the Koin container reachable
 * from the given component for a fresh resolution with the stored qualifier and parameters, so
 * whether the same instance comes back depends on how the definition is declared.
 */
package com.welvenex.growup.ui.activity

import android.content.ComponentCallbacks
import com.welvenex.growup.viewmodels.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyLoginViewModel(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        return this.componentCallbacks.getKoin().get(
            LoginViewModel::class,
            this.qualifier,
            this.parameters
        )
    }
}
