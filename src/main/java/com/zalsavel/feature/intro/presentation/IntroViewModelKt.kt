/*
 * Holds what IntroViewModel reads: the client types given the premium background, resource ids for
 * backgrounds and button labels, and the deeplink saved from the new background slide.
 */
@file:JvmName("IntroViewModelKt")

package com.zalsavel.feature.intro.presentation

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.intro.R
import com.zalsavel.library.extensions.deeplinkUri

internal val premiumClientTypes = arrayOf(
    ClientInfoSegment.Type.PREMIUM,
    ClientInfoSegment.Type.PREMIUM_UP,
    ClientInfoSegment.Type.LIGHT_PREMIUM
)

@VisibleForTesting
val BACKGROUND_ID_NORMAL = R.drawable.background_intro

@VisibleForTesting
val BACKGROUND_ID_PREMIUM = R.drawable.background_intro_premium

@VisibleForTesting
val BUTTON_TEXT_ID_NOT_LAST = R.string.intro_button_next

@VisibleForTesting
val BUTTON_TEXT_ID_LAST = R.string.intro_button_continue

/**
 * A getter, so each read builds a new Uri with scheme openbank and path background.
 */
internal val deeplinkUri: Uri
    get() = deeplinkUri {
        scheme = "openbank"
        path {
            append("background")
        }
    }
