/*
 * Integer-divides amountLimit by 100, dropping the remainder: 12345 becomes 123.
 */
@file:JvmName("OfferVirtualDetailsViewStateKt")

package com.zalsavel.feature.offers.virtual.presentation

fun OfferVirtualDetailsViewState.amountLimitWithoutCents() = this.amountLimit / 100
