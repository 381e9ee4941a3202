/*
 * Plain view binding for the studies fragment. inflate builds the layout without a parent, looks
 * up the list and the refresh layout by id, and wraps them with the ConstraintLayout root. The
 * fields are final and are set once in the constructor.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import com.welvenex.growup.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudiesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentStudiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudiesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached. Its layout_
        // parameters are not applied until a caller adds it to a container.
        View root = inflater.inflate(R.layout.fragment_studies, null, false);
        return new FragmentStudiesBinding((ConstraintLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.refreshLayout));
    }
}
