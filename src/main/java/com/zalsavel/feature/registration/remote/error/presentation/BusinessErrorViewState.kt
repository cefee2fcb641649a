/*
 * Holds the single error text the business-error screen shows.
 */
package com.zalsavel.feature.registration.remote.error.presentation

data class BusinessErrorViewState(
    val message: String
)
