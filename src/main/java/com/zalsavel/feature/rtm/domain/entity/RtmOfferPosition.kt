/*
 * The two places an offer can appear: intro or slider.
 */
package com.zalsavel.feature.rtm.domain.entity

enum class RtmOfferPosition {
  INTRO,
  SLIDER
}
