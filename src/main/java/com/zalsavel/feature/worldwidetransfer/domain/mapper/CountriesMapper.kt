/*
 * Maps each dropdown option, in order, to a Country built from the option's value and title.
 */
package com.zalsavel.feature.worldwidetransfer.domain.mapper

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.payments.PaymentSchemeField

fun List<PaymentSchemeField.Sendable.Refreshable.Dropdown.Option>.mapCountries(): List<Country> =
    map { option -> Country(option.value, option.title) }
