/*
 * Binds one people-count row from a CampTimeSkuShowVo and two click listeners. The row has a name
 * label, a count label, a per-person price label and plus/minus image buttons. Each setter stores
 * its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those flags under the object lock and refreshes only the views whose inputs changed.
 * Missing SKU fields fall back to an empty name, a price of "0.00" and a count of 1, and the
 * constructor's invalidateAll makes the first pass write every view.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.CampTimeSkuShowVo;
import com.welvenex.growup.R;

public class ItemStudiesAddCampPeopleBindingImpl extends ItemStudiesAddCampPeopleBinding {

    // bit 0: plusClick, bit 1: minusClick, bit 2: skuShowVo, bit 3: rebind everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ItemStudiesAddCampPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its tagged children into a six-slot array; indexes 0
        // to 5 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemStudiesAddCampPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing each view's tag after lookup removes the binding marker that mapBindings used
        // to find it.
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showNameText.setTag(null);
        this.numText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces one full bind so a freshly inflated row shows the fallback texts even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone already covers every view: each
                // check in executeBindings masks with a value that includes it (0xc, 0xa, 0x9).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 55 and 29 match the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing.
        if (62 == variableId) {
            // A value of the wrong type fails at this cast with ClassCastException.
            setPlusClick((View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setMinusClick((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setSkuShowVo((CampTimeSkuShowVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuShowVo(@Nullable CampTimeSkuShowVo SkuShowVo) {
        this.skuShowVo = SkuShowVo;
        synchronized(this) {
            // Bit 2 marks only the three text views for refresh; the views themselves are updated
            // later, in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a bit set after this point
        // survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener plusClick = this.plusClick;
        View.OnClickListener minusClick = this.minusClick;
        CampTimeSkuShowVo skuShowVo = this.skuShowVo;
        Integer skuShowVoNum = null;
        String skuShowVoSalePrice = null;
        String skuShowVoShowName = null;
        boolean skuShowVoNumJavaLangIntegerNull = false;
        boolean skuShowVoSalePriceNull = false;
        boolean skuShowVoShowNameNull = false;
        String salePrice = null;
        int skuShowVoNumInt1 = 0;
        String priceString = null;
        String numString = null;

        // 0xc is bits 2 and 3, so the SKU values are read only when skuShowVo changed or a full
        // rebind was requested. Example: after setMinusClick alone the flags are 0x2, 0x2 & 0xc is
        // 0, and the labels keep their last text.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null skuShowVo leaves all three values null, and the fallbacks below turn them
                // into an empty name, "0.00" and 1.
                if (skuShowVo != null) {
                    // read skuShowVo.num
                    skuShowVoNum = skuShowVo.getNum();
                    // read skuShowVo.salePrice
                    skuShowVoSalePrice = skuShowVo.getSalePrice();
                    // read skuShowVo.showName
                    skuShowVoShowName = skuShowVo.getShowName();
                }

                // read (skuShowVo.num) == (null)
                skuShowVoNumJavaLangIntegerNull = (skuShowVoNum) == (null);
                // read (skuShowVo.salePrice) == (null)
                skuShowVoSalePriceNull = (skuShowVoSalePrice) == (null);
                // read (skuShowVo.showName) == (null)
                skuShowVoShowNameNull = (skuShowVoShowName) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(skuShowVoNumJavaLangIntegerNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(skuShowVoSalePriceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(skuShowVoShowNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read (skuShowVo.showName) == (null) ? "" : skuShowVo.showName
                skuShowVoShowName = skuShowVoShowNameNull ? "" : skuShowVoShowName;
                // read (skuShowVo.salePrice) == (null) ? "0.00" : skuShowVo.salePrice
                salePrice = skuShowVoSalePriceNull ? "0.00" : skuShowVoSalePrice;
                // read (skuShowVo.num) == (null) ? 1 : skuShowVo.num
                skuShowVoNumInt1 = skuShowVoNumJavaLangIntegerNull ? 1 : skuShowVoNum.intValue();
                // Both strings are resource formats filled with the resolved values, for example
                // salePrice "0.00" when the SKU has none.
                priceString = this.priceText.getResources().getString(R.string.common_price_per_person, salePrice);
                numString = this.numText.getResources().getString(R.string.common_people_num, Integer.valueOf(skuShowVoNumInt1));
        }
        // 0xa is bits 1 and 3, so the minus listener is reattached only when minusClick changed or
        // on a full rebind; a null listener is handed to the view unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.minusButton.setOnClickListener(minusClick);
        }
        // 0x9 is bits 0 and 3, which applies the same rule to plusClick.
        if ((dirtyFlags & 0x9L) != 0) {
            this.plusButton.setOnClickListener(plusClick);
        }
        // Uses the same 0xc mask as the computation above, so the strings written here were always
        // filled during this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.showNameText, skuShowVoShowName);
            TextViewBindingAdapter.setText(this.numText, numString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }
    @Override
    public void setMinusClick(@Nullable View.OnClickListener MinusClick) {
        this.minusClick = MinusClick;
        synchronized(this) {
            // Bit 1 only affects the minus button's listener in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPlusClick(@Nullable View.OnClickListener PlusClick) {
        this.plusClick = PlusClick;
        synchronized(this) {
            // Bit 0 only affects the plus button's listener in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
}
