/*
 * Gives a ViewPager one CreditFormTabFragment per PageTab of a form page and keeps the live
 * instances by position, so callers can reach each tab's CreditFormTabView. Each fragment's
 * listener forwards its events to this adapter's two optional lambdas, which are read when an
 * event fires, so setting them after fragments exist still works. instantiateItem records an
 * instance, destroyItem drops it, and destroyAll tears all of them down. The behavior flag passed
 * to the base class resumes only the current fragment.
 */
package com.zalsavel.feature.offers.form.presentation.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalsavel.feature.offers.form.presentation.CreditFormTabFragment
import com.zalsavel.feature.offers.form.presentation.CreditFormTabView
import com.zalsavel.feature.offers.form.presentation.FragmentListener
import com.zalsavel.legacy.domain.model.credit.form.PageTab
import toothpick.Scope

@SuppressLint("WrongConstant")
internal class CreditFormPagerAdapter(
    fragmentManager: FragmentManager,
    val pageNum: Int,
    private val scope: Scope,
    private val offerId: String,
    private val items: List<PageTab>
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both lambdas may stay null, and then the tab's events are dropped.
     */
    var onForwardActionAllowed: (() -> Unit)? = null
    var onTabFilledChanged: ((Boolean) -> Unit)? = null

    /**
     * Keyed by page position. An entry lives from instantiateItem until destroyItem or destroyAll.
     */
    private val tabViews = SparseArray<CreditFormTabView>()

    private fun newTabFragment(position: Int, tab: PageTab) : Fragment {

        // tabNum is 1-based, so position 0 becomes tab 1.
        val fragment = CreditFormTabFragment.newInstance(
            parentScope = scope,
            offerId = offerId,
            pageNum = pageNum,
            tabNum = position + 1,
            tab = tab
        )

        fragment.fragmentListener = object : FragmentListener {

            override fun onForwardActionAllowed() {
                onForwardActionAllowed?.invoke()
            }
            override fun onTabFilledChanged(isFilled: Boolean) {
                onTabFilledChanged?.invoke(isFilled)
            }

        }

        return fragment

    }

    /**
     * Calls super.destroyItem directly, not the override, so nothing is removed from tabViews
     * while keyAt and valueAt walk it. The map is cleared once afterwards. The base class queues
     * the removals and commits them in finishUpdate.
     */
    fun destroyAll(viewGroup: ViewGroup) {
        val size = tabViews.size()
        if (size > 0) {
            for (i in 0 until size) {
                super.destroyItem(viewGroup, tabViews.keyAt(i), tabViews.valueAt(i))
            }
        }
        tabViews.clear()
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        tabViews.remove(position)
        super.destroyItem(container, position, any)
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    fun fragments(position: Int) : CreditFormTabView? = tabViews[position]
    /**
     * Hands out the live map itself, so changes made by callers change this adapter's state.
     */
    fun fragments() : SparseArray<CreditFormTabView> = tabViews

    override fun getCount(): Int = items.size

    /**
     * Builds a new fragment on every call. The base class calls this only when it has no fragment
     * stored for that position.
     */
    override fun getItem(position: Int): Fragment = newTabFragment(position, items[position])

    /**
     * A tab with no name gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence = items[position].name ?: ""

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a restored fragment instead of one from getItem, and the cast
        // expects that one to be a CreditFormTabView too.
        val view = super.instantiateItem(container, position) as CreditFormTabView
        tabViews.put(position, view)
        return view
    }
}
