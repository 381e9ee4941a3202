package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
        missingId: {
            id = 2131296520;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = 2131296873;
            TextView classHour = (TextView) rootView.findViewById(id);
            if (classHour == null) {
                break missingId;
            }

            id = 2131296874;
            TextView restIcon = (TextView) rootView.findViewById(id);
            if (restIcon == null) {
                break missingId;
            }

            return new LayoutCurriculumCertificateBinding((FrameLayout) rootView, arrow,
                    classHour, restIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
