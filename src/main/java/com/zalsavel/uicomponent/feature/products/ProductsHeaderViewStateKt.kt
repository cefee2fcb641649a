/*
 * These helpers return modified copies of an immutable ProductsHeaderViewState. The header view
 * changes only when such a copy is passed to setState.
 */
@file:JvmName("ProductsHeaderViewStateKt")

package com.zalsavel.uicomponent.feature.products

import androidx.annotation.StringRes

fun ProductsHeaderViewState.toggleExpanded() =
    copy(isExpanded = !isExpanded)

fun ProductsHeaderViewState.updateActionTitle(@StringRes actionTitle: Int) =
    copy(actionTitle = actionTitle)
