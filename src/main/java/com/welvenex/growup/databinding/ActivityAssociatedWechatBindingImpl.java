/*
 * Binds a screen showing the avatar and nickname of a `TokenInfo`, a clickable unbind text view,
 * and an included title bar that receives the title and back-click handler. Each setter stores its
 * variable, sets one dirty bit, notifies listeners and requests a rebind. `executeBindings` later
 * takes and clears all bits under the lock, then writes to the views only the values whose bits
 * are set. `invalidateAll` sets the full-refresh bit 0x20, which every mask in `executeBindings`
 * includes, so the constructor calls it last, after all view fields are assigned.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.data.TokenInfo;

import app.common.AppUtils;

public class ActivityAssociatedWechatBindingImpl extends ActivityAssociatedWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots: indices 0 to 3 hold this layout's own views, and the include
        // declared on the root (index 0) places the `layout_title_bar` binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ActivityAssociatedWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated hierarchy and fills a five-element array that the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityAssociatedWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the title bar, which appears as field id 0 in `onFieldChange`.
        super(bindingComponent, root, 1
            , (LayoutTitleBarBinding) bindings[4]
            );
        // Registering the title bar as a contained binding lets its change events reach
        // `onFieldChange`.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs only after every view field is set, because the first binding pass dereferences
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x20 alone is enough because
                // every mask in `executeBindings` contains it.
                mDirtyFlags = 0x20L;
        }
        // The included title bar gets its own full refresh as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set here or when the title bar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 96, 5 and 98 match the ids passed to `notifyPropertyChanged` in the setters; any
        // other id leaves the binding unchanged and returns false.
        if (41 == variableId) {
            setTokenInfo((TokenInfo) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setUnbindClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTokenInfo(@Nullable TokenInfo TokenInfo) {
        this.mTokenInfo = TokenInfo;
        synchronized(this) {
            // Bit 0x2 marks the token as changed; the masks 0x22 below pick it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUnbindClick(@Nullable View.OnClickListener UnbindClick) {
        this.mUnbindClick = UnbindClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(int fieldId) {
        // Any change reported by the title bar with field id 0 sets bit 0x1. No mask below tests
        // that bit, so its only effect is on `hasPendingBindings`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TokenInfo tokenInfo = mTokenInfo;
        java.lang.String title = mTitle;
        View.OnClickListener backClick = mBackClick;
        View.OnClickListener unbindClick = mUnbindClick;
        java.lang.String tokenInfoNickName = null;
        java.lang.String tokenInfoHeadImg = null;
        boolean tokenInfoNickNameNull = false;
        java.lang.String tokenInfoNickName2 = null;

        // For example, after only `setTokenInfo`, dirtyFlags is 0x2 and 0x2 & 0x22 is non-zero, so
        // the avatar and nickname are refreshed. 0x2 & 0x28 is zero, so the back handler is not
        // pushed again.
        if ((dirtyFlags & 0x22L) != 0) {


                // A null `tokenInfo` leaves both the nickname and the head image null.
                if (tokenInfo != null) {
                    // read tokenInfo.nickName
                    tokenInfoNickName = tokenInfo.getNickName();
                    // read tokenInfo.headImg
                    tokenInfoHeadImg = tokenInfo.getHeadImg();
                }


                // read tokenInfo.nickName == null
                tokenInfoNickNameNull = (tokenInfoNickName)==(null);
            // Bit 0x80 or 0x40 records which branch of the nickname null check was taken.
            if((dirtyFlags & 0x22L) != 0) {
                if(tokenInfoNickNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read tokenInfo.nickName == null ? "" : tokenInfo.nickName
                tokenInfoNickName2 = ((tokenInfoNickNameNull) ? ("") : (tokenInfoNickName));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The back handler and title are forwarded into the included binding rather than set
            // on views here.
            this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The head image URL may be null here when `tokenInfo` is null.
            AppUtils.loadImage(this.mboundView1, tokenInfoHeadImg, 68.0f, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, tokenInfoNickName2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setOnClickListener(unbindClick);
        }
        // Runs after the title and back handler have been forwarded, so the title bar binds them
        // in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
