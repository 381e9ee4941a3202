/*
 * Shows a list of images whose URLs come from the fragment arguments under "introduce_urls".
 * getStateTargetView reads that list and inflates the layout into binding. onViewCreated then
 * attaches an ImageAdapter over the list, so it depends on binding already being set. ImageAdapter
 * puts one URL into each ImageViewHolder's layout.
 */
package com.welvenex.growup.ui.curriculum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentCurriculumHighlightsBinding;
import com.welvenex.growup.databinding.ItemDetailImageBinding;
import com.welvenex.growup.ui.fragment.RiseFragment;

import java.util.ArrayList;
import java.util.List;

/** 课程详情亮点内容界面 */
public final class CurriculumHighlightsFragment extends RiseFragment {

  public FragmentCurriculumHighlightsBinding binding;
  public ArrayList<String> imageUrls = new ArrayList<>();

  @Override
  public View getStateTargetView() {
    // Both missing arguments and a missing key end up as an empty list, so the adapter shows no
    // rows instead of failing on size().
    imageUrls =
        getArguments() == null ? null : getArguments().getStringArrayList("introduce_urls");
    if (imageUrls == null) {
      imageUrls = new ArrayList<>();
    }
    // binding is assigned here and read later in onViewCreated.
    binding = FragmentCurriculumHighlightsBinding.inflate(getLayoutInflater());
    return binding.getRoot();

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter keeps this list object; if imageUrls is later replaced with a new list, the
    // adapter still shows the old one.
    binding.recyclerView.setAdapter(new ImageAdapter(imageUrls));
  }

  /** 课程详情亮点内容Adapter */
  public static final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    /**
     * Held by reference, so changes made by the caller appear only after a notify call.
     */
    public final List<String> dataList;

    public ImageAdapter(List<String> dataList) {
      super();
      this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
      return dataList.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
      // Each row shows one URL, set on the layout and applied immediately so the image is set
      // before the row is drawn.
      String item = dataList.get(position);
      holder.binding.setImageUrl(item);
      holder.binding.executePendingBindings();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ImageViewHolder(
          ItemDetailImageBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false));
    }
  }

  /** 课程详情亮点内容图片ViewHolder */
  public static final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailImageBinding binding;

    public ImageViewHolder(ItemDetailImageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
