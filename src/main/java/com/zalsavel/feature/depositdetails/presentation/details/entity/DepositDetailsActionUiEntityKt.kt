/*
 * Builds the clickable text view for one deposit action from the shared bank product action
 * layout, then applies the action's icon with tint, its text and its text colour, each only where
 * a nonzero resource or attribute is set.
 */
package com.zalsavel.feature.depositdetails.presentation.details.entity

import android.view.LayoutInflater
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsFragment
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireDrawableWithTintRes
import com.zalsavel.uicomponent.databinding.TextBankProductDetailsActionBinding

/**
 * Needs the fragment attached, since requireContext throws otherwise; the view is inflated with no
 * parent, so it appears only once the caller adds it to a layout.
 */
fun DepositDetailsFragment.createDepositDetailsActionView(
    action: DepositDetailsActionUiEntity,
    listener: () -> Unit
): MaterialTextView {
    val inflater = LayoutInflater.from(requireContext())
    val binding = TextBankProductDetailsActionBinding::class.inflate(inflater, null, false)
    val actionView = binding.textAction.apply {
        setOnSingleClickListener(listener)
        // 0 means no resource was provided
        if (action.iconRes != 0) {
            // If the tint attribute resolves to no colour resource, 0 is passed as the tint
            // resource.
            setDrawables(
                start = requireDrawableWithTintRes(
                    drawableRes = action.iconRes,
                    tintColorRes = getColorResFromAttr(action.iconTintAttr) ?: 0
                )
            )
        }

        if (action.textRes != 0) {
            setText(action.textRes)

            // Text colour is applied only when text is set; with textRes 0 the view keeps the
            // layout's own text and colour.
            if (action.textColorAttr != 0) {
                setTextColor(requireColorFromAttr(action.textColorAttr))
            }
        }
    }
    return actionView
}
