/*
 * Sends the user's choice about showing the invalid-passport alert to the passport API and turns
 * the call's result into an RxJava Completable.
 */
package com.zalsavel.feature.userpassport.data

import com.zalsavel.feature.userpassport.data.network.UserPassportApi
import com.zalsavel.feature.userpassport.data.network.entity.SetShowPassportInvalidAlertRequest
import com.zalsavel.feature.userpassport.domain.UserPassportRepository
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import javax.inject.Inject

class UserPassportDataRepository @Inject constructor(
    private val passportApi: UserPassportApi,
) : UserPassportRepository {

    /**
     * The flag is wrapped unchanged in the request, so both true and false reach the API.
     */
    override fun setShowPassportInvalidAlert(show: Boolean): Completable = passportApi
        .setShowPassportInvalidAlert(SetShowPassportInvalidAlertRequest(show))
        .convertOperationResult()
}
