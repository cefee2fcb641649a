/*
 * Singleton error used as the state when a later page fetch fails.
 */
package com.zalsavel.feature.credit.transactions.domain

internal object FetchFailedError : Error()
