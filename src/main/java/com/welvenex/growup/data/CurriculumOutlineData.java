/*
 * Outline row of type TYPE_OUTLINE (3) that carries a lesson index and a lesson name; both are
 * null until their setters are called and no check ties one to the other.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

public final class CurriculumOutlineData extends CurriculumIntroduceBaseData {

    private Integer lessonIndex;

    private String lessonName;

    public CurriculumOutlineData() {
        super(TYPE_OUTLINE);
    }


    @Nullable
    public final Integer getLessonIndex() {
        return this.lessonIndex;
    }

    @Nullable
    public final String getLessonName() {
        return this.lessonName;
    }

    public final void setLessonIndex(@Nullable Integer lessonIndex) {
        this.lessonIndex = lessonIndex;
    }

    public final void setLessonName(@Nullable String lessonName) {
        this.lessonName = lessonName;
    }
}
