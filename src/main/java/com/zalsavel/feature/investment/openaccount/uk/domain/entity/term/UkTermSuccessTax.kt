/*
 * Four strings (name, value, dimension, description), with content-based equality as a data class.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

data class UkTermSuccessTax(val name: String, val value: String, val dimension: String, val description: String)
