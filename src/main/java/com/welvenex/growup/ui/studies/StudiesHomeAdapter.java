/*
 * Builds the studies home feed as one RecyclerView of mixed rows. getItemViewType maps each item's
 * class to a code (title 0, banner 1, shortcut menu 10, hot city 20, more 30, study 40, anything
 * else 100), and onCreateViewHolder turns each code into its holder. onBindViewHolder then picks
 * its branch from the holder class and casts the item to match. Clicks leave through the public
 * listener fields, which the owner sets. Banner and more rows read their field at click time,
 * while the other rows pass the field's current value to their click objects when they bind.
 */
package com.welvenex.growup.ui.studies;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.data.EmptyViewData;
import com.welvenex.growup.data.MainStudiesBannerData;
import com.welvenex.growup.data.MainStudiesBaseData;
import com.welvenex.growup.data.MainStudiesHotCityData;
import com.welvenex.growup.data.MainStudiesMoreData;
import com.welvenex.growup.data.MainStudiesShortcutMenuData;
import com.welvenex.growup.data.MainStudiesTitleData;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.databinding.FragmentStudiesHotCityBinding;
import com.welvenex.growup.databinding.FragmentStudiesMenuBinding;
import com.welvenex.growup.databinding.ItemStudiesBinding;
import com.welvenex.growup.ui.activity.MainActivity;
import com.welvenex.growup.ui.home.HomeMoreViewHolder;
import com.welvenex.growup.ui.home.HomeTitleViewHolder;
import com.welvenex.growup.ui.adapter.TagAdapter;
import com.welvenex.growup.ui.curriculum.TagItemDecoration;
import com.welvenex.growup.widget.FlowLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.common.AppUtilsKt;
import app.ui.studies.click.ActionClickListener;
import app.ui.studies.click.DictionaryItemLambda;
import app.ui.studies.click.HomeStudiesClickListener;
import app.ui.studies.click.SecondActionClickListener;
import app.ui.studies.click.ShortcutMenuItemLambda;
import app.ui.studies.click.StudiesItemCallbackLambda;
import app.common.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StudiesHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * The constructor stores the caller's list by reference, not as a copy. Insertions or removals
     * there need the matching notify call on this adapter.
     */
    public final List<MainStudiesBaseData> dataList;
    
    public StudiesHomeAdapter(List<MainStudiesBaseData> dataList) {
        this.dataList = dataList;
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, and the first match wins. An item that matches none gets 100
        // and is later cast to EmptyViewData, so it must be one.
        MainStudiesBaseData item = dataList.get(position);
        if (item instanceof MainStudiesTitleData) {
            return 0;
        }
        if (item instanceof MainStudiesBannerData) {
            return 1;
        }
        if (item instanceof MainStudiesMoreData) {
            return 30;
        }
        if (item instanceof MainStudiesShortcutMenuData) {
            return 10;
        }
        if (item instanceof MainStudiesHotCityData) {
            return 20;
        }
        if (item instanceof Studies) {
            return 40;
        }
        return 100;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A row's holder class, not its type code, selects the branch. This is why each code in
        // onCreateViewHolder must produce the holder that its item class needs.
        if (holder instanceof StudiesBannerViewHolder) {
            Context context = holder.itemView.getContext();
            MainStudiesBannerData item = (MainStudiesBannerData) dataList.get(position);
            // The wrapper reads bannerClickListener when a banner is clicked, not when the row
            // binds. A listener set after binding still receives clicks, and a null one makes
            // clicks do nothing.
            Function1<BannerDataItem, Unit> onBannerClick = new Function1<BannerDataItem, Unit>() {
                @Override
                public Unit invoke(BannerDataItem it) {
                    if (bannerClickListener != null) {
                        bannerClickListener.invoke(it);
                    }
                    return Unit.INSTANCE;
                }
            };
            Banner banner = (Banner) ((StudiesBannerViewHolder) holder).view.findViewById(R.id.banner);
            // Both paths round the banner corners by 15 dp. API 21 and newer use setBannerRound2,
            // and older versions use setBannerRound.
            if (Build.VERSION.SDK_INT >= 21) {
                banner.setBannerRound2(AppUtils.dpToPx(15));
            } else {
                banner.setBannerRound(AppUtils.dpToPx(15));
            }
            // At most the first seven entries are passed on: 10 items become the first 7, and 3
            // stay 3. subList returns a view backed by the same list. The context cast requires
            // the list to be hosted in MainActivity, whose lifecycle the banner is registered
            // with.
            List<BannerDataItem> list = item.toJson();
            // 最多显示 7 张
            banner.addBannerLifecycleObserver((MainActivity) context)
                    .setAdapter(new StudiesBannerAdapter(list == null ? null : list.subList(0, Math.min(7, list.size())),
                            onBannerClick))
                    .setIndicator(new RectangleIndicator(context))
                    .start();
        }
        if (holder instanceof HomeMoreViewHolder) {
            View moreRoot = ((HomeMoreViewHolder) holder).getView();
            MainStudiesMoreData item = (MainStudiesMoreData) dataList.get(position);
            // Like the banner wrapper, this reads moreClickListener at click time, so a later
            // assignment or a null value takes effect without a rebind.
            Function0<Unit> onMoreClick = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (moreClickListener != null) {
                        moreClickListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            };
            ((TextView) moreRoot.findViewById(R.id.tv_title)).setText(item.getTitle());
            View moreView = moreRoot.findViewById(R.id.tv_more);
            // Only the "more" label is clickable, not the whole row.
            moreView.setOnClickListener(new SecondActionClickListener(moreView, 500L, onMoreClick));
            // A top margin of 0 or less is skipped, so a recycled view keeps whatever top margin
            // it already had. The bottom margin is set on every bind.
            if (item.getMarginTop() > 0) {
                AppUtils.setMarginTop(moreRoot, item.getMarginTop());
            }
            AppUtils.setMarginBottom(moreRoot, item.getMarginBottom());
        }
        if (holder instanceof StudiesShortcutMenuViewHolder) {
            MainStudiesShortcutMenuData item = (MainStudiesShortcutMenuData) dataList.get(position);
            RecyclerView menuList = ((StudiesShortcutMenuViewHolder) holder).binding.menuList;
            List<BannerDataItem> list = item.toJson();
            // A null menu list becomes an empty list, so the menu shows no items instead of
            // getting a null source.
            ShortcutMenuAdapter adapter = new ShortcutMenuAdapter(list == null ? CollectionsKt.<BannerDataItem>emptyList() : list);
            // The listener's value at bind time is passed in here. Replacing
            // shortcutMenuClickListener afterwards affects this row only after it rebinds.
            adapter.onItemClick = new ShortcutMenuItemLambda(shortcutMenuClickListener);
            menuList.setAdapter(adapter);
        }
        if (holder instanceof StudiesHotCityViewHolder) {
            MainStudiesHotCityData item = (MainStudiesHotCityData) dataList.get(position);
            FragmentStudiesHotCityBinding binding = ((StudiesHotCityViewHolder) holder).binding;
            // An empty or missing city list hides the whole container, so no empty section header
            // shows. Both branches set visibility because the holder may be recycled.
            if (AppUtilsKt.isNotEmptyCollection(item.getDataList())) {
                binding.hotCityContainer.setVisibility(View.VISIBLE);
                HotCityAdapter adapter = new HotCityAdapter(item.getDataList());
                // Both city clicks and the image's "more" click capture their listener values at
                // bind time, so assign hotCityClickListener and hotCityMoreClickListener before
                // the row binds.
                adapter.onItemClick = new DictionaryItemLambda(hotCityClickListener);
                binding.hotCityList.setAdapter(adapter);
                binding.hotCityImage.setOnClickListener(new ActionClickListener(binding.hotCityImage, 500L, hotCityMoreClickListener));
            } else {
                binding.hotCityContainer.setVisibility(View.GONE);
            }
        }
        if (holder instanceof HomeStudiesViewHolder) {
            Studies studies = (Studies) dataList.get(position);
            ItemStudiesBinding binding = ((HomeStudiesViewHolder) holder).binding;
            binding.setStudies(studies);
            // formatTag is called again below, once for this check and once for the adapter.
            if (AppUtilsKt.isNotEmptyCollection(studies.formatTag())) {
                binding.tagRecyclerView.setVisibility(View.VISIBLE);
                // FlowLayoutManager is built with 1 here, unlike the no-argument form used for the
                // detail screen's tags.
                binding.tagRecyclerView.setLayoutManager(new FlowLayoutManager(1));
                TagAdapter adapter = new TagAdapter(studies.formatTag());
                // Tag clicks and the row click both report this same Studies object to
                // studiesClickListener. The listener's value is captured at bind time.
                adapter.onItemClick = new StudiesItemCallbackLambda(studiesClickListener, studies);
                binding.tagRecyclerView.setAdapter(adapter);
                // The old decoration is cleared first so that rebinding a recycled row does not
                // stack extra 2 dp spacing.
                AppUtils.clearItemDecorations(binding.tagRecyclerView);
                binding.tagRecyclerView.addItemDecoration(new TagItemDecoration(AppUtils.dpToPx(2)));
            } else {
                binding.tagRecyclerView.setVisibility(View.GONE);
            }
            binding.setItemClick(new HomeStudiesClickListener(studiesClickListener, studies));
            // Applies the bound Studies now, so the recycled row is measured with the new item
            // instead of on the next frame.
            binding.executePendingBindings();
        }
        if (holder instanceof StudiesEmptyViewHolder) {
            EmptyViewData itemData = (EmptyViewData) dataList.get(position);
            View emptyView = ((StudiesEmptyViewHolder) holder).view;
            // A null width or height leaves that dimension as the layout_empty layout defines it.
            // Width is written straight into the layout params and needs requestLayout to take
            // effect.
            Number width = itemData.getWidth();
            if (width != null) {
                emptyView.getLayoutParams().width = width.intValue();
                emptyView.requestLayout();
            }
            Number height = itemData.getHeight();
            if (height != null) {
                AppUtils.setHeight(emptyView, height.intValue());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each case must match a code from getItemViewType. Unknown codes, including 100, fall to
        // the empty layout.
        switch (viewType) {
            case 0:
                holder = new HomeTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_studies_title, parent, false));
                break;
            case 1:
                holder = new StudiesBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_studies_banner, parent, false));
                break;
            case 30:
                holder = new HomeMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_more, parent, false));
                break;
            case 10:
                holder = new StudiesShortcutMenuViewHolder(FragmentStudiesMenuBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
                break;
            case 20:
                holder = new StudiesHotCityViewHolder(FragmentStudiesHotCityBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
                break;
            case 40:
                holder = new HomeStudiesViewHolder(ItemStudiesBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
                break;
            default:
                holder = new StudiesEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false));
                break;
        }
        return holder;
    }
    
    /**
     * Every listener field below is optional, and null ones are ignored. Banner and more clicks
     * read their field when clicked, while the other fields are read when their row binds.
     */
    public Function0<Unit> moreClickListener;
    
    public Function1<? super BannerDataItem, Unit> shortcutMenuClickListener;
    
    public Function1<? super DictionaryData, Unit> hotCityClickListener;
    
    public Function0<Unit> hotCityMoreClickListener;
    
    /**
     * Receives the tapped study, from either the row itself or one of its tags.
     */
    public Function1<? super Studies, Unit> studiesClickListener;
    
    public Function1<? super BannerDataItem, Unit> bannerClickListener;
    
}
