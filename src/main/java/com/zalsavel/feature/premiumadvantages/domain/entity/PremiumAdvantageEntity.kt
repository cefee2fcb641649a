/*
 * Immutable value describing one premium advantage: category with its order, optional description,
 * picture and animation, a disabled flag, screen name and elements.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

import com.zalsavel.uicomponent.feature.premium.entity.AnimationName

data class PremiumAdvantageEntity(
    val name: String,
    val category: String,
    val categoryOrder: Int,
    val description: String?,
    val picture: String?,
    val animationName: AnimationName?,
    val isDisabled: Boolean,
    val screenName: String,
    val elements: List<AdvantageElementEntity>,
)
