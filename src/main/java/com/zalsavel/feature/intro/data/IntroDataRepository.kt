/*
 * Records on the server that a premium-type intro was shown. Each method wraps the matching
 * PremiumIntroType's type value in a SetShowPremiumIntroRequest and sends it to its own
 * ShowIntroApi endpoint. convertOperationResult turns the reply into a Completable. The two
 * methods differ only in the enum constant and the endpoint.
 */
package com.zalsavel.feature.intro.data

import com.zalsavel.domain.entity.clientinfo.PremiumIntroType
import com.zalsavel.feature.intro.data.network.ShowIntroApi
import com.zalsavel.feature.intro.data.network.entity.SetShowPremiumIntroRequest
import com.zalsavel.feature.intro.domain.IntroRepository
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import javax.inject.Inject

internal class IntroDataRepository @Inject constructor(
    private val api: ShowIntroApi
) : IntroRepository {

    override fun setLightPremiumIntroShown(): Completable {
        val body = SetShowPremiumIntroRequest(PremiumIntroType.LIGHT_PREMIUM.type)

        return api.setLightPremiumClientInfoParams(body).convertOperationResult()
    }

    override fun setPremiumIntroShown(): Completable {
        val body = SetShowPremiumIntroRequest(PremiumIntroType.PREMIUM.type)

        return api.setPremiumClientInfoParams(body).convertOperationResult()
    }
}
