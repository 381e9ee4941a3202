/*
 * Wraps a plain view as a RecyclerView item, with no binding.
 */
package com.welvenex.growup.ui.studies;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class StudiesEmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the same object as itemView, kept under its own public name.
     */
    public final View view;

    public StudiesEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
