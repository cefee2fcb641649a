/*
 * Immutable snapshot that RequisitesRootViewModel publishes through liveState.
 */
package com.zalsavel.feature.requisites.root.presentation

import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign

data class RequisitesViewState(
    val design: BankProductRequisitesDesign,
    val sharedText: String?,
    val isShowCardRequisites: Boolean
)
