package com.zalsavel.feature.offers.restructuring.contract.presentation

import java.io.File

/**
 * Immutable screen state; every change is a copy compared by value before emission.
 */
data class RestructuringContractViewState(
    val showModalProgress: Boolean,
    val file: File?,
    val contractUrl: String,
    val isContractSaved: Boolean
)
