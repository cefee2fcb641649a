/*
 * Singleton error reported when a next-page request finds no page left.
 */
package com.zalsavel.feature.card.transactions.search.domain

internal object AllPagesLoadedError : Error()
