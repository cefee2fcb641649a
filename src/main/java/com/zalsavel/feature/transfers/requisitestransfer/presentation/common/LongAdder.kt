/*
 * Adds the stored addend to its input. For example, an input of 500 with an addend of 100 gives
 * 600.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

internal class LongAdder(private val addend: Long) : (Long) -> Long {

    override fun invoke(input: Long) = input + addend
}
