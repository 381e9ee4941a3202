/*
 * Multi-type list of order details. Each OrderBaseData's getMultiItemType picks a layout in
 * onCreateViewHolder. onBindViewHolder then dispatches on the binding's class. The two header
 * kinds receive their order, info rows receive the OrderInfo itself, and the footer gets a click
 * that calls wechatClick. BindingViewHolder holds any ViewDataBinding, so one holder class serves
 * all four layouts.
 */
package com.welvenex.growup.ui.my;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.OrderBaseData;
import com.welvenex.growup.data.OrderHeaderCurriculum;
import com.welvenex.growup.data.OrderHeaderStudies;
import com.welvenex.growup.data.OrderInfo;
import com.welvenex.growup.databinding.ItemOrderInfoBinding;
import com.welvenex.growup.databinding.ItemOrderInfoFooterBinding;
import com.welvenex.growup.databinding.ItemOrderInfoHeaderCurriculumBinding;
import com.welvenex.growup.databinding.ItemOrderInfoHeaderStudiesBinding;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * 订单详情列表适配器：商品头（营地/课程）、订单信息行、底部咨询
 */
public final class MyOrderInfoAdapter extends RecyclerView.Adapter<MyOrderInfoAdapter.BindingViewHolder> {

    /**
     * The list is held by reference, so edits to it appear only after the matching notify call.
     */
    public final List<OrderBaseData> dataList;

    /** 底部“咨询”点击（raw：Kotlin 调用方传入 Java 的 Function0 实现） */
    public Function0 wechatClick;

    public MyOrderInfoAdapter(List<OrderBaseData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, and onCreateViewHolder maps it to a layout.
        return dataList.get(position).getMultiItemType();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The binding class was chosen from this item's own type, so the casts below hold as long
        // as each item's class agrees with its getMultiItemType. An OrderInfo reported with a
        // header type would throw ClassCastException.
        OrderBaseData item = dataList.get(position);
        if (holder.binding instanceof ItemOrderInfoHeaderStudiesBinding) {
            ((ItemOrderInfoHeaderStudiesBinding) holder.binding).setOrder(((OrderHeaderStudies) item).getOrder());
        } else if (holder.binding instanceof ItemOrderInfoHeaderCurriculumBinding) {
            ((ItemOrderInfoHeaderCurriculumBinding) holder.binding).setOrder(((OrderHeaderCurriculum) item).getOrder());
        } else if (holder.binding instanceof ItemOrderInfoBinding) {
            ((ItemOrderInfoBinding) holder.binding).setInfo((OrderInfo) item);
        } else if (holder.binding instanceof ItemOrderInfoFooterBinding) {
            ((ItemOrderInfoFooterBinding) holder.binding).setWechatClick(view -> {
                // wechatClick is read when the footer is tapped, not when it is bound, so a
                // handler set after binding still works. Null means the tap does nothing.
                if (wechatClick != null) {
                    // Invoked as a raw Function0, and whatever it returns is ignored.
                    wechatClick.invoke();
                }
            });
        }
        // Runs for every branch, so each row shows its new data before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than the three listed, including the footer's, falls to the footer
        // layout.
        switch (viewType) {
            case OrderBaseData.TYPE_HEADER_STUDIES:
                return new BindingViewHolder(ItemOrderInfoHeaderStudiesBinding.inflate(inflater, parent, false));
            case OrderBaseData.TYPE_HEADER_CURRICULUM:
                return new BindingViewHolder(ItemOrderInfoHeaderCurriculumBinding.inflate(inflater, parent, false));
            case OrderBaseData.TYPE_INFO:
                return new BindingViewHolder(ItemOrderInfoBinding.inflate(inflater, parent, false));
            default:
                return new BindingViewHolder(ItemOrderInfoFooterBinding.inflate(inflater, parent, false));
        }
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the base ViewDataBinding, so onBindViewHolder has to test its concrete class.
         */
        public final androidx.databinding.ViewDataBinding binding;

        public BindingViewHolder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
