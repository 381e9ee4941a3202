package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvenex.growup.R;

/** View binding of dialog_consult_share, included by dialog_consult as {@code shareLayout}. */
public final class DialogConsultShareBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final FrameLayout root;

    /** The part saved as the QR image. */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView ivQrCode;

    public DialogConsultShareBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout,
            @NonNull ImageView ivQrCode) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.ivQrCode = ivQrCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogConsultShareBinding bind(@NonNull View rootView) {
        // id holds the id of the first required view that is missing when the block is left
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = (ImageView) rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            return new DialogConsultShareBinding((FrameLayout) rootView, contentLayout, ivQrCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
