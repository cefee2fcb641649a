/*
 * Builds the product header state for an attached card. The title is the card title plus the last
 * five characters of the masked number. The subtitle is an expiry label, and the text colors and
 * subtitle icon come from the design.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState
import org.joda.time.DateTime

internal fun AttachedCardDetailsUiEntity.headerViewState(
    context: Context,
    design: BankProductDesign
): ProductHeaderViewState = ProductHeaderViewState(
    "$title ${maskCardNum.takeLast(5)}",
    expMonth.toIntOrNull()?.let { month ->
        expYear.toIntOrNull()?.let { year ->
            val expDay = DateTime(
                year,
                month,
                1,
                0,
                0
            ).dayOfMonth().maximumValue.toString()
            // expMonth is passed as its original text, so "04" keeps its leading zero, while the
            // year is the parsed integer and loses any leading zeros.
            context.getString(
                R.string.attached_card_info_expired_label,
                expDay,
                expMonth,
                year.toString()
            )
        }
    }.orEmpty(),
    null,
    style = ProductHeaderViewState.Style(
        design.textColor,
        design.subtitleColor,
        design.subtitleIcon
    ),
    isAmountVisible = true,
    isHidden = false,
    productsType = ProductType.OTHER
)
