/*
 * Titles with an optional selected index; selectedTab is null for a null or out-of-range index.
 */
package com.zalsavel.design.kit.components.tab

data class TabsViewState(
    val titles: List<String>,
    val selectedTabPosition: Int? = null,
) {
    val selectedTab: String?
        get() = selectedTabPosition?.takeIf { it in titles.indices }?.let { titles[it] }
}
