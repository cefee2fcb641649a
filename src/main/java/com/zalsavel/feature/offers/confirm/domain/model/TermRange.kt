/*
 * Pairs two integer term bounds; nothing enforces from being at most to.
 */
package com.zalsavel.feature.offers.confirm.domain.model

data class TermRange(val from: Int, val to: Int)
