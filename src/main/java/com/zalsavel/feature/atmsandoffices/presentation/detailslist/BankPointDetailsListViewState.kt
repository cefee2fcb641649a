/*
 * Holds the item view states that the details list ViewModel publishes.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist

import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsItemViewState

data class BankPointDetailsListViewState(val bankPointsDetails: List<BankPointDetailsItemViewState>)
