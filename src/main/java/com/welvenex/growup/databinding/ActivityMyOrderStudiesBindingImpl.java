/*
 * Binds an order, a screen title and a back-button listener to the order-details layout and its
 * included title bar. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views that
 * the set bits cover. The title bar binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one. The constructor calls invalidateAll, so the first pass fills every
 * view.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.welvenex.growup.R;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.Order;
import com.welvenex.growup.data.StudiesCampTime;
import com.welvenex.growup.widget.RoundImageView;

import app.common.AppUtils;

public class ActivityMyOrderStudiesBindingImpl extends ActivityMyOrderStudiesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the size of the bindings array; the layout included at the root, slot
        // 0, is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {2131427459});
        // Views that have ids but no expressions get slots 9 to 21, so mapBindings can place them
        // in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(2131231363, 10);
        sViewsWithIds.put(2131231328, 11);
        sViewsWithIds.put(2131231431, 12);
        sViewsWithIds.put(2131231432, 13);
        sViewsWithIds.put(2131230936, 14);
        sViewsWithIds.put(2131231300, 15);
        sViewsWithIds.put(2131231301, 16);
        sViewsWithIds.put(2131231361, 17);
        sViewsWithIds.put(2131231396, 18);
        sViewsWithIds.put(2131231325, 19);
        sViewsWithIds.put(2131231433, 20);
        sViewsWithIds.put(2131231033, 21);
    }
    @Nullable
    public final LayoutTitleBarBinding mTitleBar;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView priceText;

    public ActivityMyOrderStudiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-entry array, using sIncludes and
        // sViewsWithIds to choose each view's slot; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderStudiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the superclass parameter order; for example, slot 9 is the scroll
        // view registered above.
        super(bindingComponent, root, 0
            , (Guideline) bindings[14]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[21]
            , (ScrollView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[20]
            );
        // Views that mapBindings found by their layout tags have those tags cleared once they are
        // held in fields.
        this.coverImage.setTag(null);
        this.mTitleBar = (LayoutTitleBarBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.campTimeText.setTag(null);
        this.nameText.setTag(null);
        this.salePriceText.setTag(null);
        this.orderTimeText.setTag(null);
        this.orderIdText.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to run every block, because each mask contains it: 0x8 &
                // 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding's flags or the title bar's are still
        // set.
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; for an unknown id
        // nothing is stored and the method returns false.
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is covered only by the title mask 0x9, so the order views are not rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 is covered by mask 0xc, which rereads every order field and rewrites all
            // seven order views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar follows the same lifecycle.
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an Order never trigger a rebind;
        // only calling setOrder again does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener backClick = mBackClick;
        Order order = mOrder;
        String textOrderPrice = null;
        String textSalePrice = null;
        String orderCampSkuShowVoCampTimeFormatFromOrder = null;
        String orderImagesFormatCoverImg = null;
        String orderName = null;
        String orderOrderTime = null;
        String orderOrderId = null;

        // Runs when the order changed or on the first pass; the format string is applied even when
        // the price is null.
        if ((dirtyFlags & 0xcL) != 0) {
            String orderPrice = null;
            StudiesCampTime orderCampSkuShowVo = null;
            CoverImage orderImagesFormat = null;
            String orderSalePrice = null;

                // When the order is null, every value read from it stays null, so the text views
                // are set to null and loadImage gets a null URL.
                if (order != null) {
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.campSkuShowVo
                    orderCampSkuShowVo = order.getCampSkuShowVo();
                    // read order.orderId
                    orderOrderId = order.getOrderId();
                    // read order.imagesFormat()
                    orderImagesFormat = order.imagesFormat();
                    // read order.name
                    orderName = order.getName();
                    // read order.salePrice
                    orderSalePrice = order.getSalePrice();
                }

                // price and sale price share the same format string
                textOrderPrice = priceText.getResources().getString(2131689532, orderPrice);
                textSalePrice = salePriceText.getResources().getString(2131689532, orderSalePrice);
            // The camp time text stays null when the order has no campSkuShowVo.
            if (orderCampSkuShowVo != null) {
                // read order.campSkuShowVo.campTimeFormatFromOrder()
                orderCampSkuShowVoCampTimeFormatFromOrder = orderCampSkuShowVo.campTimeFormatFromOrder();
            }
                    // The cover image value stays null unless imagesFormat() returns an object.
                    if(orderImagesFormat != null) {
                        // read order.imagesFormat().coverImg
                        orderImagesFormatCoverImg = orderImagesFormat.getCoverImg();
                    }
        }
        // Example: after setTitle alone the flags are 0x1; 0x1 & 0x9 is nonzero but 0x1 & 0xc is
        // zero, so only the title bar title is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mTitleBar.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mTitleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AppUtils.loadImage(this.coverImage, orderImagesFormatCoverImg);
            TextViewBindingAdapter.setText(this.priceText, textOrderPrice);
            TextViewBindingAdapter.setText(this.campTimeText, orderCampSkuShowVoCampTimeFormatFromOrder);
            TextViewBindingAdapter.setText(this.nameText, orderName);
            TextViewBindingAdapter.setText(this.salePriceText, textSalePrice);
            TextViewBindingAdapter.setText(this.orderTimeText, orderOrderTime);
            TextViewBindingAdapter.setText(this.orderIdText, orderOrderId);
        }
        // Runs only on a pass after invalidateAll, because no setter sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtils.addPaintFlags(this.priceText, 16);
        }
        // Executed last, so the title bar sees the title and listener passed to it above.
        executeBindingsOn(mTitleBar);
    }
    /* dirty flags
        0x1L: title
        0x2L: backClick
        0x4L: order
        0x8L: initial binding
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
