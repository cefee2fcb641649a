/*
 * Wraps a premium percent description string as its own display value.
 */
package com.zalsavel.feature.opendeposit.presentation.open.entity

data class PremiumPercentDescriptionUiEntity(val text: String)
