/*
 * Keeps the settings screen's views in step with its bindable values through a bit mask of pending
 * changes. Most setters store the value, set one bit in mDirtyFlags, notify listeners for its
 * property id and request a rebind. executeBindings then takes and clears the mask under the
 * instance lock and pushes only the changed values into views and into the included title bar
 * binding. Bit 0x2000 means a full refresh and is part of every mask tested, so invalidateAll
 * makes every view update once. setVariable routes values by numeric id to the same setters.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root layout) holds one include, layout_title_bar, whose binding lands in
        // slot 10 of the 15-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {10},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Views found by id instead of by tag each get a fixed slot, 11 to 14, in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.clear_cache_arrow, 11);
        sViewsWithIds.put(com.welvenex.growup.R.id.about_arrow, 12);
        sViewsWithIds.put(com.welvenex.growup.R.id.cache_size_text, 13);
        sViewsWithIds.put(com.welvenex.growup.R.id.version_text, 14);
    }
    /**
     * Child binding for the included title bar. Title and back click are forwarded to it in
     * executeBindings, and invalidation, pending checks and the lifecycle owner are passed down to
     * it.
     */
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout aboutRow;
    @NonNull
    public final android.widget.LinearLayout clearCacheRow;
    @NonNull
    public final android.widget.TextView logoutButton;
    @NonNull
    public final android.widget.LinearLayout passwordRow;
    @NonNull
    public final android.widget.LinearLayout updateRow;
    @NonNull
    public final android.widget.LinearLayout wechatUnbindRow;

    /**
     * mapBindings walks the root view and returns a 15-element array indexed by the slots set up
     * above. The private constructor casts its entries into typed fields.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the seven views the base class exposes, picked by slot; 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.aboutRow = (android.widget.LinearLayout) bindings[7];
        this.aboutRow.setTag(null);
        this.clearCacheRow = (android.widget.LinearLayout) bindings[6];
        this.clearCacheRow.setTag(null);
        this.logoutButton = (android.widget.TextView) bindings[9];
        this.logoutButton.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[1];
        this.passwordRow.setTag(null);
        this.pushSwitchImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[10];
        // Links the title bar to this binding as its container, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.titleBar);
        this.updateRow = (android.widget.LinearLayout) bindings[8];
        this.updateRow.setTag(null);
        this.wechatBindText.setTag(null);
        this.pushSwitchText.setTag(null);
        this.wechatUnbindRow = (android.widget.LinearLayout) bindings[3];
        this.wechatUnbindRow.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it views show only layout defaults until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it: only bit 0x2000 is kept, and every
                // test in executeBindings includes it. Example: right after this, 0x2000 & 0x2001
                // is nonzero, so logout visibility is recomputed even though loggedIn never
                // changed.
                mDirtyFlags = 0x2000L;
        }
        // The title bar keeps its own mask, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's mask under the same lock the setters use, then asks the title bar.
        // Pending work in either one means the views are out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by property id to the matching setter; each id equals the one that setter passes
     * to notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAboutClick((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setLogoutClick((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setIsBindWechat((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setPushEnabled((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setSetPasswordClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setPushSwitchClick((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setPushStatusText((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setWechatUnbindClick((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setClearCacheClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setUpdateClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutClick(@Nullable android.view.View.OnClickListener AboutClick) {
        // Pattern shared by every setter that affects views: store the field, set its own bit
        // under the lock, notify observers of the property id, then request a rebind. The bit is
        // set before the request so the scheduled pass finds it.
        this.mAboutClick = AboutClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 0x1 feeds only the logout button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsBindWechat(@Nullable java.lang.Boolean IsBindWechat) {
        this.mIsBindWechat = IsBindWechat;
        synchronized(this) {
            // Bit 0x8 drives the WeChat bind text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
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
    public void setPushEnabled(@Nullable java.lang.Boolean PushEnabled) {
        this.mPushEnabled = PushEnabled;
        synchronized(this) {
            // Bit 0x40 shares the push text computation with pushStatusText's bit 0x200.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSetPasswordClick(@Nullable android.view.View.OnClickListener SetPasswordClick) {
        this.mSetPasswordClick = SetPasswordClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPushSwitchClick(@Nullable android.view.View.OnClickListener PushSwitchClick) {
        this.mPushSwitchClick = PushSwitchClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPushStatusText(@Nullable java.lang.String PushStatusText) {
        this.mPushStatusText = PushStatusText;
        synchronized(this) {
            // A change to the status text alone still recomputes the push text, because mask
            // 0x2240 includes 0x200. The new text shows only while pushEnabled unboxes to true.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setWechatUnbindClick(@Nullable android.view.View.OnClickListener WechatUnbindClick) {
        this.mWechatUnbindClick = WechatUnbindClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setClearCacheClick(@Nullable android.view.View.OnClickListener ClearCacheClick) {
        this.mClearCacheClick = ClearCacheClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUpdateClick(@Nullable android.view.View.OnClickListener UpdateClick) {
        this.mUpdateClick = UpdateClick;
        synchronized(this) {
            // Within the update row's mask 0x3000, this bit 0x1000 is the one besides the
            // full-refresh bit.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setLogoutClick(@Nullable android.view.View.OnClickListener LogoutClick) {
        this.mLogoutClick = LogoutClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsSetPassword(@Nullable java.lang.Boolean IsSetPassword) {
        // Only stores the value for getIsSetPassword. No bit is set and no rebind is requested, so
        // setting it alone updates no view.
        this.mIsSetPassword = IsSetPassword;
    }
    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        // Like setIsSetPassword, this only stores the value for getNickName, with no dirty bit or
        // rebind.
        this.mNickName = NickName;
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

    /**
     * Passes the owner on to the title bar too, since the child binding holds its own lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false: with a local field count of 0 there are no observed fields whose changes
     * could mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it in one locked step. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, and the pass works on this snapshot even if a setter
        // changes a field meanwhile.
        java.lang.Boolean loggedIn = this.mIsLoggedIn;
        android.view.View.OnClickListener aboutClick = this.mAboutClick;
        android.view.View.OnClickListener logoutClick = this.mLogoutClick;
        java.lang.Boolean wechatBound = this.mIsBindWechat;
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener backClick = this.mBackClick;
        java.lang.Boolean pushEnabled = this.mPushEnabled;
        android.view.View.OnClickListener setPasswordClick = this.mSetPasswordClick;
        android.view.View.OnClickListener pushSwitchClick = this.mPushSwitchClick;
        java.lang.String pushStatusText = this.mPushStatusText;
        android.view.View.OnClickListener wechatUnbindClick = this.mWechatUnbindClick;
        android.view.View.OnClickListener clearCacheClick = this.mClearCacheClick;
        android.view.View.OnClickListener updateClick = this.mUpdateClick;

        int loggedInGoneLogoutButton = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoggedIn = false;
        boolean wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound = false;
        java.lang.String wechatBindTextAndroidStringWeChatUnboundWechatBindTextAndroidStringWeChatBound = null;
        java.lang.String pushSwitchTextAndroidStringCloseNotifyPushSwitchTextPushStatusText = null;
        boolean pushEnabledRootPushOnPushEnabled = false;

        // Logout visibility: safeUnbox turns a null Boolean into false. So loggedIn null or false
        // gives View.GONE, and true gives View.VISIBLE.
        if ((dirtyFlags & 0x2001L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn)
                androidxDatabindingViewDataBindingSafeUnboxLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0x2001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoggedIn) {
                        // The branch bits 0x4000 and 0x8000 go only into the local copy.
                        // mDirtyFlags was already cleared, so they schedule no further pass.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.VISIBLE : View.GONE
                loggedInGoneLogoutButton = androidxDatabindingViewDataBindingSafeUnboxLoggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The WeChat value is negated, so null or false selects R.string.wechat_unbound and true
        // selects R.string.wechat_bound. Strings come from the text view's own resources.
        if ((dirtyFlags & 0x2008L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(wechatBound)
                wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound = androidx.databinding.ViewDataBinding.safeUnbox(wechatBound);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(wechatBound)
                wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound = !wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound;
            if((dirtyFlags & 0x2008L) != 0) {
                if(wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                if(wechatBoundInvWechatBoundRootWeChatUnboundWeChatBound) {
                    wechatBindTextAndroidStringWeChatUnboundWechatBindTextAndroidStringWeChatBound = wechatBindText.getResources().getString(com.welvenex.growup.R.string.wechat_unbound);
                }
                else {
                    wechatBindTextAndroidStringWeChatUnboundWechatBindTextAndroidStringWeChatBound = wechatBindText.getResources().getString(com.welvenex.growup.R.string.wechat_bound);
                }
        }
        // Mask 0x2240 is pushEnabled 0x40 plus pushStatusText 0x200 plus the full-refresh bit
        // 0x2000. Example: pushEnabled true with status text "On" shows "On". pushEnabled null or
        // false shows R.string.close_notify and ignores the status text.
        if ((dirtyFlags & 0x2240L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pushEnabled)
                pushEnabledRootPushOnPushEnabled = androidx.databinding.ViewDataBinding.safeUnbox(pushEnabled);
            if((dirtyFlags & 0x2240L) != 0) {
                if(pushEnabledRootPushOnPushEnabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if(pushEnabledRootPushOnPushEnabled) {
                    pushSwitchTextAndroidStringCloseNotifyPushSwitchTextPushStatusText = pushStatusText;
                }
                else {
                    pushSwitchTextAndroidStringCloseNotifyPushSwitchTextPushStatusText = pushSwitchText.getResources().getString(com.welvenex.growup.R.string.close_notify);
                }
        }
        // Each listener is reassigned only when its own bit or the full-refresh bit is set;
        // passing null removes the previous listener.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.pushSwitchImage.setOnClickListener(pushSwitchClick);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Title and back click go through the title bar's setters, which mark the child dirty.
            // executeBindingsOn at the end applies them.
            this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.passwordRow.setOnClickListener(setPasswordClick);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.wechatUnbindRow.setOnClickListener(wechatUnbindClick);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.clearCacheRow.setOnClickListener(clearCacheClick);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.aboutRow.setOnClickListener(aboutClick);
        }
        // 0x3000 is updateClick's 0x1000 plus the full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.updateRow.setOnClickListener(updateClick);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.logoutButton.setOnClickListener(logoutClick);
        }
        // Must use the same mask under which the value was computed: outside it the local stays 0,
        // which equals View.VISIBLE and would wrongly show the button.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.logoutButton.setVisibility(loggedInGoneLogoutButton);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text equals what the view
            // already shows, avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatBindText, wechatBindTextAndroidStringWeChatUnboundWechatBindTextAndroidStringWeChatBound);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushSwitchText, pushSwitchTextAndroidStringCloseNotifyPushSwitchTextPushStatusText);
        }
        // Runs the title bar's pending bindings in this same pass, after every value above has
        // been forwarded to it.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): loggedIn
        flag 1 (0x2L): aboutClick
        flag 2 (0x4L): logoutClick
        flag 3 (0x8L): wechatBound
        flag 4 (0x10L): title
        flag 5 (0x20L): backClick
        flag 6 (0x40L): pushEnabled
        flag 7 (0x80L): setPasswordClick
        flag 8 (0x100L): pushSwitchClick
        flag 9 (0x200L): pushStatusText
        flag 10 (0x400L): wechatUnbindClick
        flag 11 (0x800L): clearCacheClick
        flag 12 (0x1000L): updateClick
        flag 13 (0x2000L): null
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(pushEnabled) ? pushStatusText : @string/close_notify
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(pushEnabled) ? pushStatusText : @string/close_notify
        flag 18 (0x40000L): !androidx.databinding.ViewDataBinding.safeUnbox(wechatBound) ? @string/wechat_unbound : @string/wechat_bound
        flag 19 (0x80000L): !androidx.databinding.ViewDataBinding.safeUnbox(wechatBound) ? @string/wechat_unbound : @string/wechat_bound
    flag mapping end*/

}
