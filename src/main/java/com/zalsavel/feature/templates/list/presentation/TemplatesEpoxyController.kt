/*
 * Turns a snapshot of list state into Epoxy models: one item per template, in list order, followed
 * by an optional create-template button. The mode flags in the snapshot decide each item's right
 * icon and whether its next-payment text is shown. Item and button clicks go to the callbacks
 * given to the constructor, with the clicked template passed to the item callback.
 */
package com.zalsavel.feature.templates.list.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi
import com.zalsavel.feature.templates.list.presentation.view.CreateTemplateListButtonViewModel_
import com.zalsavel.feature.templates.list.presentation.view.TemplateItemView
import com.zalsavel.feature.templates.list.presentation.view.TemplateItemViewModel_

class TemplatesEpoxyController(
    private val onItemClick: (TemplateUi) -> Unit,
    private val onCreateTemplateClick: () -> Unit
) : TypedEpoxyController<TemplatesEpoxyController.TemplatesEpoxyControllerData>() {

    override fun buildModels(data: TemplatesEpoxyControllerData) {
        data.templates.forEach { template ->
            val rightIcon = when {
                data.isDraggable -> TemplateItemView.RightIconType.REORDERING
                data.isEditable -> TemplateItemView.RightIconType.RIGHT_ARROW
                else -> TemplateItemView.RightIconType.NOTHING
            }

            // The next-payment line appears only in plain mode and only when the text is
            // non-blank. For example, a value like "in 3 days" is hidden while isEditable is true,
            // and a null or blank value is never shown.
            val isNextRepaymentVisible = !template.nextPaymentIn.isNullOrBlank() &&
                    !data.isDraggable && !data.isEditable

            // The model id is derived from the template id, so each template needs a distinct id
            // for Epoxy to diff and animate items correctly.
            TemplateItemViewModel_()
                .id("template_${template.id}")
                .template(template)
                .rightIcon(rightIcon)
                .nextRepaymentVisible(isNextRepaymentVisible)
                .clickListener { onItemClick(template) }
                .addTo(this)
        }

        // The button is added after the loop, so when shown it is always the last row, even for an
        // empty template list.
        if (data.showCreateTemplateButton) {
            CreateTemplateListButtonViewModel_()
                .id("create_template_list_button_view")
                .clickListener { onCreateTemplateClick() }
                .addTo(this)
        }
    }

    /**
     * Immutable input passed to setData; buildModels runs with it, and the flags select the item
     * presentation.
     */
    data class TemplatesEpoxyControllerData(
        val templates: List<TemplateUi>,
        val isEditable: Boolean,
        val isDraggable: Boolean,
        val showCreateTemplateButton: Boolean
    )
}
