/*
 * Error state for a failed first fetch, carrying the underlying cause.
 */
package com.zalsavel.feature.credit.transactions.domain

internal class FirstFetchFailedError(override val cause: Throwable) : Throwable(cause)
