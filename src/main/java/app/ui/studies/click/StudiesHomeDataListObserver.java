/*
 * Observer that turns a StudiesHomeData snapshot into the studies page's list of row models and
 * chooses the page state. For a non-null snapshot, the list starts with a title entry and ends
 * with a spacer. Between them, banner, shortcut-menu, hot-city and recommended-studies sections
 * are added in that order, each only when its data is present. A result of 3 or fewer entries is
 * treated as a failed load, and one of two error states is shown depending on connectivity.
 * Otherwise the fragment's data list is replaced, content is shown and the adapter is redrawn. A
 * null snapshot shows the loading state.
 */
package app.ui.studies.click;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtilsKt;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import com.welvenex.growup.widget.statepage.state.LoadingState;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.data.EmptyViewData;
import com.welvenex.growup.data.MainStudiesBannerData;
import com.welvenex.growup.data.MainStudiesBaseData;
import com.welvenex.growup.data.MainStudiesHotCityData;
import com.welvenex.growup.data.MainStudiesMoreData;
import com.welvenex.growup.data.MainStudiesShortcutMenuData;
import com.welvenex.growup.data.MainStudiesTitleData;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.data.db.StudiesHomeData;
import com.welvenex.growup.ui.studies.StudiesFragment;

import app.common.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesHomeDataListObserver implements Observer {
    public final StudiesFragment fragment;

    public StudiesHomeDataListObserver(StudiesFragment studiesFragment) {
        this.fragment = studiesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StudiesFragment studiesFragment = this.fragment;
        StudiesHomeData studiesHomeData = (StudiesHomeData) obj;
        int i = StudiesFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(studiesFragment, "this$0");
        // The title row goes in first, so it heads the list even when every section is absent.
        List mutableListOf = CollectionsKt.mutableListOf(new MainStudiesBaseData[]{new MainStudiesTitleData()});
        // unit stays null only when the snapshot is null; the check at the end uses this to show
        // the loading state.
        Unit unit = null;
        if (studiesHomeData != null) {
            // Banner and menu JSON strings are handed to their row models unparsed. Only null
            // skips a row; an empty string still produces one.
            String bannerData = studiesHomeData.getBannerData();
            if (bannerData != null) {
                MainStudiesBannerData mainStudiesBannerData = new MainStudiesBannerData();
                mainStudiesBannerData.setBannerJson(bannerData);
                mutableListOf.add(mainStudiesBannerData);
            }
            String menuData = studiesHomeData.getMenuData();
            if (menuData != null) {
                MainStudiesShortcutMenuData mainStudiesShortcutMenuData = new MainStudiesShortcutMenuData();
                mainStudiesShortcutMenuData.setIconJson(menuData);
                mutableListOf.add(mainStudiesShortcutMenuData);
            }
            // Hot cities become a single row holding the whole list, unlike recommended studies,
            // which are added as one row per item.
            if (AppUtilsKt.isNotEmptyCollection(studiesHomeData.getHotCityData())) {
                MainStudiesHotCityData mainStudiesHotCityData = new MainStudiesHotCityData();
                List<DictionaryData> hotCityData = studiesHomeData.getHotCityData();
                mainStudiesHotCityData.setDataList(hotCityData == null ? EmptyList.INSTANCE : hotCityData);
                mutableListOf.add(mainStudiesHotCityData);
            }
            if (AppUtilsKt.isNotEmptyCollection(studiesHomeData.getRecommendStudiesData())) {
                MainStudiesMoreData mainStudiesMoreData = new MainStudiesMoreData();
                // The header row carries its own margins, 24 dp above and 8 dp below, converted to
                // pixels for the current screen density.
                mainStudiesMoreData.setTitle("推荐研学");
                mainStudiesMoreData.setMarginTop(AppUtils.dpToPx(24));
                mainStudiesMoreData.setMarginBottom(AppUtils.dpToPx(8));
                mutableListOf.add(mainStudiesMoreData);
                List<Studies> recommendStudiesData = studiesHomeData.getRecommendStudiesData();
                // Each Studies item becomes its own list entry, placed directly after the header.
                mutableListOf.addAll(recommendStudiesData == null ? EmptyList.INSTANCE : recommendStudiesData);
            }
            // A 20 dp spacer always closes the list when a snapshot is present.
            EmptyViewData emptyViewData = new EmptyViewData();
            emptyViewData.setHeight(AppUtils.dpToPx(20));
            unit = Unit.INSTANCE;
            mutableListOf.add(emptyViewData);
            // Example: title, banner and spacer give a size of 3, so a banner-only snapshot counts
            // as an error; adding a menu makes the size 4, and content is shown. ErrorState is
            // used when connected, ErrorPageState when offline.
            if (mutableListOf.size() <= 3) {
                NetworkManager networkManager = NetworkManager.INSTANCE;
                if (NetworkManager.connected) {
                    studiesFragment.getStatePager().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
                } else {
                    studiesFragment.getStatePager().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
                }
            } else {
                // The fragment's existing list is cleared and refilled in place.
                // notifyDataSetChanged then redraws every row, since no per-item change is
                // computed.
                studiesFragment.getDataList().clear();
                studiesFragment.getDataList().addAll(mutableListOf);
                studiesFragment.getStatePager().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
                // homeAdapter is late-initialised; if it is unset, this throws
                // UninitializedPropertyAccessException after the data list and page state have
                // already been updated.
                RecyclerView.Adapter homeAdapter = studiesFragment.adapter;
                if (homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
                    throw null;
                }
            }
        }
        // Only a null snapshot reaches this point with unit still null, so a null emission shows
        // the loading state.
        if (unit == null) {
            studiesFragment.getStatePager().show(LoadingState.class, true, AutoStateInitializer.INSTANCE);
        }
    }
}
