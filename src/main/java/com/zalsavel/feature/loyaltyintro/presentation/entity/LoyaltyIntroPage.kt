/*
 * Lists the intro pages in display order. Each page has a title string, an optional description
 * string and a raw animation resource.
 */
package com.zalsavel.feature.loyaltyintro.presentation.entity

import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.zalsavel.feature.loyaltyintro.R

/**
 * The number of constants is the page count; OnIntroPageChangeCallback uses values().size to
 * decide whether a next page exists.
 */
internal enum class LoyaltyIntroPage(
    @StringRes val title: Int,
    @StringRes val description: Int?,
    @RawRes val animation: Int
) {
    FIRST(R.string.title_page_first, R.string.description_page_first, R.raw.first),
    SECOND(R.string.title_page_second, R.string.description_page_second, R.raw.second),
    THIRD(R.string.title_page_third, R.string.description_page_third, R.raw.third),
    FOURTH(R.string.title_page_fourth, R.string.description_page_fourth, R.raw.fourth),
    FIFTH(R.string.title_page_fifth, R.string.description_page_fifth, R.raw.fifth)
}
