/*
 * Presentation helpers for the card-to-card screen, none of which keep state. They build
 * description and offer texts from string resources, map payment systems to icons, and turn
 * card-number suggestions into formatted keyboard suggestions with bank icons. They also fold a
 * loaded InitialScheme into the state that the initial state factory produced.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.DrawableRes
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.domain.entity.InitialScheme
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.trimSpaces
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

internal fun buildCommonDestinationCardDescription(
    resourceReader: ResourceReader
): CharSequence {

    val template = resourceReader
        .getString(R.string.transfers_card_to_card_transborder_description)
    // The last 8 characters of the description are highlighted
    val targetFragment = template.takeLast(8)
    val spannable = Spannable.Factory.getInstance().newSpannable(template)
    // The span starts at the first occurrence of those eight characters, so if the same text
    // appears earlier, the tint starts there. A template of eight characters or fewer is tinted
    // whole, and an empty one gets an empty span.
    spannable.setSpan(
        object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                // The color is looked up each time the text is drawn, not once when the span is
                // built.
                tp.color = resourceReader.getColor(R.color.brand_blue)
            }
        },
        template.indexOf(targetFragment),
        template.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannable
}

/**
 * The Samsung Pay and Google Pay descriptions are plain strings with no span, unlike the common
 * destination description.
 */
internal fun buildSamsungSourceCardDescription(
    resourceReader: ResourceReader
): CharSequence {
    return resourceReader.getString(R.string.transfers_card_to_card_samsung_pay_source_description)
}

internal fun buildSamsungDestinationCardDescription(
    resourceReader: ResourceReader
): CharSequence {
    return resourceReader.getString(R.string.transfers_card_to_card_samsung_pay_destination_description)
}

internal fun buildGoogleDestinationCardDescription(
    resourceReader: ResourceReader
): CharSequence {
    return resourceReader.getString(R.string.transfers_card_to_card_google_pay_destination_description)
}

/**
 * The offer template takes the document address as its format argument and is parsed as HTML, so
 * the result is a Spanned that can carry link spans.
 */
internal fun createCommonOfferMessage(resourceReader: ResourceReader): Spanned {
    val offerUrl = "https://www.bank.example/common/img/uploaded/PDF-files1/p2p.pdf"
    return HtmlCompat.fromHtml(resourceReader.getString(R.string.transfers_card_to_card_offer, offerUrl))
}

/**
 * Uses the same document address as the common offer; only the string template differs.
 */
internal fun createSamsungPayOfferMessage(resourceReader: ResourceReader): Spanned {
    val offerUrl = "https://www.bank.example/common/img/uploaded/PDF-files1/p2p.pdf"
    return HtmlCompat.fromHtml(resourceReader.getString(R.string.transfers_card_to_card_samsung_offer, offerUrl))
}

internal fun createGooglePayOfferMessage(resourceReader: ResourceReader): Spanned {
    val offerUrl = "https://www.bank.example/common/img/uploaded/PDF-files1/p2p.pdf"
    return HtmlCompat.fromHtml(resourceReader.getString(R.string.transfers_card_to_card_google_offer, offerUrl))
}

/**
 * Returns null for NONE, so callers must handle a missing icon; each other system maps to its own
 * drawable.
 */
@DrawableRes
internal fun PaymentSystem.getIconRes(): Int? = when(this){
    PaymentSystem.VISA -> R.drawable.icon_visa
    PaymentSystem.MASTERCARD -> R.drawable.icon_mastercard
    PaymentSystem.MAESTRO -> R.drawable.icon_maestro
    PaymentSystem.MIR -> R.drawable.icon_mir
    PaymentSystem.NONE -> null
}

/**
 * Output keeps the input order and size; the display text is masked, while the bank lookup uses
 * the raw value with spaces removed.
 */
internal fun List<Suggestion>.toImeSuggestions(banksInfo: List<LegacyBankInfo>) = this.map { suggestion ->
    val format = if (suggestion.value.contains('*')) {
        "[0000] [00]{**} {****} [0000] [999]"
    } else {
        "[0000] [0000] [0000] [0000] [999]"
    }

    // Values containing '*' use the format with asterisk groups in the middle. Others get four
    // groups of four digits plus up to three optional digits, so "1234567812345678" becomes "1234
    // 5678 1234 5678". The caret sits at the end of the value with forward gravity.
    val formatted = CaretString(
        suggestion.value,
        suggestion.value.length,
        CaretString.CaretGravity.FORWARD(false)
    ).let { caretString ->
        val maskFormat = format
        val mask = Mask.getOrCreate(maskFormat, emptyList())
        mask.apply(caretString).formattedText.string
    }

    // The bank is matched against banksInfo by the unformatted number; with no match or no icon
    // URL, the suggestion has no image.
    val bank = LegacyBankInfo.fromCardNumber(suggestion.value.trimSpaces(), banksInfo)
    ImeSuggestion(
        value = formatted,
        name = suggestion.name,
        idDigital = suggestion.idDigital,
        image = bank?.iconUrl?.let { ImeSuggestion.Icon.Url(it) }
    )
}

/**
 * Used when the initial requisites hold a scheme. The amount becomes the scheme amount and is
 * marked correct, access becomes Content and the repeat types come from the scheme, whatever the
 * other loads report.
 */
private fun TransferCardToCardViewState.applySchemeRequisites(
    scheme: SchemeRequisites
): TransferCardToCardViewState =
    copy(
        amountState = amountState.copy(
            sum = scheme.amount.orDefault(),
            style = AmountInputViewState.Style.CORRECT
        ),
        transferAccessState = LcenState.Content(value = Unit),
        repeatOperationSourceType = scheme.source,
        repeatOperationDestinationType = scheme.destination
    )

/**
 * Only transferAccessState changes unless the requisites hold a scheme; Loading, Error and None are
 * passed through unchanged.
 */
internal fun uiInitialSchemeMapper(
    initialState: TransferCardToCardViewState,
    state: InitialScheme
): TransferCardToCardViewState =
    when (val schemeState = state.requisites) {
        is LcenState.Content -> schemeState.value.toNullable().let { scheme: SchemeRequisites? ->
            if (scheme == null) {
                // With no scheme, access is the combined status of the five other loads, and an
                // error anywhere wins over loading. For example, destinations Loading with banks
                // Error gives Error with a fixed message.
                val error = state.destinations.isError() ||
                    state.sources.isError() ||
                    state.banks.isError() ||
                    state.transferLimits.isError() ||
                    state.refinanceLimits.isError()
                val loading = state.destinations.isLoading() ||
                    state.sources.isLoading() ||
                    state.banks.isLoading() ||
                    state.transferLimits.isLoading() ||
                    state.refinanceLimits.isLoading()
                initialState.copy(
                    transferAccessState = when {
                        error -> LcenState.Error(value = "something went wrong")
                        // Reached only when no load failed but at least one is still loading; once
                        // all five have settled without error, access becomes Content.
                        loading -> LcenState.Loading
                        else -> LcenState.Content(value = Unit)
                    }
                )
            } else {
                initialState.applySchemeRequisites(scheme = scheme)
            }
        }
        is LcenState.Loading -> initialState.copy(transferAccessState = LcenState.Loading)
        is LcenState.Error -> initialState.copy(transferAccessState = LcenState.Error(value = schemeState.value))
        is LcenState.None -> initialState.copy(transferAccessState = LcenState.None)
    }
