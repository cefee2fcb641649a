/*
 * Supplies a fixed list of BaseFragment instances to a ViewPager2, one page per list entry.
 */
package com.zalsavel.base.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalsavel.base.presentation.fragment.BaseFragment

class BaseFragmentStateAdapter(
  rootFragment: Fragment,
  private val fragments: List<BaseFragment>
) : FragmentStateAdapter(rootFragment) {

  override fun createFragment(position: Int): Fragment {
    // Positions map straight to list indices, so page order is list order.
    return fragments[position]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }
}
