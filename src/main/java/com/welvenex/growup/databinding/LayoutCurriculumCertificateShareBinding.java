/*
 * Binds a ConstraintLayout root that must contain four ImageViews and one TextView, checked in the
 * order iv_certificate_body, iv_child_avatar, iv_qr_code, iv_top_bg, tv_child_name. bind throws a
 * NullPointerException naming the first missing id; otherwise the constructor keeps four of the
 * found views in public fields.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvenex.growup.R;

public final class LayoutCurriculumCertificateShareBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView certificateImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView qrcodeImage;

    @NonNull
    public final TextView nickNameText;

    /**
     * Parameters map by position: center becomes certificateImage, leftBottom logoImage, leftTop
     * qrcodeImage and title nickNameText; right is accepted but not kept.
     */
    public LayoutCurriculumCertificateShareBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView center, @NonNull ImageView leftBottom, @NonNull ImageView leftTop,
            @NonNull ImageView right, @NonNull TextView title) {
        this.root = root;
        this.certificateImage = center;
        this.logoImage = leftBottom;
        this.qrcodeImage = leftTop;
        this.nickNameText = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutCurriculumCertificateShareBinding bind(@NonNull View rootView) {
        // id holds the id of the first required view that is missing when the block is left
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        missingId: {
            id = R.id.iv_certificate_body;
            ImageView center = (ImageView) rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = R.id.iv_child_avatar;
            // The view with id iv_child_avatar is the one the constructor stores as logoImage.
            ImageView leftBottom = (ImageView) rootView.findViewById(id);
            if (leftBottom == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView leftTop = (ImageView) rootView.findViewById(id);
            if (leftTop == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView right = (ImageView) rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            id = R.id.tv_child_name;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutCurriculumCertificateShareBinding((ConstraintLayout) rootView, center,
                    leftBottom, leftTop, right, title);
        }
        // The message uses the id's resource name, built by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
