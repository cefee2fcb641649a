/*
 * Investment group base giving every subclass the same drawable.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.feature.productoffer.R

sealed class InvestmentOfferUiEntity : OfferUiEntityItem(
    image = R.drawable.icon_coupon,
)
