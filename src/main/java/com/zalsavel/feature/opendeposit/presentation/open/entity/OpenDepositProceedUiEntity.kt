/*
 * Pairs whether the proceed control is enabled with the text it shows.
 */
package com.zalsavel.feature.opendeposit.presentation.open.entity

data class OpenDepositProceedUiEntity(val isEnabled: Boolean, val text: String)
