/*
 * Immutable value holding a title and its subtitle text.
 */
package com.zalsavel.feature.offers.virtual.presentation

data class Head(
    val title: String,
    val subTitle: String
)
