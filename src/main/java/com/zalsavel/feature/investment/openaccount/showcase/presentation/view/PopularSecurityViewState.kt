/*
 * Display strings and a logo URL for one security; only revenue is nullable.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

data class PopularSecurityViewState(
    val logoUrl: String,
    val title: String,
    val subTitle: String,
    val revenue: String?
)
