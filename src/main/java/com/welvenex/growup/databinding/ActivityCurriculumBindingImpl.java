/*
 * Binds the curriculum screen's layout to its variables: an included title bar, three filter text
 * views for age, type and price, a "screen all" view, a refresh layout and a recycler view. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the changed values into the views. Bit
 * 0x200 stands for a full refresh and appears in every mask, so invalidateAll, which the
 * constructor calls, makes the first pass write everything. The included title bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ActivityCurriculumBindingImpl extends ActivityCurriculumBinding {

    /**
     * Describes the single include, the title bar layout, which mapBindings must inflate as a
     * child binding rather than a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 0 (the root LinearLayout), and its binding
        // fills slot 5 of the 8-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Views that are found by resource id rather than by tag are mapped to their slots: the
        // refresh layout to 6 and the recycler view to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar; the title and back-click values are forwarded to it in
     * executeBindings rather than set on views here.
     */
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView5;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView1;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView2;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView3;
    // variables
    public long mDirtyFlags = -1L;

    public ActivityCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 slots, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 4 become the recycler view, refresh layout and tvScreenAll fields held by
        // the superclass. The 0 is the count of observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[4]
            );
        this.mboundView5 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[5];
        // Marks the title bar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, so no leftover layout tag stays on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvenex.growup.widget.DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welvenex.growup.widget.DrawableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welvenex.growup.widget.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScreenAll.setTag(null);
        // Stores this binding on the root view's tag, which is how the binding is looked up again
        // from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every view even if
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x200 alone already matches every mask in
                // executeBindings, so any earlier per-variable bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated
        // separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, because its bindings are executed from this
        // binding's executeBindings.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id to the matching typed setter. An unknown id
        // returns false so the caller knows the variable does not belong to this layout. A value
        // of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (82 == variableId) {
            setTypeLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setScreenAgeClick((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setScreenTypeClick((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setPriceLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (71 == variableId) {
            setAgeLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (73 == variableId) {
            setScreenAllClick((android.view.View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setScreenPriceClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeLabel(@Nullable com.welvenex.growup.data.TabLabel TypeLabel) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // property listeners, then schedule a rebind. The type label owns bit 0x8, which
        // executeBindings reads through mask 0x208.
        this.mTypeLabel = TypeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setScreenAgeClick(@Nullable android.view.View.OnClickListener ScreenAgeClick) {
        this.mScreenAgeClick = ScreenAgeClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setScreenTypeClick(@Nullable android.view.View.OnClickListener ScreenTypeClick) {
        this.mScreenTypeClick = ScreenTypeClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPriceLabel(@Nullable com.welvenex.growup.data.TabLabel PriceLabel) {
        this.mPriceLabel = PriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setAgeLabel(@Nullable com.welvenex.growup.data.TabLabel AgeLabel) {
        this.mAgeLabel = AgeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setScreenAllClick(@Nullable android.view.View.OnClickListener ScreenAllClick) {
        this.mScreenAllClick = ScreenAllClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setScreenPriceClick(@Nullable android.view.View.OnClickListener ScreenPriceClick) {
        this.mScreenPriceClick = ScreenPriceClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals means the whole pass works from one consistent set of
        // values.
        com.welvenex.growup.data.TabLabel ageLabel = this.mAgeLabel;
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener backClick = this.mBackClick;
        com.welvenex.growup.data.TabLabel priceLabel = this.mPriceLabel;
        android.view.View.OnClickListener screenAgeClick = this.mScreenAgeClick;
        android.view.View.OnClickListener screenAllClick = this.mScreenAllClick;
        android.view.View.OnClickListener screenTypeClick = this.mScreenTypeClick;
        android.view.View.OnClickListener screenPriceClick = this.mScreenPriceClick;
        java.lang.String javaLangStringAgeLabelReadName = null;
        java.lang.String javaLangStringPriceLabelReadName = null;
        java.lang.String javaLangStringTypeLabelReadName = null;
        boolean ageLabelSelected = false;
        com.welvenex.growup.data.TabLabel typeLabel = this.mTypeLabel;
        boolean priceLabelSelected = false;
        java.lang.String ageLabelName = null;
        boolean typeLabelSelected = false;
        java.lang.String typeLabelName = null;
        java.lang.String priceLabelName = null;

        // The age branch runs when bit 0x1 (age label) or 0x200 (full refresh) is set; for
        // example, after setAgeLabel alone 0x1 & 0x201 = 0x1. A null label leaves the name null
        // and selected false, so the view shows the all-age string unselected.
        if ((dirtyFlags & 0x201L) != 0) {
                if (ageLabel != null) {
                    // read ageLabel.isScreenSelected()
                    ageLabelSelected = ageLabel.isScreenSelected();
                    // read ageLabel.checkName()
                    ageLabelName = ageLabel.checkName();
                }

                // read ageLabel.checkName() == null
                boolean ageLabelCheckNameNull = (ageLabelName) == (null);
            if((dirtyFlags & 0x201L) != 0) {
                if(ageLabelCheckNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // an unnamed label shows the default text
                javaLangStringAgeLabelReadName = (ageLabelCheckNameNull) ? (mboundView1.getResources().getString(R.string.all_age)) : (ageLabelName);
        }
        // Same derivation for the type label on bit 0x8. A null label, or a null checkName()
        // result, falls back to R.string.all_type.
        if ((dirtyFlags & 0x208L) != 0) {
                if (typeLabel != null) {
                    // read typeLabel.checkName()
                    typeLabelName = typeLabel.checkName();
                    // read typeLabel.isScreenSelected()
                    typeLabelSelected = typeLabel.isScreenSelected();
                }

                // read typeLabel.checkName() == null
                boolean typeLabelCheckNameNull = (typeLabelName) == (null);
            if((dirtyFlags & 0x208L) != 0) {
                if(typeLabelCheckNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                javaLangStringTypeLabelReadName = (typeLabelCheckNameNull) ? (mboundView2.getResources().getString(R.string.all_type)) : (typeLabelName);
        }
        // The price label owns bit 0x100; mask 0x300 adds the full-refresh bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
                if (priceLabel != null) {
                    // read priceLabel.isScreenSelected()
                    priceLabelSelected = priceLabel.isScreenSelected();
                    // read priceLabel.checkName()
                    priceLabelName = priceLabel.checkName();
                }

                // read priceLabel.checkName() == null
                boolean priceLabelCheckNameNull = (priceLabelName) == (null);
            if((dirtyFlags & 0x300L) != 0) {
                if(priceLabelCheckNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                javaLangStringPriceLabelReadName = (priceLabelCheckNameNull) ? (mboundView3.getResources().getString(R.string.all_price)) : (priceLabelName);
        }
        // From here on, each target is written only when its own bit or 0x200 is set. For example,
        // after setTitle alone the flags are 0x2, so only the title bar's title is updated.
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView5.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView5.setTitle(title);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView1.setOnClickListener(screenAgeClick);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Text and selection state are written together from the values derived above, so they
            // never disagree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringAgeLabelReadName);
            AppUtils.setSelected(this.mboundView1, ageLabelSelected);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView2.setOnClickListener(screenTypeClick);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringTypeLabelReadName);
            AppUtils.setSelected(this.mboundView2, typeLabelSelected);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView3.setOnClickListener(screenPriceClick);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPriceLabelReadName);
            AppUtils.setSelected(this.mboundView3, priceLabelSelected);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.tvScreenAll.setOnClickListener(screenAllClick);
        }
        // Runs the title bar's pending bindings after its title and back-click were pushed to it,
        // so it shows them in this same pass.
        executeBindingsOn(mboundView5);
    }
}
