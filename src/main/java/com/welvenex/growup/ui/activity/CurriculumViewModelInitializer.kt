/*
 * Wraps a Koin lookup of CurriculumViewModel in a zero-argument function, so the view model is
 * resolved only when invoked, using the qualifier and parameters captured at construction.
 */
package com.welvenex.growup.ui.activity

import android.content.ComponentCallbacks
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * CurriculumViewModel 的延迟注入初始化器。
 */
class CurriculumViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<CurriculumViewModel>(0), () -> CurriculumViewModel {
    /**
     * 通过 Koin 的 Koin.get 初始化 VM 实例。
     */
    override fun invoke(): CurriculumViewModel {
        // Each call repeats the lookup; a null qualifier or parameters leaves Koin to use its
        // default definition.
        return callbacks.getKoin().get(CurriculumViewModel::class, qualifier, parameters)
    }
}
