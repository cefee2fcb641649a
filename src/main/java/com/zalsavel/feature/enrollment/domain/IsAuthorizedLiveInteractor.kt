/*
 * Reads sessionStorage.authorizedStateLive on each call and returns it as is, with no scheduling
 * or mapping added.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import io.reactivex.Observable
import javax.inject.Inject

class IsAuthorizedLiveInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {
    operator fun invoke(): Observable<Boolean> = sessionStorage.authorizedStateLive
}
