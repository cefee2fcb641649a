package com.zalsavel.feature.currencyexchange.main.presentation

/**
 * Provides a function that, for any [Long] key, will return the given value.
 */
private class ConstantLongFunctionAltThree(private val value: Long) : (Long) -> Long {
    /**
     * The key is ignored; for example, ConstantLongFunctionAltThree(5)(42) returns 5.
     */
    override fun invoke(key: Long) = value
}
