/*
 * Supplies the pages of a ViewPager2. Position 0 is a CurriculumHighlightsFragment given a URL
 * list under "introduce_urls", and every other position is a CurriculumOutlineFragment given a
 * list under "intent_outline". Each key must match what its fragment reads from its arguments; the
 * highlights fragment falls back to an empty list when the key is absent.
 */
package com.welvenex.growup.ui.curriculum;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** 课程介绍亮点和大纲ViewPager2适配器*/
public final class CurriculumIntroduceFragmentAdapter extends FragmentStateAdapter {

  @Override
  public androidx.fragment.app.Fragment createFragment(int position) {
    if (position == 0) {
      ArrayList<String> urls = new ArrayList<>();

        CurriculumHighlightsFragment fragment = new CurriculumHighlightsFragment();

        Bundle args = new Bundle();
        args.putStringArrayList("introduce_urls", urls);
        fragment.setArguments(args);
      return fragment;
    } else {
      ArrayList<String> urls = new ArrayList<>();
      CurriculumOutlineFragment fragment = new CurriculumOutlineFragment();

      Bundle args = new Bundle();
      args.putStringArrayList("intent_outline", urls);
      fragment.setArguments(args);
      return fragment;
    }
  }

  @Override
  public int getItemCount() {
    throw null;
  }

  protected CurriculumIntroduceFragmentAdapter() {
    super((Fragment) null);
  }

}
