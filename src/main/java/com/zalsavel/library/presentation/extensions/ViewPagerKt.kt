/*
 * Extension helpers for ViewPager2 that stream visible-item changes, title TabLayout tabs and
 * register page-selected callbacks. For each subscriber, observeVisibleItemChanges registers a
 * PageChangeEmitter built with an IdleScrollListener and unregisters both callbacks on disposal.
 * The resource-title overload resolves strings, then defers to the string overload.
 */
@file:JvmName("ViewPagerKt")

package com.zalsavel.library.presentation.extensions

import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsavel.library.resources.extensions.getString
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

fun ViewPager2.idleScrollListener(
    delay: Long = 250,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS
): IdleScrollListener = IdleScrollListener(timeUnit.toMillis(delay), this)

fun ViewPager2.observeVisibleItemChanges(): Observable<ItemChangedEvent> =
    Observable.create<ItemChangedEvent> {
        // Each subscription builds its own listeners, and distinctUntilChanged drops an event
        // equal to the one just before it.
        registerScrollListener(it)
    }.distinctUntilChanged()


private fun ViewPager2.registerScrollListener(emitter: ObservableEmitter<ItemChangedEvent>) {
    val listener = idleScrollListener()
    val pageChangeListener = PageChangeEmitter(this, listener, emitter)
    registerOnPageChangeCallback(pageChangeListener)
    // Disposing the subscription unregisters both callbacks so the pager stops feeding a finished
    // emitter.
    emitter.setCancellable { unregisterScrollListeners(this, listener, pageChangeListener) }
}


private fun unregisterScrollListeners(
    pager: ViewPager2,
    idleScrollListener: IdleScrollListener,
    scrollListener: PageChangeEmitter,
) {
    pager.unregisterOnPageChangeCallback(idleScrollListener)
    pager.unregisterOnPageChangeCallback(scrollListener)
}

fun ViewPager2.setupWithTabLayout(tabLayout: TabLayout, @StringRes titlesRes: List<Int>) {
    val titles = titlesRes.map(tabLayout::getString)
    setupWithTabLayout(tabLayout, titles)
}

@JvmName("setupWithTabLayoutStringTitles")
fun ViewPager2.setupWithTabLayout(tabLayout: TabLayout, titles: List<String>) {
    TabLayoutMediator(tabLayout, this) { tab, index ->
        setTabTitle(titles, tab, index)
    }.attach()
}

private fun setTabTitle(titles: List<String>, tab: TabLayout.Tab, index: Int) {
    // When there are more pages than titles, getOrNull returns null for those indexes, so their
    // tabs keep no text.
    titles.getOrNull(index)?.also { tab.setText(it) }
}

inline fun ViewPager2.doOnPageSelected(crossinline action: (position: Int) -> Unit): ViewPager2.OnPageChangeCallback {
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    }
    registerOnPageChangeCallback(callback)
    // The callback is returned so the caller can unregister it later.
    return callback
}
