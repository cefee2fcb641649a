/*
 * Adds a fixed offset to a sum, so 1000 with offset -200 gives 800.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

internal class AmountOffsetProvider(private val offset: Long) : (Long) -> Long {

    override fun invoke(current: Long): Long = current + offset
}
