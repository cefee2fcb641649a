/*
 * Gives every OnTabSelectedListener callback an empty default, so implementers override only the
 * callbacks they need.
 */
package com.zalsavel.library.presentation.view

import com.google.android.material.tabs.TabLayout

interface TabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // no-op
    }
}
