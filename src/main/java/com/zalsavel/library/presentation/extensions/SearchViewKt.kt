/*
 * Sets up an AppCompat SearchView for live filtering: tints its magnifier icon, keeps the query
 * field expanded, and reports every text change and submission as a non-null string.
 */
package com.zalsavel.library.presentation.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import com.zalsavel.library.resources.extensions.requireColorStateList
import com.zalsavel.library.resources.extensions.withTintList

fun SearchView.initialize(onSearchChanged: (String) -> Unit, @ColorRes hintColorResId: Int) {
    // Looks up the icon by AppCompat's view id, so it relies on the SearchView layout containing
    // that id.
    findViewById<ImageView>(R.id.search_mag_icon).drawable.withTintList(requireColorStateList(hintColorResId))
    setIconifiedByDefault(false)
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Null text is passed on as an empty string; returning true marks the event as
            // handled.
            onSearchChanged(newText ?: "")
            return true
        }
        override fun onQueryTextSubmit(query: String?): Boolean {
            onSearchChanged(query ?: "")
            return true
        }
    })
}
