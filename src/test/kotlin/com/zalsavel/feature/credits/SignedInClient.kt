/*
 * Implements RegistrationFeature for tests. Client data comes converted from the bank API's
 * getClientInfo, while the phone is whatever Single the caller passes; registration always reads
 * as done, and the setters do nothing.
 */
package com.zalsavel.feature.credits

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Observable
import io.reactivex.Single

/** The registration feature as the loans' screens read it: the signed-in client's data from the bank, and its phone. */
class SignedInClient(private val api: Api, private val phone: Single<String> = Single.just("79001234567")) : RegistrationFeature {
    /**
     * forceUpdate is ignored, and each call sends a fresh request, including the calls made
     * through clientType, clientTypeLive and getMaskedClientPhone.
     */
    override fun getClientInfo(forceUpdate: Boolean): Single<ClientInfo> = api.getClientInfo().convert()
    /**
     * This returns the same Single each time, so a deferred Single re-runs its source on every
     * subscription.
     */
    override fun getClientPhone(forceUpdate: Boolean): Single<String> = phone
    override fun isUserRegistered() = true
    override val clientTypeLive: Observable<ClientInfoSegment> get() = getClientInfo().map { it.segment }.toObservable()
    override val clientType: Single<ClientInfoSegment> get() = getClientInfo().map { it.segment }
    override fun getMaskedClientPhone(forceUpdate: Boolean): Single<String> = getClientInfo().map { it.clientMaskedPhone }
    override fun dropRegistration() = Unit
    override fun setShowMigrationMessageBinbank(isShow: Boolean) = Unit
    override fun setSbpEnabled(isEnabled: Boolean) = Unit
}
