/*
 * Turns each home-screen data update into the flat row list behind the fragment's RecyclerView and
 * picks which page state the fragment shows. onChanged always starts with three fixed rows and may
 * add a picture-book section and a course section. It then either puts the rows into the
 * fragment's shared list and refreshes the adapter, or shows a loading, error or no-network page
 * instead.
 */
package app.expand;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.ExpandBaseData;
import com.welvenex.growup.data.ExpandEmptyData;
import com.welvenex.growup.data.ExpandMenuData;
import com.welvenex.growup.data.ExpandMoreData;
import com.welvenex.growup.data.ExpandMyCurriculumData;
import com.welvenex.growup.data.ExpandPictureBooksData;
import com.welvenex.growup.data.ExpandTitleData;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.db.ExpandHomeData;
import com.welvenex.growup.ui.expand.ExpandFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtilsKt;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.welvenex.growup.widget.statepage.state.LoadingState;
import com.welvenex.growup.widget.statepage.state.NoNetworkState;
import kotlin.collections.CollectionsKt;

public final class ExpandDataObserver implements Observer<ExpandHomeData> {
    public final ExpandFragment fragment;

    public ExpandDataObserver(final ExpandFragment item) {
        this.fragment = item;
    }

    @Override
    public final void onChanged(ExpandHomeData expandHomeData) {
        // Three fixed rows always lead the list, so the size test below counts them.
        List<ExpandBaseData> list = CollectionsKt.mutableListOf(new ExpandBaseData[]{new ExpandTitleData(),
                new ExpandMenuData(), new ExpandMyCurriculumData()});
        if (expandHomeData != null) {
            if (AppUtilsKt.isNotEmptyCollection(expandHomeData.getRecommendPictureBooksData())) {
                ExpandMoreData moreData = new ExpandMoreData();
                moreData.setTitle("精彩绘本");
                moreData.setType(20);
                list.add(moreData);
                // All picture books go into one grouped row, so this section always adds exactly
                // two rows: a header and the group.
                ExpandPictureBooksData pictureBooksData = new ExpandPictureBooksData();
                List<PictureBooks> pictureBooks = expandHomeData.getRecommendPictureBooksData();
                pictureBooksData.setDataList(pictureBooks == null ? new ArrayList<PictureBooks>() : pictureBooks);
                list.add(pictureBooksData);
            }
            if (AppUtilsKt.isNotEmptyCollection(expandHomeData.getRecommendCurriculumData())) {
                ExpandMoreData moreData = new ExpandMoreData();
                moreData.setTitle("推荐课程");
                moreData.setType(30);
                moreData.setMarginBottom(app.common.AppUtils.dpToPx(8));
                list.add(moreData);
                List<Curriculum> curriculums = expandHomeData.getRecommendCurriculumData();
                // Each course becomes its own row after the header, unlike the grouped picture
                // books.
                list.addAll(curriculums == null ? CollectionsKt.<Curriculum>emptyList() : curriculums);
            }
            // The bottom spacer is added in every non-null case, so the list holds at least four
            // rows.
            ExpandEmptyData emptyData = new ExpandEmptyData();
            emptyData.setHeight(app.common.AppUtils.dpToPx(20));
            list.add(emptyData);
            // Four rows means neither section was added; one course, for example, gives 3 + 2 + 1
            // = 6 rows and shows content.
            if (list.size() <= 4) {
                // With nothing to show, connectivity decides between the error page and the
                // no-network page.
                if (NetworkManager.connected) {
                    fragment.getStatePager().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
                } else {
                    fragment.getStatePager().show(NoNetworkState.class, true, AutoStateInitializer.INSTANCE);
                }
            } else {
                // The fragment's list is refilled in place before the adapter is notified, so the
                // adapter reads the new rows.
                fragment.getExpandData().clear();
                fragment.getExpandData().addAll(list);
                fragment.getStatePager().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
                RecyclerView.Adapter<?> adapter = fragment.adapter;
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null update is shown as the loading page, and the current rows are left as they
            // are.
            fragment.getStatePager().show(LoadingState.class, true, AutoStateInitializer.INSTANCE);
        }
    }
}
