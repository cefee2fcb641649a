/*
 * Middle step of the payer INN chain: it passes an InnPayerValidator, built with the same
 * recipient type, subtype and isInnPayer, to copyInnPayerState and returns the updated Budget.
 * InnPayerReducer calls it from the scheme level.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Вспомогательный редьюсер, нужен для обновления поля "ИНН Плательщика".
 */
internal class InnPayerStateReducer(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val isInnPayer: Boolean?
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * isInnPayer may be null and is forwarded as is.
     */
    override fun invoke(state: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        state.copyInnPayerState(InnPayerValidator(recipientType, recipientSubtype, isInnPayer))
}
