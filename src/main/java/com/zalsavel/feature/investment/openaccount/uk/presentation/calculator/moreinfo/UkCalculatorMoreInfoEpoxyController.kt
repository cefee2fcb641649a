/*
 * Turns one UkCalculatorMoreInfo into the sheet's rows: a fixed title and divider, the
 * expected-return row and divider, then optional extra rows. The bottom sheet calls setData, which
 * triggers buildModels. A null iiaTax drops both its row and its trailing divider, and a null
 * description drops the text field.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.moreinfo

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.DescriptionTitleViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.textfield.TextFieldViewModel_
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.design.kit.components.textfield.state
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces

class UkCalculatorMoreInfoEpoxyController :
    TypedEpoxyController<UkCalculatorMoreInfo>() {
    /**
     * For example, if iiaTax is null and a description is set, the list becomes: title, divider,
     * expected return, divider, description.
     */
    override fun buildModels(data: UkCalculatorMoreInfo) {
        val moreInfo = data

        // title
        add(
            ExtendedTextViewModel_().apply {
                // Each model and divider uses a distinct fixed id, so the ids stay unique within
                // one build.
                id("more_info_title")
                textColorAttr(R.attr.color_text_primary)
                title(R.string.open_uk_example_income_title)
                titleAppearance(R.style.TextAppearance_Openbank_H4_18M)
                padding(ViewSpaces.SPACE_16_DP)
            },
        )
        // divider
        divider("after_title")
        // expected return
        add(
            DescriptionTitleViewModel_().apply {
                id("expected_return")
                state(moreInfo.expectedReturn)
            },
        )
        // divider
        divider("after_return")

        // iia tax
        moreInfo.iiaTax?.let {
            // The following divider sits inside this let, so it appears only when the tax row
            // does.
            add(
                DescriptionTitleViewModel_().apply {
                    id("iia_tax")
                    state(it)
                },
            )
            // divider
            divider("after_iia_tax")
        }
        // description
        moreInfo.expectedReturnDescription?.let { description ->
            add(
                TextFieldViewModel_().apply {
                    id("expected_return_description")
                    // The raw description string is wrapped in a TextResource before it goes into
                    // the field's state.
                    state(
                        TextFieldViewState(
                            TextResource(description),
                        ),
                    )
                },
            )
        }
    }
}
