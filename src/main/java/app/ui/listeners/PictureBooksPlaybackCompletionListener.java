/*
 * Audio completion handler that drives picture-book auto-play page by page. When auto-play is on
 * and the pager is not on its last page, it advances one page and, if the screen dialog is
 * visible, moves the dialog's selection to the new page. On the last page it turns auto-play off
 * and posts events that stop auto-play and the animation; with auto-play already off, it only
 * posts the animation-stop event. The activity's autoPlaying flag, binding and screen dialog are
 * the state it reads and changes.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ActivityPictureBooksDetailBinding;
import com.welvenex.growup.event.PictureBooksAnimationEvent;
import com.welvenex.growup.event.PictureBooksAutoPlayEvent;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.welvenex.growup.ui.picturebook.PictureBooksScreenDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class PictureBooksPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PictureBooksDetailActivity activity;

    public PictureBooksPlaybackCompletionListener(PictureBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        com.orhanobut.logger.Logger.i("\u64ad\u653e\u5b8c\u6bd5");
        if (activity.autoPlaying) {
            ActivityPictureBooksDetailBinding binding = activity.binding;
            // The binding is a late-initialised property; reading it before it is set throws
            // instead of continuing with null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager = binding.pager;
            int currentItem = viewPager.getCurrentItem();
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            // The last index is itemCount - 1 and with no adapter the bound is 0, so the pager
            // never advances. Example: 5 pages, current 3 gives 3 < 4 and moves to 4; at current 4
            // auto-play stops.
            if (currentItem < (adapter == null ? 0 : adapter.getItemCount() - 1)) {
                ActivityPictureBooksDetailBinding pagerBinding = activity.binding;
                if (pagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 nextPager = pagerBinding.pager;
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                if (activity.getScreenDialog().isVisible()) {
                    PictureBooksScreenDialog dialog = activity.getScreenDialog();
                    ActivityPictureBooksDetailBinding dialogBinding = activity.binding;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The position is read back from the pager after the move, so the dialog
                    // selects the page just shown.
                    dialog.setSelectedPosition(dialogBinding.pager.getCurrentItem());
                    PictureBooksScreenDialog screenDialog = activity.getScreenDialog();
                    // the lower page number is read but not used further
                    PictureBooks value = activity.getViewModel().pictureBooks.getValue();
                    if (value != null) {
                        Integer lowerNum = value.getLowerNum();
                        if (lowerNum != null) {
                            lowerNum.intValue();
                        }
                    }
                    Objects.requireNonNull(screenDialog);
                    activity.getScreenDialog().updateSelection();
                }
            } else {
                // With the flag cleared first, the next completion takes the animation-only
                // branch.
                activity.autoPlaying = false;
                EventBus.getDefault().post(new PictureBooksAutoPlayEvent(false));
                EventBus.getDefault().post(new PictureBooksAnimationEvent(false));
            }
        } else {
            EventBus.getDefault().post(new PictureBooksAnimationEvent(false));
        }
    }

}
