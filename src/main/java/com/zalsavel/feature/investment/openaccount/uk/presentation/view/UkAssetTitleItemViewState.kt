/*
 * Display data for UkAssetTitleItem; isExpanded defaults to false, which is collapsed.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

data class UkAssetTitleItemViewState(
    val titleText: String?,
    val isExpanded: Boolean = false,
)
