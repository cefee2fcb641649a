package com.zalsavel.feature.currencyexchange.orders.finished.domain

/**
 *  Error that indicates that loading of next page is failed.
 */
object FetchFailedError : Error()
