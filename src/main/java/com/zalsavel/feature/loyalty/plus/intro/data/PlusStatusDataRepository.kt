/*
 * Implements PlusStatusRepository on top of PlusStatusApi: each method sends one request body with
 * its flag set to false. convertOperationResult turns the API's Single<Result<ServerResponse>>
 * into the Completable the interface returns.
 */
package com.zalsavel.feature.loyalty.plus.intro.data

import com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi
import com.zalsavel.feature.loyalty.plus.intro.data.network.entity.SetShowNewPlusIntroRequest
import com.zalsavel.feature.loyalty.plus.intro.data.network.entity.SetShowNewPlusOnboardingRequest
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import javax.inject.Inject

internal class PlusStatusDataRepository @Inject constructor(
    private val api: PlusStatusApi
) : PlusStatusRepository {

    /**
     * Sends showNewPlusIntro as false.
     */
    override fun setIntroShown(): Completable {
        return api
            .setClientInfoParams(SetShowNewPlusIntroRequest(false))
            .convertOperationResult()
    }

    override fun setOnboardingShown(): Completable {
        // This body is serialized under the key showPlusLoyaltyIntro, not its Kotlin property
        // name.
        return api
            .setClientInfoParams(SetShowNewPlusOnboardingRequest(false))
            .convertOperationResult()
    }
}
