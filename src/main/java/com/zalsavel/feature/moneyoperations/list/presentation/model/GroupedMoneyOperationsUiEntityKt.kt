/*
 * True when the precomputed groups hold no entries, meaning no operations.
 */
@file:JvmName("GroupedMoneyOperationsUiEntityKt")

package com.zalsavel.feature.moneyoperations.list.presentation.model

fun GroupedMoneyOperationsUiEntity.isEmpty(): Boolean {
    return groups.isEmpty()
}
