/*
 * Turns a ViewPager2's page callbacks into ItemChangedEvent emissions that carry the drag flag and
 * the selected page. onPageSelected and onPageScrollStateChanged both update state through
 * notifyChange. notifyChange emits only while the emitter is live and a page is known. The adapter
 * observer resets both fields on its callback, so nothing is emitted until the next page callback
 * records a page again.
 */
package com.zalsavel.library.presentation.extensions

import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.presentation.recycler.SimpleAdapterDataObserver
import io.reactivex.ObservableEmitter

internal class PageChangeEmitter(
    private val pager: ViewPager2,
    private val idleScrollListener: IdleScrollListener,
    private val emitter: ObservableEmitter<ItemChangedEvent>
) : ViewPager2.OnPageChangeCallback() {

    private val selectedPageInit: Int = -1
    private var selectedPage: Int = selectedPageInit
    private var dragging: Boolean = false

    init {
        // checkNotNull throws IllegalStateException, so the pager needs an adapter before this
        // emitter is built.
        val adapter = checkNotNull(pager.adapter)
        // lateinit lets the lambda refer to its own observer, so it can unregister itself.
        lateinit var observer: SimpleAdapterDataObserver
        observer = SimpleAdapterDataObserver {
            // Once the emitter is disposed, the observer removes itself on its next callback
            // instead of resetting state.
            if (emitter.isDisposed) {
                adapter.unregisterAdapterDataObserver(observer)
            } else {
                // Going back to -1 makes notifyChange stay silent until a page is recorded again.
                selectedPage = selectedPageInit
                dragging = false
            }
        }
        adapter.registerAdapterDataObserver(observer)
    }

    // Runs [function] and then emits the selected page, once a page is known.
    private fun <T> ObservableEmitter<T>.notifyChange(function: () -> Unit) {
        if (!isDisposed) {
            function()
            if (selectedPage != selectedPageInit) {
                emitter.onNext(ItemChangedEvent(dragging, selectedPage))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            dragging = true
            // Only the block handed to doOnIdle clears dragging; a settling or idle state change
            // here leaves it set.
            idleScrollListener.doOnIdle {
                dragging = false
            }
        }
        // Every state change emits, taking the page from currentItem because no position is passed
        // here.
        emitter.notifyChange {
            selectedPage = pager.currentItem
        }
    }

    override fun onPageSelected(position: Int) = emitter.notifyChange {
        selectedPage = position
    }

}
