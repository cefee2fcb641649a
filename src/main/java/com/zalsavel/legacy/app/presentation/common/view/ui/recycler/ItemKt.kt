/*
 * Maps each list element to a row item whose bind callback gets the row view and that element.
 */
@file:JvmName("ItemKt")

package com.zalsavel.legacy.app.presentation.common.view.ui.recycler

import android.view.View
import androidx.annotation.LayoutRes

fun <T> List<T>.toSimpleItems(@LayoutRes itemResId: Int, bind: (View, T) -> Unit): List<Item> =
    map { Item.createSimple(itemResId) { view -> bind(view, it) } }
