/*
 * Confirms a broker account opening and loads the questionnaires. confirmAccount gathers device
 * data, email, product id, product params and birth country from broker account storage, sends
 * them with the optional super token and screen size, then saves the returned guid into the same
 * storage for the later document fetch. Storage therefore needs to be filled by earlier steps
 * before confirmAccount is called.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.google.gson.JsonObject
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.ConfirmBrokerAccountRequest
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BrokerFormDataRepository @Inject constructor(
    private val brokerAccountStorage: BrokerAccountStorage,
    private val sessionStorage: SessionStorage,
    private val api: BrokerAccountApi
) : BrokerFormRepository {

    override fun confirmAccount(screenSize: String): Completable {
        // Each stored product parameter becomes one property of a JSON object sent as
        // productParams; an empty map sends an empty object.
        val productParams = JsonObject().apply {
            brokerAccountStorage.getProductParams().forEach {
                addProperty(it.key, it.value)
            }
        }

        // A missing access token sends a null super token, and a null productId is sent as null
        // instead of failing.
        return api.confirmAccount(
            superToken = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) },
            userAgent = brokerAccountStorage.userAgent,
            screenSize = screenSize,
            body = ConfirmBrokerAccountRequest(
                deviceFingerprint = brokerAccountStorage.deviceInfoHashCode,
                eMail = brokerAccountStorage.brokerAccountUserEmail,
                productId = brokerAccountStorage.productId?.toInt(),
                productParams = productParams,
                birthCountry = brokerAccountStorage.birthCountry
            )
        )
            .convert()
            .doOnSuccess {
                // Saving the guid lets BrokerDocsSignDataRepository.getDocsSign fetch documents
                // for this confirmation; ignoreElement then drops the response body.
                brokerAccountStorage.requestGuid = it.guid
            }
            .ignoreElement()
    }

    /**
     * Needs no broker storage, only the optional super token built the same way as in
     * confirmAccount.
     */
    override fun getQuestionnaires(): Single<List<BrokerQuestionnaire>> {
        return api.getQuestionnaires(superToken = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }).convert()
    }
}
