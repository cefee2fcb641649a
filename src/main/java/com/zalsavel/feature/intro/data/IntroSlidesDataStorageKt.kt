/*
 * Holds the custom id that tags the new-background slide in IntroSlidesDataStorage.
 */
package com.zalsavel.feature.intro.data

internal const val INTRO_SLIDE_ID_NEW_BACKGROUND = "intro_slide_new_background"
