/*
 * Models the slides of an intro carousel as a sealed, Parcelable hierarchy, so a slide list can
 * travel through a Bundle or saved state and be matched exhaustively with when. Every variant
 * holds drawable and string resource ids, and Templates, Documents and Cards also carry a list of
 * UI entities that defaults to empty.
 */
package com.zalsavel.feature.binbank.presentation.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides every property and passes the same values up, and Parcelize writes the
 * subclass's constructor properties; hint defaults to 0, which Android never assigns as a resource
 * id.
 */
sealed class BinBankIntroSlideUIEntity(
    @DrawableRes open val image: Int,
    @StringRes open val title: Int,
    @StringRes open val text: Int,
    @StringRes open val hint: Int = 0,
) : Parcelable {

    @Parcelize
    data class Templates(
        @DrawableRes override val image: Int,
        @StringRes override val title: Int,
        @StringRes override val text: Int,
        @StringRes override val hint: Int = 0,
        val templates: List<TemplateUIEntity> = emptyList()
    ) : BinBankIntroSlideUIEntity(image, title, text, hint)

    /**
     * Migration is the only variant without a list payload.
     */
    @Parcelize
    data class Migration(
        @DrawableRes override val image: Int,
        @StringRes override val title: Int,
        @StringRes override val text: Int,
        @StringRes override val hint: Int = 0,
    ) : BinBankIntroSlideUIEntity(image, title, text, hint)


    @Parcelize
    data class Documents(
        @DrawableRes override val image: Int,
        @StringRes override val title: Int,
        @StringRes override val text: Int,
        @StringRes override val hint: Int = 0,
        val documents: List<DocumentUIEntity> = emptyList()
    ) : BinBankIntroSlideUIEntity(image, title, text, hint)

    @Parcelize
    data class Cards(
        @DrawableRes override val image: Int,
        @StringRes override val title: Int,
        @StringRes override val text: Int,
        @StringRes override val hint: Int = 0,
        val attachedCards: List<CardUIEntity> = emptyList()
    ) : BinBankIntroSlideUIEntity(image, title, text, hint)

}
