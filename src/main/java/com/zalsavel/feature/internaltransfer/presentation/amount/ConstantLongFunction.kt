package com.zalsavel.feature.internaltransfer.presentation.amount

/**
 * Returns the captured value regardless of the input.
 */
internal class ConstantLongFunction(private val value: Long) : (Long) -> Long {
    /**
     * The argument is never read; ConstantLongFunction(5)(42) returns 5.
     */
    override fun invoke(ignored: Long): Long = value
}
