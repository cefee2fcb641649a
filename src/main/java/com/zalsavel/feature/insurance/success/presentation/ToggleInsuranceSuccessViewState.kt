/*
 * Immutable title and description that the success screen displays.
 */
package com.zalsavel.feature.insurance.success.presentation

data class ToggleInsuranceSuccessViewState(
    val title: String,
    val description: String
)
