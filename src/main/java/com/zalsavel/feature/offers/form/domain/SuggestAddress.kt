/*
 * Address suggestion holding its full text and a completeness flag.
 */
package com.zalsavel.feature.offers.form.domain

data class SuggestAddress(val fullAddress: String, val complete: Boolean)
