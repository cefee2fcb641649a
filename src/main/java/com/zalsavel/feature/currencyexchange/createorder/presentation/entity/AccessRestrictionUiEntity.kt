/*
 * Carries a title and description that describe an access restriction.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.entity

data class AccessRestrictionUiEntity(
  val title: String,
  val description: String,
)
