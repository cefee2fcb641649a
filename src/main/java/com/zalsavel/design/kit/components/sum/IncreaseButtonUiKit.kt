/*
 * Holds one Long amount, compared and hashed by value.
 */
package com.zalsavel.design.kit.components.sum

data class IncreaseButtonUiKit(val amount: Long)
