/*
 * Introduction row of type TYPE_INTRODUCE (0); its Curriculum stays null until setData is called.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

public final class CurriculumIntroduceData extends CurriculumIntroduceBaseData {

    private Curriculum data;

    public CurriculumIntroduceData() {
        super(TYPE_INTRODUCE);
    }


    @Nullable
    public final Curriculum getData() {
        return this.data;
    }

    public final void setData(@Nullable Curriculum data) {
        this.data = data;
    }
}
