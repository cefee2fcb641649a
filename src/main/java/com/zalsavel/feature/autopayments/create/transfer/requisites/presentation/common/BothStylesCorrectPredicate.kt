package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Provides true if both INN and KPP text input styles are correct
 * */
internal object BothStylesCorrectPredicate : (FetchOrganizationState) -> Boolean {
    /**
     * Only styles are checked, not text. Any style other than Correct on either field gives false.
     */
    override fun invoke(state: FetchOrganizationState): Boolean {
        return state.innStyle is TextInputStyle.Correct && state.kppStyle is TextInputStyle.Correct
    }
}
