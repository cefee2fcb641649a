/*
 * Scroll callback that asks the view model to hide analytics once the list has scrolled far enough
 * downward while the analytics container is expanded. The running distance lives in a shared
 * IntRef, so it persists between calls.
 */
package com.zalsavel.feature.history.list.presentation

import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.history.databinding.FragmentHistoryBinding
import kotlin.jvm.internal.Ref

internal class ScrollAnalyticsHider(
    private val binding: FragmentHistoryBinding,
    private val scrolled: Ref.IntRef,
    private val fragment: HistoryFragment
) : (RecyclerView, Int, Int) -> Unit {
    override fun invoke(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if (binding.containerAnalytics.isExpanded) {
            // Accumulate downward scroll; any other scroll resets the distance
            scrolled.element = if (dy > 0) scrolled.element + dy else 0

            // The threshold is 150 pixels of accumulated dy. For example, dy 80 followed by dy 80
            // gives 160, which hides analytics and restarts the count at 0; while the container is
            // collapsed, the count is left untouched.
            if (scrolled.element > 150) {
                fragment.viewModel.hideAnalyticsRequested()
                scrolled.element = 0
            }
        }
    }
}
