/*
 * Builds the three onboarding slide sets in display order, each a fixed sequence of spacers,
 * images, text read through ResourceReader, and one progress entry. The first two sets share one
 * layout and image and differ only in their strings and progress step. The third replaces the top
 * image with a tall spacer and puts an info image below the progress bar. Each Progress entry's
 * active number equals the set's position, 1 to 3 out of 3, which SlideController also uses to
 * give every progress model its own id.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation.entity

import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.library.resources.ResourceReader

/**
 * Title and description strings are resolved here once, so the returned sets hold plain text.
 */
internal fun buildExchangeOrdersSlides(resourceReader: ResourceReader) = mutableListOf<CurrencyExchangeSlidesUiEntity>().apply {
    add(buildFirstSlideSet(resourceReader))
    add(buildSecondSlideSet(resourceReader))
    add(buildThirdSlideSet(resourceReader))
}
private fun buildFirstSlideSet(resourceReader: ResourceReader) = CurrencyExchangeSlidesUiEntity(
    mutableListOf<CurrencyExchangeSlideUiEntity>().apply {
        // Spacer heights frame the content: 77 above the image, 40 before the title, 12 before the
        // description, 24 before the progress bar.
        add(CurrencyExchangeSlideUiEntity.Space(77))
        add(CurrencyExchangeSlideUiEntity.Image(R.drawable.image_exchage_onboarding_create))
        add(CurrencyExchangeSlideUiEntity.Space(40))
        add(
            CurrencyExchangeSlideUiEntity.Title(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide1_title)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(12))
        add(
            CurrencyExchangeSlideUiEntity.Description(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide1_description)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(24))
        // Marks step 1 of 3; the total must match the number of sets added in
        // buildExchangeOrdersSlides.
        add(CurrencyExchangeSlideUiEntity.Progress(1, 3))
    }
)
private fun buildSecondSlideSet(resourceReader: ResourceReader) = CurrencyExchangeSlidesUiEntity(
    mutableListOf<CurrencyExchangeSlideUiEntity>().apply {
        // Same layout and image as the first set; only the strings and the progress step change.
        add(CurrencyExchangeSlideUiEntity.Space(77))
        add(CurrencyExchangeSlideUiEntity.Image(R.drawable.image_exchage_onboarding_create))
        add(CurrencyExchangeSlideUiEntity.Space(40))
        add(
            CurrencyExchangeSlideUiEntity.Title(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide2_title)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(12))
        add(
            CurrencyExchangeSlideUiEntity.Description(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide2_description)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(24))
        add(CurrencyExchangeSlideUiEntity.Progress(2, 3))
    }
)
private fun buildThirdSlideSet(resourceReader: ResourceReader) = CurrencyExchangeSlidesUiEntity(
    mutableListOf<CurrencyExchangeSlideUiEntity>().apply {
        // A single 320 spacer replaces the top image and its spacers used in the earlier sets.
        add(CurrencyExchangeSlideUiEntity.Space(320))
        add(
            CurrencyExchangeSlideUiEntity.Title(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide3_title)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(12))
        add(
            CurrencyExchangeSlideUiEntity.Description(
                resourceReader.getString(R.string.currency_exchange_order_onboarding_slide3_description)
            )
        )
        add(CurrencyExchangeSlideUiEntity.Space(24))
        add(CurrencyExchangeSlideUiEntity.Progress(3, 3))
        // Unlike the other sets, the image follows the progress bar, 48 below it.
        add(CurrencyExchangeSlideUiEntity.Space(48))
        add(
            CurrencyExchangeSlideUiEntity.Image(R.drawable.image_exchage_onboarding_info)
        )
    }
)
