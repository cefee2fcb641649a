/*
 * Display-ready data for one contract row; the color is a resource id.
 */
package com.zalsavel.feature.contract.list.presentation.entity

data class ShortContractItemViewState(
    val id: String,
    val title: String,
    val statusText: String,
    val statusTextColorRes: Int
)
