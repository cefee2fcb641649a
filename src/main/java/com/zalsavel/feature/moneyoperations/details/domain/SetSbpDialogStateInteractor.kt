/*
 * Stores whether the Sbp dialog should be shown in money operations, writing the flag straight
 * into SbpDefaultOpenbankDialogStorage.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage
import javax.inject.Inject

class SetSbpDialogStateInteractor @Inject constructor(
    private val storage: SbpDefaultOpenbankDialogStorage
) {
    operator fun invoke(showSbpDialogInMoneyOperations: Boolean) {
        storage.put(showSbpDialogInMoneyOperations)
    }
}
