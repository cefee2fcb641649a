package com.zalsavel.feature.currencyexchange.orders.finished.domain

/**
 * Error that indicates that all the pages are loaded.
 */
object AllPagesLoadedError : Error()
