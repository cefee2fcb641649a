/*
 * Error for a failed first page load that keeps the underlying cause.
 */
package com.zalsavel.feature.card.transactions.list.domain.list

class FirstFetchFailedError(override val cause: Throwable) : Throwable(cause)
