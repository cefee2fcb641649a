/*
 * An insurance event that carries a single insurance hint string to show.
 */
package com.zalsavel.feature.insurance.details.presentation

data class ShowInsuranceHint(val hint: String) : InsuranceEvent()
