/*
 * Returns the storage's live stream of 3-D Secure 1 results unchanged, without the scheduleIoToUi
 * step the other live readers here apply.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import io.reactivex.Observable
import javax.inject.Inject

class Get3DSResultInteractor @Inject constructor(
    private val storage: TransferUnauthStorage
) {

    operator fun invoke(): Observable<Secure3DResult.Secure3D1Result> {
        return storage.secure3DResultLive
    }
}
