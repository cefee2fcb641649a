/*
 * Renders the template editing screen as Epoxy models from a loading state and a view state. The
 * loading state only selects which layout is built: the editable form, six skeleton placeholders,
 * or an error view. The form's content comes entirely from the view state. User edits and the
 * action button are forwarded to the four callbacks supplied by the owner.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.CommonTemplateUi
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.button.actionButton
import com.zalsavel.uicomponent.decoration.emphasizedTitle
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.space
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.feature.autopayment.warningText
import com.zalsavel.uicomponent.feature.payment.provider.paymentProviderView
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.amountInput
import com.zalsavel.uicomponent.input.textInput
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.selector.productPickerItem

internal class EditCommonTemplateEpoxyController(
    private val onActionButtonClick: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onAmountChanged: (Long) -> Unit,
    private val onAmountIncreased: (Long) -> Unit,
) : Typed2EpoxyController<LcenState<Unit>, EditCommonTemplateViewState>() {

    /**
     * Epoxy calls this whenever the data is set. Model IDs must stay unique within one build, so
     * every ID below is either fixed or derived from a prefix or an index.
     */
    override fun buildModels(lcenState: LcenState<Unit>?, viewState: EditCommonTemplateViewState) {
        when (lcenState) {
            is LcenState.Content -> buildContentState(viewState)
            is LcenState.Loading, LcenState.None -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
            // Without a loading state, no models are built and the list stays empty.
            null -> Unit
        }
    }

    /**
     * Sections appear in this fixed top-to-bottom order; the source, destination, provider and
     * field sections drop out when their data is absent.
     */
    private fun buildContentState(viewState: EditCommonTemplateViewState) {
        buildTemplateName(viewState.template.name)
        buildSource(viewState.template.source)
        buildDestination(viewState.template)
        buildTemplateFields(viewState.template)
        buildAmount(viewState.template.amount)
        buildTimeWarning()
        buildActionButton(viewState.actionButton)
    }

    private fun buildTemplateName(name: TextInputViewState) {
        loweredLightGraySpace("space_before_template_name", 16)

        textInput {
            id("template_name")
            state(name)
            // Only the formatted text is passed on; the listener's second argument is ignored.
            formattedChangeListener { string, _ ->
                onNameChanged(string)
            }
        }
    }

    private fun buildSource(source: CommonTemplateUi.ProductUi?) {
        if (source != null) {
            loweredLightGraySpace("space_before_source", 16)

            emphasizedTitle {
                id("source_header")
                title(R.string.edit_common_template_source_header)
            }

            buildProductItem("source", source)
        }
    }

    private fun buildDestination(template: CommonTemplateUi) {
        template.destination?.let { destination ->
            loweredLightGraySpace("space_before_destination", 16)

            emphasizedTitle {
                id("destination_product")
                title(R.string.edit_common_template_content_transfer_recipient_header)
            }

            buildProductItem("destination", destination)
        }

        // This is independent of the destination: a template may show a recipient product, a
        // payment provider, both, or neither.
        template.paymentProvider?.let { paymentProvider ->
            loweredLightGraySpace("space_before_payment_provider", 16)

            paymentProviderView {
                id("payment_provider")
                state(paymentProvider)
            }
        }
    }

    /**
     * The prefix keeps IDs distinct when this is called for both the source and the destination,
     * e.g. source_product_picker_item versus destination_product_picker_item. An undefined product
     * is shown as a text input rather than a picker.
     */
    private fun buildProductItem(idPrefix: String, product: CommonTemplateUi.ProductUi) {
        when (product) {
            is CommonTemplateUi.ProductUi.Content -> productPickerItem {
                id("${idPrefix}_product_picker_item")
                state(product.state)
            }
            is CommonTemplateUi.ProductUi.Undefined -> textInput {
                id("${idPrefix}_undefined_product")
                state(product.state)
            }
        }
    }

    private fun buildTemplateFields(template: CommonTemplateUi) {
        if (template.fields.isNotEmpty()) {
            loweredLightGraySpace("scheme_space", 16)
        }

        // The ID combines the index and the title, so a field at index 2 titled Account becomes
        // template_field_2_Account, and repeated titles still get distinct IDs.
        template.fields.forEachIndexed { index, textInputViewState ->
            textInput {
                id("template_field_${index}_${textInputViewState.title}")
                state(textInputViewState)
            }
        }
    }

    private fun buildAmount(amount: AmountInputViewState) {
        loweredLightGraySpace("space_before_amount_header", 16)

        emphasizedTitle {
            id("amount_header")
            title(R.string.edit_common_template_amount_header)
        }

        amountInput {
            id("amount_input")
            state(amount)
            // Change and increase events go to separate callbacks, each receiving a Long.
            changeAmountListener(onAmountChanged)
            increaseAmountListener(onAmountIncreased)
        }
    }

    private fun buildTimeWarning() {
        space {
            id("space_before_warning")
            height(12)
        }

        warningText {
            id("time_warning")
            text(R.string.edit_common_template_time_warning)
        }
    }

    private fun buildActionButton(actionButton: ActionButtonViewState) {
        actionButton {
            id("action_button")
            state(actionButton)
            clickListener(onActionButtonClick)
        }
    }

    private fun buildLoadingState() {
        space {
            id("space_before_skeletons")
            height(12)
        }

        // skeletonIndices covers 0 to 5, so six skeleton rows are built, with IDs loading_0 to
        // loading_5.
        for (index in skeletonIndices) {
            buildSkeleton(index)
        }
    }

    private fun buildSkeleton(index: Int) {
        skeletonView {
            id("loading_$index")
            imageResource(R.drawable.edit_common_template_skeleton_background)
            scaleType(ImageView.ScaleType.CENTER_CROP)
            horizontalPadding(16)
            height(40)
        }

        // Each skeleton is followed by its own spacer of height 10, keyed by the same index so the
        // IDs do not collide.
        space {
            id("loading_${index}_space")
            height(10)
        }
    }

    /**
     * Every failure shows the same static error view; the error itself is not inspected and no
     * retry action is attached.
     */
    private fun buildErrorState() {
        errorView {
            id("error")
            title(R.string.edit_common_template_stub_restricted_title)
            description(R.string.error_text_try_again_later)
        }
    }
}
