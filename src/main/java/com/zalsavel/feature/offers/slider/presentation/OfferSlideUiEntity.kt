/*
 * Models each visual state of an offer slide as a sealed hierarchy, so a `when` over
 * `OfferSlideUiEntity` must handle every variant. The base class holds two optional button titles
 * that default to null. Variants with buttons override them and pass the same values to the base
 * constructor, so code holding only the base type can read them. Variants without buttons leave
 * both null.
 */
package com.zalsavel.feature.offers.slider.presentation

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

/**
 * Both titles are `open` so subclasses can redeclare them as constructor properties, which also
 * puts them in each data class's `equals` and `copy`.
 */
sealed class OfferSlideUiEntity(
    open val buttonNotNowTitle: String? = null,
    open val buttonDetailsTitle: String? = null,
) {
    /**
     * Has no button titles, and unlike the other variants its icon may be null.
     */
    data class Done(
        @DrawableRes val iconRes: Int?,
        val title: String?,
        val description: String?,
    ) : OfferSlideUiEntity()

    data class Check(
        @DrawableRes val iconRes: Int, val title: String?,
        val description: String?
    ) : OfferSlideUiEntity()

    /**
     * `textColor` is a theme attribute, not a colour resource, so it must be resolved against the
     * current theme; both alphas default to 1F, fully opaque.
     */
    data class CheckNewDesign(
        @DrawableRes val iconRes: Int,
        @DrawableRes val background: Int,
        @AttrRes val textColor: Int,
        val title: String?,
        val titleAlpha: Float = 1F,
        val description: String?,
        val descriptionAlpha: Float = 1F
    ) : OfferSlideUiEntity()

    /**
     * Only the not-now button is set; `buttonDetailsTitle` stays null.
     */
    data class MoreDetails(
        @DrawableRes val iconRes: Int,
        val description: String,
        override val buttonNotNowTitle: String?,
    ) : OfferSlideUiEntity(buttonNotNowTitle = buttonNotNowTitle)

    /**
     * Carries both button titles plus colour resources for the background tint and the details
     * button.
     */
    data class New(
        @DrawableRes val iconRes: Int,
        @ColorRes val backgroundTint: Int,
        @ColorRes val buttonDetailsColorRes: Int,
        val title: String?,
        val amount: Money?,
        val description: String?,
        override val buttonNotNowTitle: String?,
        override val buttonDetailsTitle: String?,
    ) : OfferSlideUiEntity(buttonNotNowTitle = buttonNotNowTitle, buttonDetailsTitle = buttonDetailsTitle)

    data class NewNewDesign(
        @DrawableRes val iconRes: Int,
        val title: String?,
        val amount: Money?,
        val description: String?,
        override val buttonNotNowTitle: String?,
        override val buttonDetailsTitle: String?,
    ) : OfferSlideUiEntity(buttonNotNowTitle = buttonNotNowTitle, buttonDetailsTitle = buttonDetailsTitle)

    data class Accepted(
        val title: String?,
        val description: String?,

        override val buttonDetailsTitle: String?,
        override val buttonNotNowTitle: String?,
    ) : OfferSlideUiEntity(buttonDetailsTitle = buttonDetailsTitle, buttonNotNowTitle = buttonNotNowTitle)

    /**
     * `iconRes` defaults to 0, which Android never assigns as a resource id, so it can mean no
     * icon.
     */
    data class AcceptedNewDesign(
        @DrawableRes val iconRes: Int = 0,
        @DrawableRes val background: Int,
        @AttrRes val textColor: Int,
        val title: String?,
        val description: String?,

        override val buttonDetailsTitle: String?,
        override val buttonNotNowTitle: String?,
    ) : OfferSlideUiEntity(buttonDetailsTitle = buttonDetailsTitle, buttonNotNowTitle = buttonNotNowTitle)

    data class DoneNewDesign(
        @DrawableRes val iconRes: Int = 0,
        @DrawableRes val background: Int,
        @AttrRes val textColor: Int,
        val title: String?,
        val description: String?,
    ) : OfferSlideUiEntity()

    /**
     * Only the not-now title reaches the base; the details title stays null.
     */
    data class Declined(
        val description: String?,
        override val buttonNotNowTitle: String?,
    ) : OfferSlideUiEntity(buttonNotNowTitle = buttonNotNowTitle)
}
