/*
 * Drives a RecyclerView whose rows come from a mixed list of ExpandBaseData subtypes.
 * getItemViewType maps each item's class to an integer view type. onCreateViewHolder turns that
 * integer into a layout and holder class, and onBindViewHolder picks its branch by holder class,
 * fills the row from the item at the same position and installs click listeners. The public
 * callback fields are the adapter's only outputs: the owner assigns them, and clicks on menus,
 * "more" links, my-curriculum, picture books and curriculum rows are routed to them.
 */
package com.welvenex.growup.ui.expand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.ExpandBaseData;
import com.welvenex.growup.data.ExpandEmptyData;
import com.welvenex.growup.data.ExpandMenuData;
import com.welvenex.growup.data.ExpandMoreData;
import com.welvenex.growup.data.ExpandMyCurriculumData;
import com.welvenex.growup.data.ExpandPictureBooksData;
import com.welvenex.growup.data.ExpandTitleData;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.FragmentExpandMenuBinding;
import com.welvenex.growup.databinding.ItemCurriculumBinding;

import app.common.AppUtils;
import app.expand.CurriculumMenuClickListener;
import app.expand.PictureBooksMenuClickListener;
import app.expand.MoreClickListener;
import app.expand.PictureBookClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, and the adapter never edits it or calls notify methods, so a
     * caller that changes the list must notify the adapter itself.
     */
    public final List<ExpandBaseData> items;
    /**
     * The menu and more callbacks are read when a click happens, so changing them later still
     * takes effect; the title callback is read when a title holder is created and the picture-book
     * callback at bind time, so later changes do not reach existing rows.
     */
    public Function0<Unit> titleClickCallback;
    public Function1<? super Integer, Unit> moreClickCallback;
    public Function0<Unit> myCurriculumClickCallback;
    public Function1<? super PictureBooks, Unit> pictureBooksClickCallback;
    public Function1<? super Integer, Unit> menuItemClickCallback;
    public Function1<? super Curriculum, Unit> curriculumClickCallback;

    public ExpandAdapter(List<ExpandBaseData> list) {
        // Fails at once on a null list instead of later inside getItemCount.
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result must be a type onCreateViewHolder knows; for example an
        // ExpandMyCurriculumData item yields 11, which inflates fragment_expand_my_curriculum and
        // an ExpandMyCurriculumViewHolder.
        ExpandBaseData baseData = items.get(position);
        if (baseData instanceof ExpandTitleData) {
            return 0;
        } else if (baseData instanceof ExpandMenuData) {
            return 10;
        } else if (baseData instanceof ExpandMyCurriculumData) {
            return 11;
        } else if (baseData instanceof ExpandMoreData) {
            // An ExpandMoreData item chooses its own view type; a null type becomes 100, which
            // falls to the empty layout.
            Integer type = ((ExpandMoreData) items.get(position)).getType();
            return type == null ? 100 : type;
        } else if (baseData instanceof ExpandPictureBooksData) {
            return 21;
        } else if (baseData instanceof Curriculum) {
            return 31;
        } else {
            return 100;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The branch depends on the holder's class, which the view type fixed in
        // onCreateViewHolder, and each branch then casts the item at this position to the matching
        // data class.
        if (viewHolder instanceof ExpandMenuViewHolder) {
            /**
             * 绑定nav index分享出去
             */
            Function1<Integer, Unit> clickCallback = new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer index) {
                    // Unboxing here throws NullPointerException if a listener ever passes a null
                    // index.
                    int index1 = index;
                    Function1<? super Integer, Unit> callback = menuItemClickCallback;
                    if (callback != null) {
                        callback.invoke(index1);
                    }
                    return Unit.INSTANCE;
                }
            };
            FragmentExpandMenuBinding binding = ((ExpandMenuViewHolder) viewHolder).binding;
            binding.setPictureBooksGalleryClick(new PictureBooksMenuClickListener(clickCallback));
            binding.setCurriculumGalleryClick(new CurriculumMenuClickListener(clickCallback));
        } else if (viewHolder instanceof ExpandMyCurriculumViewHolder) {
            //点击事件
            View view = viewHolder.itemView;
            // setOnClickListener replaces any listener left from an earlier bind of this recycled
            // view, so only one is active at a time.
            view.setOnClickListener(new ThrottledClickListener(view, 500L, this));
        } else if (viewHolder instanceof ExpandMoreViewHolder) {
            ExpandMoreViewHolder holder = (ExpandMoreViewHolder) viewHolder;
            ExpandMoreData data = (ExpandMoreData) items.get(position);
            /**
             * 绑定ExpandMoreData & more index分享出去
             */
            Function1<Integer, Unit> clickCallback = new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer index) {
                    int index1 = index;
                    Function1<? super Integer, Unit> callback = moreClickCallback;
                    if (callback != null) {
                        callback.invoke(index1);
                    }
                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullParameter(data, "data");
            ((TextView) holder.view.findViewById(R.id.tv_title)).setText(data.getTitle());
            View moreView = holder.view.findViewById(R.id.tv_more);
            Intrinsics.checkNotNullExpressionValue(moreView, "view.findViewById<TextView>(R.id.tv_more)");
            // The listener receives both the callback and the bound data item, so the click can be
            // linked to this ExpandMoreData row.
            moreView.setOnClickListener(new MoreClickListener(moreView, 500L, clickCallback, data));
            // The top margin is only written when positive, while the bottom margin is written on
            // every bind, including zero.
            if (data.getMarginTop() > 0) {
                AppUtils.setMarginTop(holder.view, data.getMarginTop());
            }
            AppUtils.setMarginBottom(holder.view, data.getMarginBottom());
        } else if (viewHolder instanceof ExpandPictureBooksViewHolder) {
            ExpandPictureBooksViewHolder holder = (ExpandPictureBooksViewHolder) viewHolder;
            ExpandPictureBooksData data = (ExpandPictureBooksData) items.get(position);
            // Copied into a local at bind time, so the nested adapter keeps this value even if the
            // field is reassigned later.
            Function1<? super PictureBooks, Unit> clickCallback = pictureBooksClickCallback;
            // A new nested adapter is built on every bind, so the inner list always shows this
            // item's current dataList.
            Intrinsics.checkNotNullParameter(data, "item");
            ((RecyclerView) holder.view.findViewById(R.id.rcv_picture_books))
                    .setAdapter(new ExpandPictureBooksViewHolder.PictureBooksAdapter(data.getDataList(), new PictureBookClickHandler(clickCallback)));
        } else if (viewHolder instanceof ExpandCurriculumViewHolder) {
            /**
             * 绑定Curriculum分享出去
             */
            Curriculum data = (Curriculum) items.get(position);
            ExpandCurriculumViewHolder holder = (ExpandCurriculumViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(data, "item");
            ItemCurriculumBinding binding = holder.binding;
            // executePendingBindings applies the new Curriculum immediately instead of on the next
            // frame, so a recycled row does not briefly show the previous item.
            binding.setCurriculum(data);
            binding.executePendingBindings();
            View rootView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(rootView, "holder.itemView");
            // Each bind installs a new listener holding this adapter and the current Curriculum,
            // replacing the one from the row's previous use.
            rootView.setOnClickListener(new CurriculumClickListener(rootView, 500L, this, data));
        } else if (viewHolder instanceof ExpandEmptyViewHolder && items.get(position) instanceof ExpandEmptyData) {
            ExpandEmptyData data = (ExpandEmptyData) items.get(position);
            Intrinsics.checkNotNullParameter(data, "item");
            // The row's height comes entirely from the data, so one layout can produce spacers of
            // any size.
            AppUtils.setHeight(((ExpandEmptyViewHolder) viewHolder).view, data.getHeight());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (position == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_expand_title, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n                        .inflate(R.layout.fragment_expand_title, parent, false)");
            // The holder keeps this callback value, so the title callback must be set before the
            // first title row is created.
            Function0<Unit> callback = titleClickCallback;
            return new ExpandTitleViewHolder(inflate, callback);
        } else if (position == 10) {
            FragmentExpandMenuBinding inflate = FragmentExpandMenuBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                        LayoutInflater.from(parent.context),\n                        parent,\n                        false\n                    )");
            return new ExpandMenuViewHolder(inflate);
        } else if (position == 11) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_expand_my_curriculum, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n                        .inflate(R.layout.fragment_expand_my_curriculum, parent, false)");
            return new ExpandMyCurriculumViewHolder(inflate);
        } else if (position == 20 || position == 30) {
            // view types 20 and 30 share the "more" layout
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_home_more, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n                        .inflate(R.layout.fragment_home_more, parent, false)");
            return new ExpandMoreViewHolder(inflate);
        } else if (position == 21) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_expand_picture_books, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n                        .inflate(R.layout.fragment_expand_picture_books, parent, false)");
            return new ExpandPictureBooksViewHolder(inflate);
        } else if (position == 31) {
            ItemCurriculumBinding inflate = ItemCurriculumBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                    viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                        LayoutInflater.from(parent.context),\n                        parent,\n                        false\n                    )");
            return new ExpandCurriculumViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_empty, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n                        .inflate(R.layout.layout_empty, parent, false)");
            return new ExpandEmptyViewHolder(inflate);
        }
    }
}
