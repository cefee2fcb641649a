/*
 * Exposes the authorization feature by forwarding each AuthorizationFeature call to a matching
 * interactor. Each interactor is fetched from the feature scope only on first use: its lazy holder
 * runs scope.install, takes the instance inside the block and caches it for later calls. Public
 * methods add no logic and return the interactor's result as is.
 */
package com.zalsavel.feature.authorization

import com.zalsavel.domain.entity.authorization.LoginInfo
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.authorization.di.AuthorizationFeatureScope
import com.zalsavel.feature.authorization.domain.AuthorizeInteractor
import com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor
import com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor
import com.zalsavel.feature.authorization.domain.OnLogoutInteractor
import com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class AuthorizationFeatureImpl @Inject constructor(
    private val scope: AuthorizationFeatureScope
) : AuthorizationFeature {

    /**
     * Reading this property forces the lazy holder below, so the first authorize call pays for
     * resolving the interactor and later calls reuse it.
     */
    private val authorizeInteractor: AuthorizeInteractor
        get() = authorizeInteractorLazy.value
    private val authorizeInteractorLazy = androidLazy {
        // lateinit lets the install lambda assign this local; if install returned without running
        // the lambda, reading it on the next line would throw
        // UninitializedPropertyAccessException.
        lateinit var interactor: AuthorizeInteractor
        scope.install { interactor = getInstance(AuthorizeInteractor::class.java, null) }
        interactor
    }

    private val logoutInteractor: OnLogoutInteractor
        get() = logoutInteractorLazy.value
    private val logoutInteractorLazy = androidLazy {
        lateinit var interactor: OnLogoutInteractor
        scope.install { interactor = getInstance(OnLogoutInteractor::class.java, null) }
        interactor
    }

    private val refreshAccessTokenInteractor: RefreshAccessTokenInteractor
        get() = refreshAccessTokenInteractorLazy.value
    private val refreshAccessTokenInteractorLazy = androidLazy {
        lateinit var interactor: RefreshAccessTokenInteractor
        scope.install { interactor = getInstance(RefreshAccessTokenInteractor::class.java, null) }
        interactor
    }

    private val isAuthorizedLiveInteractor: IsAuthorizedLiveInteractor
        get() = isAuthorizedLiveInteractorLazy.value
    private val isAuthorizedLiveInteractorLazy: Lazy<IsAuthorizedLiveInteractor> = androidLazy {
        lateinit var interactor: IsAuthorizedLiveInteractor
        scope.install { interactor = getInstance(IsAuthorizedLiveInteractor::class.java, null) }
        interactor
    }

    private val isSessionActiveInteractor: IsSessionActiveInteractor
        get() = isSessionActiveInteractorLazy.value
    private val isSessionActiveInteractorLazy: Lazy<IsSessionActiveInteractor> = androidLazy {
        lateinit var interactor: IsSessionActiveInteractor
        scope.install { interactor = getInstance(IsSessionActiveInteractor::class.java, null) }
        interactor
    }

    /**
     * The pin and installId reach the interactor unchanged, and its Single is returned directly.
     */
    override fun authorize(pin: String, installId: String): Single<LoginInfo> =
        authorizeInteractor(pin, installId)

    override fun isAuthorizedLive(): Observable<Boolean> = isAuthorizedLiveInteractor()

    /**
     * The return type is inferred from whatever the logout interactor returns.
     */
    override fun logout() = logoutInteractor()
    @Throws(IOException::class)
    override fun refreshAccessToken() {
        refreshAccessTokenInteractor()
    }

    /**
     * Gives a one-off Boolean answer, unlike isAuthorizedLive, which returns an Observable stream.
     */
    override fun isSessionActive(): Boolean = isSessionActiveInteractor.invoke()
}
