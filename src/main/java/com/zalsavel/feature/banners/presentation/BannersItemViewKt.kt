/*
 * Fallback colors applied to banners whose own text or background color is null.
 */
package com.zalsavel.feature.banners.presentation

import androidx.annotation.ColorRes
import com.zalsavel.feature.banners.R

@ColorRes internal val defaultTextColorRes: Int = R.color.white
@ColorRes internal val defaultBackgroundColorRes: Int = R.color.brand_blue
