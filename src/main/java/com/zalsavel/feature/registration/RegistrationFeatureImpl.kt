/*
 * Exposes the registration feature's contract by forwarding each call to one of four interactors,
 * each resolved lazily from dependency injection. Every interactor is built the same way: a new
 * child scope of scope.parentScope gets the feature module installed, the interactor is fetched,
 * and the child scope is closed before the instance is returned. All four builds share one
 * class-level lock. After that, the methods pass the interactor's result, including any Single or
 * Observable, straight back unchanged.
 */
package com.zalsavel.feature.registration

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.registration.common.di.RegistrationFeatureScope
import com.zalsavel.feature.registration.common.domain.ClientInfoInteractor
import com.zalsavel.feature.registration.common.domain.ClientInfoSegmentInteractor
import com.zalsavel.feature.registration.common.domain.DropRegistrationInteractor
import com.zalsavel.feature.registration.common.domain.IsUserRegisteredInteractor
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The injected scope is captured only by the four lazy blocks; nothing is resolved while the
 * constructor runs.
 */
class RegistrationFeatureImpl @Inject constructor(
    scope: RegistrationFeatureScope
) : RegistrationFeature {
    /**
     * The lock is the class object, so it is shared by every instance of this class and all four
     * builds, and only one of these child scopes is open at a time.
     */
    private val isUserRegisteredInteractorLazy = androidLazy { synchronized(RegistrationFeatureImpl::class.java) {
        val subScope = scope.parentScope
            .openSubScope("registration_feature")
            .installModules(scope.createFeatureModule())
        // The instance is fetched before close, so resolution happens while the child scope is
        // still open; the returned object is kept and used after the scope is closed.
        val instance = subScope.getInstance(IsUserRegisteredInteractor::class.java, null)
        subScope.close()
        instance
    } }
    /**
     * Same steps as above, so each interactor gets its own short-lived sub-scope with the same
     * name; one at a time, as a sub-scope closed on one thread can't be used on another.
     */
    private val dropRegistrationInteractorLazy = androidLazy { synchronized(RegistrationFeatureImpl::class.java) {
        val subScope = scope.parentScope
            .openSubScope("registration_feature")
            .installModules(scope.createFeatureModule())
        val instance = subScope.getInstance(DropRegistrationInteractor::class.java, null)
        subScope.close()
        instance
    } }
    private val clientInfoSegmentInteractorLazy = androidLazy { synchronized(RegistrationFeatureImpl::class.java) {
        val subScope = scope.parentScope
            .openSubScope("registration_feature")
            .installModules(scope.createFeatureModule())
        val instance = subScope.getInstance(ClientInfoSegmentInteractor::class.java, null)
        subScope.close()
        instance
    } }
    private val clientInfoInteractorLazy = androidLazy { synchronized(RegistrationFeatureImpl::class.java) {
        val subScope = scope.parentScope
            .openSubScope("registration_feature")
            .installModules(scope.createFeatureModule())
        val instance = subScope.getInstance(ClientInfoInteractor::class.java, null)
        subScope.close()
        instance
    } }

    /**
     * Each property reads through its androidLazy delegate above, so the first access may wait on
     * the shared class lock while the interactor is built.
     */
    private val clientInfoInteractor by clientInfoInteractorLazy
    private val clientInfoSegmentInteractor by clientInfoSegmentInteractorLazy
    private val dropRegistrationInteractor by dropRegistrationInteractorLazy
    private val isUserRegisteredInteractor by isUserRegisteredInteractorLazy

    override fun dropRegistration() {
        dropRegistrationInteractor.invoke()
    }

    override fun getClientInfo(forceUpdate: Boolean): Single<ClientInfo> =
        clientInfoInteractor.getClientInfo(forceUpdate)

    override fun getClientPhone(forceUpdate: Boolean): Single<String> =
        clientInfoInteractor.getClientPhone(forceUpdate)

    /**
     * This is a getter rather than a stored value, so each read calls the interactor again and
     * returns whatever Single it hands back.
     */
    override val clientType: Single<ClientInfoSegment>
        get() = clientInfoSegmentInteractor.get()

    override val clientTypeLive: Observable<ClientInfoSegment>
        get() = clientInfoSegmentInteractor.getLive()

    override fun getMaskedClientPhone(forceUpdate: Boolean): Single<String> =
        clientInfoInteractor.getMaskedClientPhone(forceUpdate)

    /**
     * Unlike the other members, this returns a plain Boolean, so the interactor's work runs
     * synchronously on the caller's thread.
     */
    override fun isUserRegistered(): Boolean = isUserRegisteredInteractor.invoke()

    override fun setSbpEnabled(enabled: Boolean) {
        clientInfoInteractor.setSbpEnabled(enabled)
    }

    override fun setShowMigrationMessageBinbank(show: Boolean) {
        clientInfoInteractor.setShowMigrationMessageBinbank(show)
    }
}
