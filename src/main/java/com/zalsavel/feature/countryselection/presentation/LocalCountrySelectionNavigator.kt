/*
 * Navigation the country selection screen needs, which is only going back.
 */
package com.zalsavel.feature.countryselection.presentation

interface LocalCountrySelectionNavigator {

    fun pop()
}
