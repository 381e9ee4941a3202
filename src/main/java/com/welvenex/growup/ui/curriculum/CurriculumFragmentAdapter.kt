/*
 * Provides a ViewPager2 fragment adapter; its protected constructor gives the superclass a null
 * fragment from Class.cast, and both page callbacks throw NullPointerException.
 */
package com.welvenex.growup.ui.curriculum

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CurriculumFragmentAdapter protected
constructor() : FragmentStateAdapter(Fragment::class.java.cast(null)) {
    // No host fragment is supplied here.
    override fun createFragment(p: Int): Fragment {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }


}
