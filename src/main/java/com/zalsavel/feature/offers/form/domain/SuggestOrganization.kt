/*
 * Organization suggestion with inn and name, plus optional kpp, address and address completeness.
 */
package com.zalsavel.feature.offers.form.domain

data class SuggestOrganization(val inn: String, val kpp: String?, val name: String, val address: String?, val addressComplete: Boolean?)
