/*
 * Builds the Epoxy rows for the phone-and-email screen from a SchemeUiEntity: either a single
 * error row with retry, or a phone block, a spacer and an email block whose layout depends on the
 * addEmailFeature toggle. The constructor callbacks are wired into click and retry listeners, so
 * the host supplies every action and this class only lays out rows.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.R
import com.zalsavel.feature.user.phoneandemail.presentation.entity.SchemeUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.R as UiR
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_
import com.zalsavel.uicomponent.textlabel.TextLabelModel_
import com.redmadrobot.flipper.flipperPointAb

/**
 * updateEmailRequested serves both email layouts, while chatRequested is used only by the phone
 * change description link.
 */
internal class PhoneAndEmailEpoxyController(
    private val updateEmailRequested: () -> Unit,
    private val chatRequested: () -> Unit,
    private val retryRequested: () -> Unit
) : TypedEpoxyController<SchemeUiEntity>() {

    override fun buildModels(data: SchemeUiEntity) {
        // An error state builds only the error row, so no phone or email rows appear alongside it.
        if (data.lcenState.isError()) {
            buildError()
        } else {
            buildContent(data)
        }
    }

    /**
     * Row ids must be unique within one build, and Epoxy uses them to match rows between builds
     * when data changes.
     */
    private fun buildContent(items: SchemeUiEntity) {
        TextInputModel_()
            .id("phone")
            .state(items.phone)
            .textColorAttr(R.attr.color_text_secondary)
            .addTo(this)
        ExtendedTextViewModel_()
            .id("phone-description")
            .title(items.phoneDescription)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16, 8))
            .addTo(this)

        // A null change description drops the row entirely, and any tap on it opens the chat
        // because the click argument is ignored.
        items.phoneChangeDescription?.let {
            TextWithHtmlLinkViewModel_()
                .id("phone-change-description")
                .textWithHtmlLinks(it)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.dark_gray)
                .padding(ViewSpaces(16, 8))
                .clickListener { _ -> chatRequested() }
                .addTo(this)
        }

        OpaqueSpaceModel_()
            .backgroundResource(UiR.color.light_blue)
            .id("phone-email-space")
            .height(12)
            .addTo(this)

        // Only one email branch runs per build, which is why both can use the id email without
        // clashing.
        flipperPointAb(
            Features.addEmailFeature,
            { buildNewEmailContent(items) },
            { buildOldEmailContent(items) }
        )
    }

    /**
     * Retry only calls the host callback and changes no state here, so the host must set new data
     * to leave the error view.
     */
    private fun buildError() {
        ErrorViewModel_()
            .id("error")
            .errorButtonListener(retryRequested)
            .addTo(this)
    }

    /**
     * The email value only keys the click listener; the visible title is a fixed string resource.
     */
    private fun buildNewEmailContent(items: SchemeUiEntity) {
        TitleDescriptionViewModel_()
            .id("email")
            .title(R.string.phone_and_email_email_button)
            .iconEndDrawableRes(R.drawable.icon_24_arrow_near_right)
            .keyedClickListener(KeyedClickListener(items.email) { updateEmailRequested() })
            .addTo(this)
        DividerViewModel_()
            .id("email_divider")
            .type(DividerView.Type.SMALL)
            .addTo(this)
        CaptionViewModel_()
            .id("email_hint")
            .state(CaptionViewState(items.emailDescription.toString(), null))
            .addTo(this)
    }

    private fun buildOldEmailContent(items: SchemeUiEntity) {
        // This layout shows the email itself in a text label, and tapping it calls
        // updateEmailRequested directly.
        TextLabelModel_()
            .id("email")
            .state(items.email)
            .clickListener(updateEmailRequested)
            .addTo(this)
        ExtendedTextViewModel_()
            .id("email-description")
            .title(items.emailDescription)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16, 8))
            .addTo(this)
    }
}
