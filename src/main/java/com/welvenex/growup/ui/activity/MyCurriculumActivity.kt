/*
 * Shows the user's courses under two tabs, each a MyCurriculumFragment in a ViewPager2. The
 * adapter builds a fragment per position with a flag that is true only for position 0.
 * TabLayoutMediator links the tab layout to the pager, and the configurator sets up each tab.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.listeners.MyCurriculumBackClickListener
import app.ui.listeners.MyCurriculumTabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityMyCurriculumBinding
import com.welvenex.growup.ui.my.MyCurriculumFragment

/**
 * 我的课程: 课程 / 绘本 两个标签
 */
class MyCurriculumActivity : RiseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityMyCurriculumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_curriculum)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("我的课程")
        binding.setBackClick(MyCurriculumBackClickListener(this))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // 第一个标签为儿童课程
            override fun createFragment(position: Int): Fragment = MyCurriculumFragment().apply {
                arguments = Bundle().apply { putBoolean("is_child_curriculum", position == 0) }
            }
        }
        // attach has to come after the adapter is set, because the mediator needs the pager's
        // adapter when attaching.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MyCurriculumTabConfigurator(this)).attach()
    }
}
