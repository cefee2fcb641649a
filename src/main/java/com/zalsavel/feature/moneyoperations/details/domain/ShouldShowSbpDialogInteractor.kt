/*
 * Exposes the stored Sbp dialog flag as an Observable from
 * SbpDefaultOpenbankDialogStorage.getLive, the read side of SetSbpDialogStateInteractor.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage
import io.reactivex.Observable
import javax.inject.Inject

class ShouldShowSbpDialogInteractor @Inject constructor(
    private val storage: SbpDefaultOpenbankDialogStorage
) {
    operator fun invoke(): Observable<Boolean> =
        storage.getLive()
}
