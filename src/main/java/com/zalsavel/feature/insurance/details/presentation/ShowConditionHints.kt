/*
 * An insurance event that carries the list of hint strings for a condition.
 */
package com.zalsavel.feature.insurance.details.presentation

data class ShowConditionHints(val hints: List<String>) : InsuranceEvent()
