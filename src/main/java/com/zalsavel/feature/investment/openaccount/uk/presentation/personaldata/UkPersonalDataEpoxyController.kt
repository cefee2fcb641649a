/*
 * Builds the rows of the personal-data confirmation list from a UkPersonalDataViewState with
 * Epoxy. Each buildModels call adds rows in a fixed order: a change-data row, up to four read-only
 * client fields, a spacer, a divider, the email input with its note, the agreement checkbox and
 * the button description. The constructor listeners are handed to the row models, so user actions
 * on the rows reach whoever created the controller.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view.ChangePersonalDataViewModel_
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view.CheckBoxWithClickableSpanModel_
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view.PersonalDataViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.R as UiR

class UkPersonalDataEpoxyController(
    private val personalDataChangedListener: () -> Unit,
    private val formattedChangeListener: ((String, Boolean) -> Unit)? = null,
    private val checkBoxListener: ((Boolean) -> Unit)? = null,
    private val agreementClickListener: (() -> Unit)? = null
) : TypedEpoxyController<UkPersonalDataViewState>() {

  /**
   * Rows show in the order they are added, and each has a fixed string id so Epoxy can match rows
   * between rebuilds.
   */
  override fun buildModels(viewState: UkPersonalDataViewState) {
    with(this) {
      buildDataChanged()
      // When clientInfo is null, all four field rows are skipped, but the spacer and every later
      // row are still added.
      viewState.clientInfo?.let {
        buildFullName(it.fullName)
        buildPhone(it.phoneNumber)
        buildAddress(it.fullAddress)
        buildPassport(it.passportFull)
      }
      // This spacer is added even when no client fields are shown. It separates the last field
      // from the gray divider.
      OpaqueSpaceModel_().apply {
        id("passport_view_padding")
        height(8)
      }.addTo(this@UkPersonalDataEpoxyController)
      buildDivider()
      buildEmail(viewState)
      buildAgreement(viewState)
      buildButtonDescription(viewState.buttonDescription)
    }
  }

  /**
   * A null value adds no row. The id "fio" must stay unique among the ids in this controller.
   */
  private fun buildFullName(fullName: String?) {
    fullName?.let {
      PersonalDataViewModel_()
          .id("fio")
          .description(R.string.investment_account_personal_data_name_title)
          .value(fullName)
          .addTo(this)
    }
  }

  private fun buildPhone(phone: String?) {
    phone?.let {
      PersonalDataViewModel_()
          .id("phone")
          .description(R.string.investment_account_personal_data_phone_title)
          .value(phone)
          .addTo(this)
    }
  }

  private fun buildPassport(passport: String?) {
    passport?.let {
      PersonalDataViewModel_()
          .id("passport")
          .description(R.string.investment_account_personal_data_passport_title)
          .value(passport)
          .addTo(this)
    }
  }

  private fun buildAddress(address: String?) {
    address?.let {
      PersonalDataViewModel_()
          .id("address")
          .description(R.string.investment_account_personal_data_registration_address_title)
          .value(address)
          .addTo(this)
    }
  }

  private fun buildDataChanged() {
    ChangePersonalDataViewModel_()
        .id("personal_data_changed")
        .clickListener(personalDataChangedListener)
        .addTo(this)
  }

  private fun buildDivider() {
    OpaqueSpaceModel_().apply {
      backgroundAttribute(UiR.attr.color_gray_20)
      id("main_divider")
      height(12)
    }.addTo(this)
  }

  private fun buildEmail(state: UkPersonalDataViewState) {
    TextInputModel_().apply {
      id("email_input_view")
      // The input's content and look come from emailState, so the email value survives rebuilds
      // only if the view state carries it.
      state(state.emailState)
      iconTintColorAttr(R.attr.color_bg_blue)
      // Either listener may be null, in which case the row gets no callback for that action.
      formattedChangeListener(formattedChangeListener)
    }.addTo(this)

    ExtendedTextViewModel_().apply {
      id("email_note")
      title(state.emailDescription)
      textColorRes(R.color.primary_gray)
      titleAppearance(R.style.TextAppearance_Openbank_Caption_13M)
      padding(ViewSpaces(16, 8))
      gravity(Gravity.START)
    }.addTo(this)
  }

  private fun buildAgreement(viewState: UkPersonalDataViewState) {
    CheckBoxWithClickableSpanModel_().apply {
      id("agreement_view")
      // The checkbox starts checked. Later checked state reaches callers only through
      // checkBoxListener.
      checkedByDefault(true)
      textWithHtmlLinks(viewState.agreementDescriptionWithLink)
      textClickListener(agreementClickListener)
      checkClickListener(checkBoxListener)
    }.addTo(this)
  }

  private fun buildButtonDescription(description: String?) {
    ExtendedTextViewModel_().apply {
      id("button_description")
      // The row is added even when description is null.
      title(description)
      textColorRes(R.color.primary_gray)
      titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14N)
      padding(ViewSpaces(16, 8))
      gravity(Gravity.START)
    }.addTo(this)
  }
}
