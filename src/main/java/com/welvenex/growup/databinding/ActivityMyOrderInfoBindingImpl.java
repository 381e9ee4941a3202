/*
 * Binds six nullable variables (an expandable flag, three click listeners, a status string and a
 * title) to the views of an order-info layout that includes a title-bar binding. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies that property id and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and writes only the
 * views whose bits are set. Title and back-click are forwarded to the included title-bar binding,
 * which is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyOrderInfoBindingImpl extends ActivityMyOrderInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root at slot 0 includes layout_title_bar, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Slots 6 and 7 hold views that have ids but no bound expressions; the constructor hands
        // them to the superclass as the FrameLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.root_view, 6);
        sViewsWithIds.put(com.welvenex.growup.R.id.order_list, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView01;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityMyOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an eight-element array indexed by slot, which
        // the private constructor then reads by those fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.welvenex.growup.widget.CountDownTextView) bindings[4]
            );
        // Tags on bound views are cleared after mapping, and setRootTag then links the root view
        // to this binding.
        this.lytBottomInfo.setTag(null);
        this.countDownText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40; because every mask tested in executeBindings
                // includes 0x40, a full refresh runs all of its branches.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so it also refreshes fully.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included one has dirty flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable was not taken; a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (103 == variableId) {
            setExpandable((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setPayClick((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCancelOrderClick((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandable(@Nullable java.lang.Boolean Expandable) {
        this.mExpandable = Expandable;
        synchronized(this) {
            // Bit 0x1 matches the flag mapping below, and 103 is the same id that setVariable
            // routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setPayClick(@Nullable android.view.View.OnClickListener PayClick) {
        this.mPayClick = PayClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setCancelOrderClick(@Nullable android.view.View.OnClickListener CancelOrderClick) {
        this.mCancelOrderClick = CancelOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs on another thread
        // during this pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boundView2AndroidViewViewGONEViewVISIBLEExpandableInt = 0;
        java.lang.Boolean expandable = mExpandable;
        android.view.View.OnClickListener payClick = mPayClick;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener cancelOrderClick = mCancelOrderClick;
        java.lang.String statusText = mStatusText;
        boolean expandableBoolean = false;
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String statusTextMboundView2 = null;

        // 0x41 is the expandable bit or a full refresh. For example, setExpandable(true) leaves
        // 0x1, so safeUnbox gives true and the result is VISIBLE. A null Boolean unboxes to false
        // and gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read expandable
                    expandableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expandable);
            if((dirtyFlags & 0x41L) != 0) {
                if(expandableBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read expandable ? View.VISIBLE : View.GONE
                    boundView2AndroidViewViewGONEViewVISIBLEExpandableInt = ((expandableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x44 is the statusText bit 0x4 or a full refresh, so the string resource is formatted
        // only when the status text changed.
        if ((dirtyFlags & 0x44L) != 0) {

                    // format statusText (the order amount) into the price string resource
                    statusTextMboundView2 = this.mboundView2.getResources().getString(com.welvenex.growup.R.string.common_price, statusText);
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // GONE also removes the bottom info layout from layout measurement whenever expandable
            // is false or null.
            this.lytBottomInfo.setVisibility(boundView2AndroidViewViewGONEViewVISIBLEExpandableInt);
        }
        // 0x60 is the backClick bit or a full refresh; the listener goes to the included title bar
        // rather than to a view here.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setBackClick(backClick);
        }
        // 0x50 is the title bit or a full refresh, and the value is forwarded to the included
        // binding.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusTextMboundView2);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 gates the cancel listener; a null listener removes any click handler from this
            // view.
            this.mboundView3.setOnClickListener(cancelOrderClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 gates the pay listener, which is attached to the countdown text view.
            this.countDownText.setOnClickListener(payClick);
        }
        // Runs after the title-bar setters above, so their new values apply in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandable
        flag 1 (0x2L): payClick
        flag 2 (0x4L): statusText
        flag 3 (0x8L): cancelOrderClick
        flag 4 (0x10L): title
        flag 5 (0x20L): backClick
        flag 6 (0x40L): null
        flag 7 (0x80L): expandable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): expandable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
