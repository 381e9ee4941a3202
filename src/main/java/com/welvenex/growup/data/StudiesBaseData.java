/*
 * Base item for the studies detail list: subclasses pass one of the TYPE_ constants,
 * getMultiItemType returns it unchanged, and tabIndex starts at 0.
 */
package com.welvenex.growup.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class StudiesBaseData implements MultiItemData {

    public static final int TYPE_INFO = 0;                      // 基本信息
    public static final int TYPE_RECOMMEND = TYPE_INFO + 1;     // 为你推荐
    public static final int TYPE_CAMP_EXPERIENCE = TYPE_INFO + 2;   // 营地体验
    public static final int TYPE_ONLINE_CURRICULUM = TYPE_INFO + 3; // 在线课程
    public static final int TYPE_SCHEDULING = TYPE_INFO + 4;        // 天数规划
    /**
     * Set at 100 rather than 5, leaving a gap after the values 0 to 4 used by the content rows.
     */
    public static final int TYPE_DIVIDER = TYPE_INFO + 100;         // 分隔线

    private int type;

    private Integer tabIndex;

    public final Integer getTabIndex() {
        return tabIndex;
    }

    public final void setTabIndex(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }

    public StudiesBaseData(int type) {
        this.type = type;
        // Every constructor path goes through here, so each item starts at tab 0.
        this.tabIndex = 0;
    }

    @Override
    public int getMultiItemType() {
        return type;
    }

    // Default-argument constructor: bit 0 of mask selects the default type -1
    public StudiesBaseData(int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives -1 and mask 0 keeps the passed type.
        this((mask & 1) != 0 ? -1 : type);
    }

    public StudiesBaseData() {
        // Evaluates to -1, the same default the mask constructor uses.
        this(TYPE_INFO - 1);
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; the marker constructor only delegates.
     */
    public static final class Companion {
        private Companion() {
            // empty
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
