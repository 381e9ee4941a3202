/*
 * Online-curriculum row of type TYPE_ONLINE_CURRICULUM (3) holding a StudiesCurriculum that stays
 * null until setCurriculum is called.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

public final class StudiesOnlineCurriculumData extends StudiesBaseData {

    private StudiesCurriculum curriculum;

    public StudiesOnlineCurriculumData() {
        super(StudiesBaseData.TYPE_ONLINE_CURRICULUM);
    }

    @Nullable
    public final StudiesCurriculum getCurriculum() {
        return this.curriculum;
    }

    public final void setCurriculum(@Nullable StudiesCurriculum curriculum) {
        this.curriculum = curriculum;
    }
}
