/*
 * Builds the screen's starting view state from resources. It sets up a phone input with a digit
 * keyboard and phone mask, a birthday picker with no date selected, an enabled Next button and no
 * modal progress. The caption has a tagged fragment replaced by another string and made clickable,
 * and that click runs the listener passed in. Resources and the current time are read on each
 * invocation.
 */
package com.zalsavel.feature.registration.byphone.presentation

import com.zalsavel.feature.registration.R
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.DatePickerViewState
import javax.inject.Inject
import org.joda.time.DateTime

class RegistrationByPhoneInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : RegistrationByPhoneStateFactory {

    /**
     * Both `initialDate` and `endDate` are now minus 16 years, so a call made on 10 May 2024 opens
     * the picker on 10 May 2008 and allows no later date; `startDate` is null.
     */
    override operator fun invoke(onHasCardMessageClickListener: () -> Unit): RegistrationByPhoneViewState =
        RegistrationByPhoneViewState(
            captionMessage = buildCaption(onHasCardMessageClickListener),
            phoneInput = TextInputViewState(
                title = resourceReader.getString(R.string.registration_by_phone_title),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits(),
                    mask = TextInputMask.Phone(),
                    customPlaceholder = resourceReader.getString(R.string.registration_by_phone_phone_number_placeholder)
                ),
                style = TextInputStyle.Default
            ),
            birthday = DatePickerViewState(
                selectedDate = null,
                title = resourceReader.getString(R.string.registration_by_phone_birthday_title),
                isEnabled = true,
                titleColorRes = R.color.dark_gray,
                restrictions = DatePickerViewState.Restrictions(
                    initialDate = DateTime.now().minusYears(MIN_CLIENT_YEARS),
                    startDate = null,
                    endDate = DateTime.now().minusYears(MIN_CLIENT_YEARS)
                ),
                placeHolder = resourceReader.getString(R.string.registration_by_phone_birthday_placeholder)
            ),
            actionButton = ActionButtonViewState(
                text = resourceReader.getString(R.string.registration_by_phone_next),
                isEnabled = true,
                margins = ActionButtonViewState.Margins.NotSpecified()
            ),
            showModalProgress = false
        )

    /**
     * Returns the caption string with the tagged region replaced by the card-number prompt and
     * styled as a clickable span that calls the given listener.
     */
    private fun buildCaption(onHasCardMessageClickListener: () -> Unit): CharSequence {
        // This one label keys both the `Transform` substitution and the span map, so both must use
        // the same value for the click to land on the substituted text.
        val hasCardLabel = "card_number"
        val centeredText: String =
            resourceReader.getString(R.string.registration_by_phone_caption_enter_card_number)

        val captionWithNotParsedTags =
            resourceReader.getString(R.string.registration_by_phone_caption)

        val transform = Transform(hasCardLabel to centeredText)
        val captionWithParsedTags = captionWithNotParsedTags.parseTags(transform)

        val captionSpans = mapOf(
            hasCardLabel to ClickableSpan(
                onClick = onHasCardMessageClickListener
            )
        )

        // Applies the `ClickableSpan` to the region that `parseTags` marked with the same label.
        return captionWithParsedTags.stylize(captionSpans)
    }
}
