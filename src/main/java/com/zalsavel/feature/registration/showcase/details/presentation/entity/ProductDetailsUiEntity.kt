/*
 * Display model for a product details screen, combining its texts, design URL, colours and
 * advantages.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.entity

import androidx.annotation.ColorInt

data class ProductDetailsUiEntity(
    val title: String?,
    val description: String?,
    val designUrl:String,
    @ColorInt val backgroundColor:Int,
    @ColorInt val textColor:Int,
    val advantages:List<AdvantageUiEntity>
)
