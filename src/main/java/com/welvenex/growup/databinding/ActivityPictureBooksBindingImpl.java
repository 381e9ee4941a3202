/*
 * Binds a screen made of a title bar include, a refresh layout around a list, three filter tabs
 * and a filter button to nine variables: three TabLabel values, a keyword string and five click
 * listeners. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose masks match. The keyword and the back listener are handed to the included title bar
 * binding, which is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

import app.common.AppUtils;

public class ActivityPictureBooksBindingImpl extends ActivityPictureBooksBinding {

    /**
     * Describes one include: the root view at slot 0 holds the title bar layout, whose binding is
     * stored at slot 5 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the refresh layout and list ids to slots 6 and 7, so mapBindings can find those views
     * by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count passed to mapBindings, and the private constructor reads
        // every slot from 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.contentList, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView1;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView2;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView3;
    // included layout variables
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView03;

    public ActivityPictureBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 8-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 4 are passed to the superclass as the list, the refresh layout and the
        // filter button.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[4]
            );
        this.mboundView03 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[5];
        // Registers the title bar binding as contained by this one.
        setContainedBinding(this.mboundView03);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view sits in its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvenex.growup.widget.DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welvenex.growup.widget.DrawableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welvenex.growup.widget.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.filterButton.setTag(null);
        setRootTag(root);
        // Ends construction with only the 0x200 bit set, so the first executeBindings pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags. Every setter, hasPendingBindings and executeBindings also
        // touch the flags only while holding it.
        synchronized(this) {
                // Plain assignment replaces any partial bits. Because 0x200 is part of every mask
                // tested in executeBindings, the next pass updates each view.
                mDirtyFlags = 0x200L;
        }
        // The included title bar is invalidated too, so its own views are rewritten on the next
        // pass.
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, because executeBindings ends by running that
        // binding.
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; for example, 96
        // routes to setKeyword, which notifies 96. An unknown id changes nothing and returns
        // false. A variable of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (71 == variableId) {
            setAgeLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (77 == variableId) {
            setStateLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (96 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setScreenStateClick((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setTypeLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else if (72 == variableId) {
            setScreenAgeClick((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setScreenTypeClick((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setScreenAllClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgeLabel(@Nullable com.welvenex.growup.data.TabLabel AgeLabel) {
        // Every setter uses the same order: store the field, set its bit under the lock, notify
        // with its id, then request a rebind. The bit for this setter is 0x1.
        this.mAgeLabel = AgeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setStateLabel(@Nullable com.welvenex.growup.data.TabLabel stateLabel) {
        this.mStateLabel = stateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener backClick) {
        this.mBackClick = backClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setScreenStateClick(@Nullable android.view.View.OnClickListener screenStateClick) {
        // The listener is kept in mStateClick, and bit 0x10 makes executeBindings reapply it to
        // the state tab.
        this.mStateClick = screenStateClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTypeLabel(@Nullable com.welvenex.growup.data.TabLabel typeLabel) {
        this.mTypeLabel = typeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setScreenAgeClick(@Nullable android.view.View.OnClickListener screenAgeClick) {
        this.mAgeClick = screenAgeClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setScreenTypeClick(@Nullable android.view.View.OnClickListener screenTypeClick) {
        this.mTypeClick = screenTypeClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setScreenAllClick(@Nullable android.view.View.OnClickListener screenAllClick) {
        this.mAllClick = screenAllClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the title bar binding so both share it.
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during the pass
        // therefore sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, and the rest of the pass uses only these locals.
        com.welvenex.growup.data.TabLabel ageLabel = mAgeLabel;
        com.welvenex.growup.data.TabLabel stateLabel = mStateLabel;
        java.lang.String keyword = mKeyword;
        android.view.View.OnClickListener backClick = mBackClick;
        android.view.View.OnClickListener screenStateClick = mStateClick;
        com.welvenex.growup.data.TabLabel typeLabel = mTypeLabel;
        android.view.View.OnClickListener screenAgeClick = mAgeClick;
        android.view.View.OnClickListener screenTypeClick = mTypeClick;
        android.view.View.OnClickListener screenAllClick = mAllClick;

        java.lang.String ageLabelName = null;
        boolean ageLabelSelected = false;
        boolean ageLabelNameIsNull = false;
        java.lang.String stateLabelName = null;
        boolean stateLabelSelected = false;
        boolean stateLabelNameIsNull = false;
        java.lang.String typeLabelName = null;
        boolean typeLabelSelected = false;
        boolean typeLabelNameIsNull = false;

        // 0x201 means the age label changed or a full rebind is due. With a null ageLabel, the
        // name stays null and the selected flag stays false, so the tab shows the default age text
        // unselected.
        if ((dirtyFlags & 0x201L) != 0) {
                if (ageLabel != null) {
                    // read ageLabel.isScreenSelected()
                    ageLabelSelected = ageLabel.isScreenSelected();
                    // read ageLabel.checkName()
                    ageLabelName = ageLabel.checkName();
                }

                // read (ageLabel.checkName()) == (null)
                ageLabelNameIsNull = (ageLabelName) == (null);
            if((dirtyFlags & 0x201L) != 0) {
                if(ageLabelNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Same steps as the age label, using mask 0x202 for the state label.
        if ((dirtyFlags & 0x202L) != 0) {
                if (stateLabel != null) {
                    // read stateLabel.isScreenSelected()
                    stateLabelSelected = stateLabel.isScreenSelected();
                    // read stateLabel.checkName()
                    stateLabelName = stateLabel.checkName();
                }

                // read (stateLabel.checkName()) == (null)
                stateLabelNameIsNull = (stateLabelName) == (null);
            if((dirtyFlags & 0x202L) != 0) {
                if(stateLabelNameIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The type label's bit is 0x20, not the next one after state, so its mask is 0x220.
        if ((dirtyFlags & 0x220L) != 0) {
                if (typeLabel != null) {
                    // read typeLabel.checkName()
                    typeLabelName = typeLabel.checkName();
                    // read typeLabel.isScreenSelected()
                    typeLabelSelected = typeLabel.isScreenSelected();
                }

                // read (typeLabel.checkName()) == (null)
                typeLabelNameIsNull = (typeLabelName) == (null);
            if((dirtyFlags & 0x220L) != 0) {
                if(typeLabelNameIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // labels without a name fall back to a default text
        if ((((dirtyFlags & 0x201L) != 0) ? ageLabelNameIsNull:false)) {
            ageLabelName = mboundView1.getResources().getString(R.string.all_age);
        }
        if ((((dirtyFlags & 0x220L) != 0) ? typeLabelNameIsNull:false)) {
            typeLabelName = mboundView2.getResources().getString(R.string.all_type);
        }
        if ((((dirtyFlags & 0x202L) != 0) ? stateLabelNameIsNull:false)) {
            stateLabelName = mboundView3.getResources().getString(R.string.all_state);
        }

        // The back listener and keyword only reach the title bar binding here. That binding
        // applies them to its views when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView03.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView03.setTitle(keyword);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // mboundView1 is the age tab. Its listener follows bit 0x40, while its text and
            // selected state follow bit 0x1, so changing only the listener leaves the text alone.
            this.mboundView1.setOnClickListener(screenAgeClick);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ageLabelName);
            // The selected state comes from isScreenSelected, or false when the label is null.
            AppUtils.setSelected(mboundView1, ageLabelSelected);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView2.setOnClickListener(screenTypeClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The type tab follows the same pattern: text and selected state under bit 0x20,
            // listener under bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeLabelName);
            AppUtils.setSelected(mboundView2, typeLabelSelected);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView3.setOnClickListener(screenStateClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The state tab's text and selected state are under bit 0x2, and its listener is under
            // bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateLabelName);
            AppUtils.setSelected(mboundView3, stateLabelSelected);
        }
        // 0x300 covers a new screenAllClick (0x100) or a full rebind (0x200).
        if ((dirtyFlags & 0x300L) != 0) {
            this.filterButton.setOnClickListener(screenAllClick);
        }
        // The title bar runs last, after setTitle and setBackClick above have queued the keyword
        // and the listener on it.
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    /* bits: 0x1 ageLabel, 0x2 stateLabel, 0x4 keyword, 0x8 backClick, 0x10 screenStateClick,
       0x20 typeLabel, 0x40 screenAgeClick, 0x80 screenTypeClick, 0x100 screenAllClick, 0x200 rebind all */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
