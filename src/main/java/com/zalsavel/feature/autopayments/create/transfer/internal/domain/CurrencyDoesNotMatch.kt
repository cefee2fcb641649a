/*
 * Singleton error with no data, named for mismatched currencies.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

object CurrencyDoesNotMatch : Error()
