/*
 * Base item for the curriculum introduction list: each subclass passes one of the TYPE_ constants
 * (0 to 3), which getMultiItemType reports back, and tabIndex starts at 0.
 */
package com.welvenex.growup.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 课程介绍 - item type（基类）
 */
public class CurriculumIntroduceBaseData implements MultiItemData {

    public static final Companion Companion = new Companion(null);

    public static final int TYPE_INTRODUCE = 0;
    public static final int TYPE_RECOMMEND_CAMP = TYPE_INTRODUCE + 1;
    public static final int TYPE_HIGHLIGHTS = TYPE_INTRODUCE + 2;
    public static final int TYPE_OUTLINE = TYPE_INTRODUCE + 3;

    private int type;

    private Integer tabIndex;

    public final Integer getTabIndex() {
        return tabIndex;
    }

    public final void setTabIndex(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * tabIndex is reset to 0 here, so every constructor path starts at tab 0.
     */
    public CurriculumIntroduceBaseData(int type) {
        this.type = type;
        this.tabIndex = 0;
    }

    @Override
    public int getMultiItemType() {
        return type;
    }

    // Default-argument constructor: bit 0 of mask selects the default type -1
    public CurriculumIntroduceBaseData(int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0 keeps the given type, while mask 1 or 3 yields -1, which matches none of
        // the TYPE_ constants.
        this((mask & 1) != 0 ? -1 : type);
    }

    public CurriculumIntroduceBaseData() {
        this(-1);
    }

    /**
     * Holds no state; its constructor taking the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
            //empty
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
