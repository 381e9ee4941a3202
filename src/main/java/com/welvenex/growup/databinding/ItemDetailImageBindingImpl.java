/*
 * Binds a detail image item whose root is a single ImageView: imageClick becomes the view's click
 * listener and imageUrl is loaded into it with Glide. Each setter sets its own bit in mDirtyFlags
 * under the lock, fires a property change and requests a rebind. executeBindings takes and clears
 * the bits, reapplying the listener for bit 0x1 or 0x4 and the image for bit 0x2 or 0x4. The
 * constructor calls invalidateAll, so the first pass applies both.
 */
package com.welvenex.growup.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class ItemDetailImageBindingImpl extends ItemDetailImageBinding  {

    // views
    @NonNull
    public final android.widget.ImageView mboundView0;

    public ItemDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one mapped view, the ImageView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without storing anything.
        if (38 == variableId) {
            setImageClick((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageClick(@Nullable android.view.View.OnClickListener imageClick) {
        this.imageClick = imageClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a setter that runs mid-pass set a bit again and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener imageClick = this.imageClick;
        java.lang.String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(imageClick);
        }
        // Example: setImageUrl("") sets bit 0x2, so this branch runs, but the length check below
        // skips the load and the view keeps the drawable it already shows.
        if ((dirtyFlags & 0x6L) != 0) {
            // load the image only when a url is set
            if (imageUrl != null && imageUrl.length() != 0) {
                RequestManager requestManager = Glide.with(this.mboundView0.getContext());
                RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(imageUrl);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                // Cross-fades for 300 milliseconds from the old drawable to the new one.
                transitionOptions.transition(new DrawableCrossFadeFactory.Builder(300).build());
                // DiskCacheStrategy.ALL caches both the source data and the decoded result;
                // Integer.MIN_VALUE is Glide's original-size value, so the image is decoded at its
                // full dimensions rather than at the view's size.
                request.transition(transitionOptions).diskCacheStrategy(DiskCacheStrategy.ALL).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(this.mboundView0);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageClick
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
