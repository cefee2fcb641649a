/*
 * Builds the form's Epoxy rows from a FormsStateUiEntity, in order: a caption with an icon, the
 * phone input, a gray divider and the birthday date picker. No input is stored here. Edits go only
 * to the two constructor callbacks, so the owner must update the state and call setData again to
 * see the change.
 */
package com.zalsavel.feature.registration.byphone.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.registration.byphone.presentation.model.FormsStateUiEntity
import com.zalsavel.uicomponent.decoration.CaptionMessage
import com.zalsavel.uicomponent.decoration.CaptionMessageModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.selector.DatePickerModel_
import org.joda.time.DateTime

class RegistrationByPhoneEpoxyController(
    private val onPhoneInputChangeListener: (formattedPhone: String) -> Unit,
    private val onDateSelectionListener: (birthday: DateTime) -> Unit
) : TypedEpoxyController<FormsStateUiEntity>() {

    /**
     * Runs on each setData. The fixed ids let Epoxy match the same four rows across rebuilds
     * instead of recreating them.
     */
    override fun buildModels(data: FormsStateUiEntity) {
        CaptionMessageModel_()
            .id("caption_message")
            .message(data.captionMessage)
            .imageResId(com.zalsavel.feature.registration.R.drawable.ic_attention_28dp)
            .iconGravity(CaptionMessage.IconGravity.TOP)
            .addTo(this)

        TextInputModel_()
            .id("phone_input")
            .state(data.phoneInput)
            .formattedChangeListener { formattedPhone, _ ->
                onPhoneInputChangeListener.invoke(formattedPhone)
            }
            .addTo(this)

        // Set through apply rather than chained calls, but addTo still runs only after the id is
        // set.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("phone-birthday_divider")
            height(12)
        }.addTo(this)

        DatePickerModel_()
            .id("date-picker")
            .state(data.birthday)
            .onDateSelected { birthday ->
                onDateSelectionListener.invoke(birthday)
            }
            .addTo(this)
    }

}
