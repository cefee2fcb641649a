/*
 * An insurance event that carries a single URL string for the screen.
 */
package com.zalsavel.feature.insurance.details.presentation

data class NoProductEvent(val url: String) : InsuranceEvent()
