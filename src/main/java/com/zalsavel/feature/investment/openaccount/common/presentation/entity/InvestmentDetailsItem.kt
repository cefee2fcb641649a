/*
 * Describes one detail row: required title and value, optional image, description and additional
 * value, plus default title text appearance and color attribute. Implementing Serializable lets
 * instances travel in a Bundle.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import com.zalsavel.feature.investment.R
import java.io.Serializable

@Keep
data class InvestmentDetailsItem(
    @DrawableRes val image: Int? = null,
    val title: String,
    val description: String? = null,
    val value: String,
    val additionalValue: String? = null,
    @StyleRes val titleStyleRes: Int = R.style.TextAppearance_Openbank_Subtitle_14M,
    @AttrRes val titleColorRes: Int = R.attr.color_text_secondary
) : Serializable
