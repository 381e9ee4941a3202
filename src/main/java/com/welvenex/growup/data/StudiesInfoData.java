/*
 * Basic-info row of type TYPE_INFO (0) holding a StudiesDetail that is null until setData is
 * called.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

public final class StudiesInfoData extends StudiesBaseData {

    private StudiesDetail data;

    public StudiesInfoData() {
        super(StudiesBaseData.TYPE_INFO);
    }

    @Nullable
    public final StudiesDetail getData() {
        return this.data;
    }

    public final void setData(@Nullable StudiesDetail data) {
        this.data = data;
    }
}
