/*
 * Builds the consultation form's view state from an InvestmentConsultation domain object. Strings
 * and colors are read through the given ResourceReader, and each widget state is built on its own
 * before the four are bundled into one InvestmentConsultationUiEntity. The link callback is wired
 * only into the agreement text.
 */
package com.zalsavel.feature.investment.consultation.presentation.entity

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.library.presentation.span.toTextWithHtmlLinks
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

fun InvestmentConsultation.toUiEntity(
    resourceReader: ResourceReader,
    linkListener: (link: String) -> Unit,
): InvestmentConsultationUiEntity {
    val infoAlertState = InfoAlertViewState(
        text = resourceReader.getString(R.string.investment_get_consultation_info_text),
        iconRes = R.drawable.icon_24_info,
        iconColorAttr = R.attr.color_bg_inverted,
    )

    // The name is read-only through the locked style and shown in a two-line multiline mode
    // without an underline.
    val fullName = TextInputViewState(
        title = resourceReader.getString(R.string.full_name_title),
        text = fullName,
        style = TextInputStyle.Locked(false),
        options = TextInputOptions(isUnderlineVisible = false),
        inputMode = TextInputMode.Multiline(lines = 2)
    )

    // The style follows the content: an empty or whitespace-only number such as "  " gets an Error
    // style, and any other text gets Correct. The edit icon color falls back to a fixed color
    // resource when the attribute lookup returns null.
    val phoneNumber = TextInputViewState(
        title = resourceReader.getString(R.string.phone_number_title),
        text = phoneNumber,
        style = phoneNumber
            .takeIf(String::isNotBlank)
            ?.let { TextInputStyle.Correct }
            ?: TextInputStyle.Error(),
        options = TextInputOptions(
            custom = TextInputOptions.Custom(
                iconRes = R.drawable.icon_24_edit,
                iconColor = resourceReader.getColorFromAttr(R.attr.color_bg_blue)
                    ?: R.color.bg_blue_dark_theme_light,
            )
        ),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Phone(),
        )
    )

    // Each occurrence of linkText inside text becomes an anchor to link. For example, text "Accept
    // terms" with linkText "terms" gives "Accept <a href=...>terms</a>". If linkText never occurs,
    // the title stays plain with nothing to tap.
    val agreementState = CheckboxViewState(
        title = agreementMobile.text
            .replace(
                oldValue = agreementMobile.linkText,
                newValue = "<a href=\"${agreementMobile.link}\">${agreementMobile.linkText}</a>"
            )
            .toTextWithHtmlLinks(false, onClick = linkListener)
            .toTextResource(),
        checked = false,
    )

    return InvestmentConsultationUiEntity(
        infoAlertState = infoAlertState,
        fullName = fullName,
        phoneState = phoneNumber,
        agreementState = agreementState,
    )
}
