/*
 * Shows a list of outline titles passed in the string-array argument "intent_outline", reusing the
 * highlights screen's layout. getStateTargetView reads the argument and inflates the binding, and
 * onViewCreated then attaches an OutlineAdapter over that list. The binding field is set only in
 * getStateTargetView, so that method must have run before onViewCreated. The adapter binds each
 * title and its index into the item binding held by CurriculumOutlineViewHolder.
 */
package com.welvenex.growup.ui.curriculum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.databinding.FragmentCurriculumHighlightsBinding;
import com.welvenex.growup.databinding.ItemCurriculumOutlineBinding;
import com.welvenex.growup.ui.fragment.RiseFragment;

import java.util.ArrayList;
import java.util.List;

/** 课程详情大纲界面：课时名称列表（参数 "intent_outline"），布局同亮点界面 */
public final class CurriculumOutlineFragment extends RiseFragment {

  public FragmentCurriculumHighlightsBinding binding;
  public ArrayList<String> outline = new ArrayList<>();

  @Override
  public View getStateTargetView() {
    // Missing arguments give null here, and so does a missing key.
    outline = getArguments() == null ? null : getArguments().getStringArrayList("intent_outline");
    // Null is replaced with an empty list, so the adapter shows zero rows rather than failing on
    // size().
    if (outline == null) {
      outline = new ArrayList<>();
    }
    // The layout is inflated with no parent and is not attached, and its root is returned as the
    // fragment's view.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_curriculum_highlights, null, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter keeps this same list object, not a copy.
    binding.recyclerView.setAdapter(new OutlineAdapter(outline));
  }

  /** 课程大纲Adapter */
  public static final class OutlineAdapter extends RecyclerView.Adapter<CurriculumOutlineViewHolder> {

    public final List<String> dataList;

    public OutlineAdapter(List<String> dataList) {
      super();
      this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
      return dataList.size();
    }

    @Override
    public void onBindViewHolder(CurriculumOutlineViewHolder holder, int position) {
      // The zero-based index is bound along with the title, so the first entry gets position 0.
      holder.binding.setTitle(dataList.get(position));
      holder.binding.setPosition(position);
      // The bindings are applied at once, so a recycled row never shows the previous title for a
      // frame.
      holder.binding.executePendingBindings();
    }

    @Override
    public CurriculumOutlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemCurriculumOutlineBinding binding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.getContext()), R.layout.item_curriculum_outline, parent, false);
      return new CurriculumOutlineViewHolder(binding);
    }
  }
}
