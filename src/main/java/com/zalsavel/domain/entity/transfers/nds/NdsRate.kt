/*
 * Fixed rates, each paired with a whole percent stored as a Long: 0, 10 or 20.
 */
package com.zalsavel.domain.entity.transfers.nds

enum class NdsRate(val percent: Long) {
    UNTAXED(0L),
    REDUCED(10L),
    STANDARD(20L)
}
