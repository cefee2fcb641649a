/*
 * Supplies three separate slide lists: regular, premium and light premium.
 */
package com.zalsavel.feature.intro.domain

interface IntroSlidesStorage {

    val slides: List<IntroSlide>

    val premiumSlides: List<IntroSlide>

    val lightPremiumSlides: List<IntroSlide>
}
