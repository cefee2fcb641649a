/*
 * Bare Exception subclass with no message or cause, so only its type carries meaning.
 */
package com.zalsavel.feature.openaccumulation.domain.entity

class NoPickedCurrencyInterestRatesException : Exception()
