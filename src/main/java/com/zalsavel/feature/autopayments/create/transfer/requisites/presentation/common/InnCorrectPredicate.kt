package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Provides true if INN text is present and INN style is correct
 * */
internal object InnCorrectPredicate : (Triple<String?, TextInputStyle, RecipientType>) -> Boolean {

    /**
     * The recipient type is ignored. An empty string still counts as present, because only null is
     * rejected.
     */
    override fun invoke(
        having: Triple<String?, TextInputStyle, RecipientType>
    ): Boolean =
        having.first != null && having.second is TextInputStyle.Correct
}
