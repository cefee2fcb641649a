/*
 * Builds an ItemsAdapter from plain data by mapping each element to an Item through a builder
 * lambda that runs inside an ItemContext. The indexed variant also passes the element's position.
 * DEFAULT_VIEW_CREATOR is the default inflater used by ItemContext's bind functions.
 */
@file:JvmName("ItemsAdapterKt")

package com.zalsavel.library.presentation.itemsadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

public inline fun <T> itemsAdapter(
    items: List<T>,
    carousel: Boolean = false,
    crossinline binding: ItemsAdapter.ItemContext.(T) -> ItemsAdapter.Item,
): ItemsAdapter {
    // Each element gets a fresh ItemContext, and all Items are built up front rather than on bind.
    val list = items.map { item -> ItemsAdapter.ItemContext().binding(item) }
    return ItemsAdapter(items = list, carousel = carousel)
}

public inline fun <T> itemsAdapterIndexed(
    items: List<T>,
    crossinline binding: ItemsAdapter.ItemContext.(Int, T) -> ItemsAdapter.Item,
): ItemsAdapter {
    val list = items.mapIndexed { position, item -> ItemsAdapter.ItemContext().binding(position, item) }
    // The indexed builder never enables carousel mode.
    return ItemsAdapter(items = list, carousel = false)
}

/**
 * Inflates with attachToRoot false, so the parent's layout params apply and the RecyclerView
 * attaches the view itself.
 */
public val DEFAULT_VIEW_CREATOR: (parent: ViewGroup, layoutId: Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
