/*
 * An insurance event that carries the external link the screen should open.
 */
package com.zalsavel.feature.insurance.details.presentation

data class OpenExternalLink(val externalLink: String) : InsuranceEvent()
