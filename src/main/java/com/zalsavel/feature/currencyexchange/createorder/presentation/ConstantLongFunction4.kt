package com.zalsavel.feature.currencyexchange.createorder.presentation

/**
 * Ignores its argument and always returns the value fixed at construction.
 */
internal class ConstantLongFunction4(private val value: Long) : (Long) -> Long {

    override fun invoke(p1: Long) = value
}
