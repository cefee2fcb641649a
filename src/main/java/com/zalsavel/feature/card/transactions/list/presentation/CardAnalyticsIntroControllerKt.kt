/*
 * Timings for the intro animators, all in milliseconds from the start of the set. In each pair,
 * the _DELAY_MS value is used as the animator's duration and the _START_DELAY_MS value as its
 * startDelay.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal const val CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_IN_DELAY_MS = 860L
/**
 * First overlay fades in from 1220 to 2080 ms.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_IN_START_DELAY_MS = 1220L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_OUT_DELAY_MS = 860L
/**
 * Fades out from 5840 to 6700 ms, the latest end of all animators, so it sets when finishIntro
 * runs.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_OUT_START_DELAY_MS = 5840L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_IN_DELAY_MS = 860L
/**
 * Tied to the first overlay so both layers fade in at the same moment.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_IN_START_DELAY_MS =
    CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_IN_START_DELAY_MS

internal const val CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_OUT_DELAY_MS = 860L
/**
 * Tied to the first overlay so both layers fade out together.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_OUT_START_DELAY_MS =
    CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_OUT_START_DELAY_MS

internal const val CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_IN_DELAY_MS = 700L
/**
 * Starts at 2080 ms, when the overlays are fully in.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_IN_START_DELAY_MS = 2080L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_OUT_DELAY_MS = 470L
internal const val CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_OUT_START_DELAY_MS = 5370L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_IN_DELAY_MS = 470L
/**
 * Starts 230 ms after the title but ends with it at 2780 ms.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_IN_START_DELAY_MS = 2310L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_OUT_DELAY_MS = 470L
internal const val CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_OUT_START_DELAY_MS = 5370L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_IN_DELAY_MS = 700L
internal const val CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_IN_START_DELAY_MS = 2080L

internal const val CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_OUT_DELAY_MS = 780L
/**
 * Starts with the texts at 5370 ms but lasts to 6150 ms, still inside the overlay fade-out.
 */
internal const val CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_OUT_START_DELAY_MS = 5370L
