/*
 * Carousel state for one category: its advantage items, each with a title, optional media, a
 * disabled flag and a screen name, plus a current position that starts at 0.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class AdvantagesCarouselViewState(
    val category: String,
    val advantages: List<PremiumAdvantageItemState>,
    val currentPosition: Int = 0
) {
    data class PremiumAdvantageItemState(
        val title: String,
        val description: String?,
        val picture: String?,
        val animationName: AnimationName?,
        val isDisabled: Boolean,
        val elementForDescription: AdvantageElementUiEntity?,
        val screenName: String
    )
}
