/*
 * Holds the server error code that the view model turns into a no-manager event.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

internal const val ERROR_CODE_NO_MANAGER = "EXCEPTION_NOEMPLOYEE"
