/*
 * One condition whose name, value and additional notes may each be null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkStrategyCondition(val name: String?,
                               val value: String?,
                               val additionalNotes: String?)
