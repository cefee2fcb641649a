/*
 * Models recalculation-mode states as singleton objects, each carrying a CreditRecalculationMode;
 * Selectable and Preselected split the same modes into two groups.
 */
package com.zalsavel.feature.credit.presentation.entity

import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode

sealed class RecalculationModeStateUiEntity(
    val mode: CreditRecalculationMode
) {

    sealed class Selectable(mode: CreditRecalculationMode) : RecalculationModeStateUiEntity(mode) {
        object Unselected : Selectable(CreditRecalculationMode.UNSELECTED)
        object Period : Selectable(CreditRecalculationMode.PERIOD)
        object Payment : Selectable(CreditRecalculationMode.PAYMENT)
    }

    /**
     * Has no Unselected case, so every Preselected state carries PERIOD or PAYMENT.
     */
    sealed class Preselected(mode: CreditRecalculationMode) : RecalculationModeStateUiEntity(mode) {
        object Period : Preselected(CreditRecalculationMode.PERIOD)
        object Payment : Preselected(CreditRecalculationMode.PAYMENT)
    }

}
