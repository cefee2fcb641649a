/*
 * Models a country and builds its image URL from a server address and the country code.
 */
package com.zalsavel.domain.entity.countryselection

data class Country(
        val code: String,
        val name: String,
        val isForeign: Boolean = code != "RUS"
)

/**
 * Takes only the first two code characters, so "RUS" gives ".../countries/RU.png". The address is
 * prefixed with no separator added.
 */
fun Country.iconUrl(imageServerAddress: String): String =
        "%1swebbank/image/countries/%2s.png".format(
                imageServerAddress,
                code.take(2)
        )
