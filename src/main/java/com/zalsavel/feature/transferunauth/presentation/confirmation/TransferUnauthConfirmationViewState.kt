/*
 * Immutable confirmation screen state; the view model replaces it wholesale with copy.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation

data class TransferUnauthConfirmationViewState(
        val isLoading: Boolean,
        val url: String?,
        val data: Map<String, String>,
        val idDigital: String?
)
