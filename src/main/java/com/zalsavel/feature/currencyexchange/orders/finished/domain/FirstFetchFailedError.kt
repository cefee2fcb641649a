package com.zalsavel.feature.currencyexchange.orders.finished.domain

/**
 * Wrapper that is used to pass error of the first fetch.
 */
class FirstFetchFailedError(override val cause: Throwable) : Throwable(cause)
