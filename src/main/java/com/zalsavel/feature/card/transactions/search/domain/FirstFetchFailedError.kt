/*
 * Error for a failed first page fetch, keeping the original failure as cause.
 */
package com.zalsavel.feature.card.transactions.search.domain

internal class FirstFetchFailedError(override val cause: Throwable) : Throwable(cause)
