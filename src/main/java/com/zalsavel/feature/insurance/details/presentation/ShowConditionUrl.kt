/*
 * An insurance event that carries a condition's URL string for the screen.
 */
package com.zalsavel.feature.insurance.details.presentation

data class ShowConditionUrl(val url: String) : InsuranceEvent()
