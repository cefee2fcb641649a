/*
 * Keeps a Country per card BIN, written with set and read with contains or a nullable get.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.countryselection.Country

interface CardIssueCountryStorage {

    fun set(bin: String, country: Country)

    fun contains(bin: String): Boolean

    fun get(bin: String): Country?
}
