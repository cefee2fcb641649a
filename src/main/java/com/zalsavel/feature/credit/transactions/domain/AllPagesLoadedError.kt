/*
 * Singleton error signalled when another page is requested but none remain.
 */
package com.zalsavel.feature.credit.transactions.domain

internal object AllPagesLoadedError : Error()
