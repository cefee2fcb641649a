package com.zalsavel.uicomponent.input

import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Only phoneNumber and style are read from the state. The mask is always Phone, whatever keyboard
 * is passed.
 */
fun PhoneNumberInputViewState.toPhoneTextInputState(title: String, keyboard: TextInputKeyboard): TextInputViewState {
  return TextInputViewState(
    title = title,
    text = phoneNumber,
    style = when (style) {
      PhoneNumberInputStyle.Correct -> TextInputStyle.Correct
      PhoneNumberInputStyle.Default -> TextInputStyle.Default
      is PhoneNumberInputStyle.Error -> TextInputStyle.Error(style.message)
      PhoneNumberInputStyle.Locked -> TextInputStyle.Locked()
    },
    options = TextInputOptions(
      false,
      custom = TextInputOptions.Custom(R.drawable.icon_pick_contact_26dp)
    ),
    properties = TextInputProperties(
      keyboard = keyboard,
      mask = TextInputMask.Phone()
    )
  )
}
