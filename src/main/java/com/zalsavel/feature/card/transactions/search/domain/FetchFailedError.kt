/*
 * Singleton error reported when a page fetch fails, except the first.
 */
package com.zalsavel.feature.card.transactions.search.domain

internal object FetchFailedError : Error()
