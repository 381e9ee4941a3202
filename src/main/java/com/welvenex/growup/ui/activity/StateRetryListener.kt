/*
 * Function object used as a multi-state container's retry action, forwarding each invocation to
 * the activity.
 */
package com.welvenex.growup.ui.activity

import com.welvenex.growup.widget.statepage.MultiStateContainer
import kotlin.jvm.internal.Lambda

/**
 * 多状态页面点击重试时，重新加载课程。
 * @param activity 当前 activity。
 */
class StateRetryListener(private val activity: CurriculumLearnActivity) :
    Lambda<Unit>(1), (MultiStateContainer) -> Unit {

    override fun invoke(container: MultiStateContainer) {
        // The container argument is ignored; the activity alone decides how to reload.
        activity.loadCurriculum()
    }
}
