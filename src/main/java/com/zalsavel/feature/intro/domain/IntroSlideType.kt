/*
 * Layout kinds for a slide; NORMAL is IntroSlide's default type.
 */
package com.zalsavel.feature.intro.domain

enum class IntroSlideType {

    NORMAL,
    TWO_BUTTONS
}
