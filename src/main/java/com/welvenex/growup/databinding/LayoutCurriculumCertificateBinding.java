/*
 * Binds a FrameLayout root that must contain an ImageView iv_certificate and the TextViews
 * tv_certificate_content and tv_certificate_title. bind looks them up in that order and throws on
 * the first one missing; the constructor keeps only the root, so the children are reached through
 * it.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.welvenex.growup.R;

public final class LayoutCurriculumCertificateBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final FrameLayout root;

    public LayoutCurriculumCertificateBinding(@NonNull FrameLayout root, @NonNull ImageView arrow, @NonNull TextView classHour, @NonNull TextView restIcon) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutCurriculumCertificateBinding bind(@NonNull View rootView) {
        // id holds the id of the first required view that is missing when the block is left
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view.
        missingId: {
            id = R.id.iv_certificate;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.tv_certificate_content;
            TextView classHour = (TextView) rootView.findViewById(id);
            if (classHour == null) {
                break missingId;
            }

            id = R.id.tv_certificate_title;
            TextView restIcon = (TextView) rootView.findViewById(id);
            if (restIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new LayoutCurriculumCertificateBinding((FrameLayout) rootView, arrow,
                    classHour, restIcon);
        }
        // getResourceName turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
