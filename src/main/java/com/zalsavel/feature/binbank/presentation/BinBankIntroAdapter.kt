/*
 * Feeds ViewPager2 one page fragment per slide, each built from the shared parent scope and that
 * slide's entity, so the page count always equals the slide list size.
 */
package com.zalsavel.feature.binbank.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import toothpick.Scope

class BinBankIntroAdapter(
    fragment: Fragment,
    private val parentScope: Scope
) : FragmentStateAdapter(fragment) {

    var slides: List<BinBankIntroSlideUIEntity> = listOf()
        set(value) {
            field = value
            // The setter swaps the whole list, so a full refresh is needed; without it the pager
            // keeps the old count and pages.
            notifyDataSetChanged()
        }


    override fun createFragment(position: Int): Fragment {
        return BinBankIntroPageFragment.newInstance(parentScope, slides[position])
    }

    override fun getItemCount(): Int = slides.size
}
