/*
 * Sets up dependency injection for the authorization feature. install opens a named Toothpick
 * child scope under the parent and installs the feature's own bindings along with the info
 * messages and offers modules. It then runs the caller's block against that scope and closes it
 * afterward. Everything the block resolves comes from this short-lived scope or its parents.
 */
package com.zalsavel.feature.authorization.di

import com.zalsavel.feature.authorization.data.AuthorizationDataRepository
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.feature.authorization.domain.AuthorizationRepository
import com.zalsavel.feature.authorization.domain.AuthorizeInteractor
import com.zalsavel.feature.authorization.domain.IsAuthorizedLiveInteractor
import com.zalsavel.feature.authorization.domain.IsSessionActiveInteractor
import com.zalsavel.feature.authorization.domain.OnLogoutInteractor
import com.zalsavel.feature.authorization.domain.RefreshAccessTokenInteractor
import com.zalsavel.feature.authorization.domain.RevokeTokenInteractor
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.infomessages.di.InfoMessagesFeatureModule
import com.zalsavel.feature.offers.di.OffersFeatureModule
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.root.domain.ClearSessionDataInteractor
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AuthorizationFeatureScope @Inject constructor(val parentScope: Scope) {

    private fun createAuthorizationModule() = module {

        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()

        // A bind with no target binds the type to itself, so Toothpick builds it through its
        // injectable constructor.
        bind<AuthorizationRepository>().toClass<AuthorizationDataRepository>()
        bind<OnLogoutInteractor>()
        bind<AuthorizeInteractor>()
        bind<IsAuthorizedLiveInteractor>()
        bind<IsSessionActiveInteractor>()
        bind<RefreshAccessTokenInteractor>()
        bind<RevokeTokenInteractor>()
        bind<ClearSessionDataInteractor>()

        // providesSingleton makes Toothpick treat the provider's result as one shared instance
        // within this scope.
        bind<AuthorizationSsoApi>().toProvider<AuthorizationSsoApiProvider>().providesSingleton()

        bind<LegacyCardReissueInfoStorage>().toClass<CardReissueInfoInMemoryStorage>()
    }

    internal fun install(block: Scope.() -> Unit) {
        // The subscope is opened with a fixed name, so repeated installs refer to the same named
        // child of the parent.
        val scope = parentScope.openSubScope(FEATURE_SCOPE_NAME).apply {
            installModules(
                createAuthorizationModule(),
                InfoMessagesFeatureModule(),
                OffersFeatureModule()
            )
        }
        block.invoke(scope)
        // Reached only if block returns normally. An exception thrown from block propagates before
        // this line.
        scope.close()
    }

}
