/*
 * Holds everything the template edit screen renders: load state, the editable template, the action
 * button, a nullable snapshot of the original inputs, and a flag for a blocking progress overlay.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.templates.edit.commontemplate.presentation.model.CommonTemplateUi
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState

data class EditCommonTemplateViewState(
    val lcenState: LcenState<Unit>,
    val template: CommonTemplateUi,
    val actionButton: ActionButtonViewState,
    val initialState: Initial?,
    val showModalProgress: Boolean
) {

    /**
     * Baseline name and amount that templateChanged compares the current template against.
     */
    data class Initial(
        val name: TextInputViewState,
        val amount: AmountInputViewState
    )
}
