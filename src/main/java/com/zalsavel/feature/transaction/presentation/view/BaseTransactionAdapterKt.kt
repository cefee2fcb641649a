/*
 * Sets the adapter on a RecyclerView and adds a header decoration that uses the adapter's isHeader
 * to recognise day-header rows.
 */
@file:JvmName("BaseTransactionAdapterKt")

package com.zalsavel.feature.transaction.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration

fun BaseTransactionAdapter.assignTo(
    recyclerView: RecyclerView
) {
    recyclerView.adapter = this
    recyclerView.addItemDecoration(HeaderItemDecoration(recyclerView, this::isHeader))
}
