/*
 * Ignores its input and always returns the stored value, so SumSetReducer can overwrite a sum.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

internal class ConstantLongFunction(private val value: Long) : (Long) -> Long {

    override fun invoke(input: Long) = value
}
