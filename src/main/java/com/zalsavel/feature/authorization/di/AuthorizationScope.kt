/*
 * Builds the Toothpick dependency graph for the authorization fragment and hands it to a
 * caller-supplied block. createModule collects the feature bindings, openScope places them in a
 * child scope named "authorization" under the injected parent scope, and install adds the
 * activity, files and info-message modules, wraps the result as a FragmentScope and registers the
 * AuthorizationViewModel. Callers use only install, which runs the other two methods in that
 * order. The fragment must already be attached to an activity, because requireActivity throws
 * otherwise.
 */
package com.zalsavel.feature.authorization.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.authorization.analytics.AuthorizationAnalyticsHandler
import com.zalsavel.feature.authorization.analytics.AuthorizationAnalyticsHandlerImpl
import com.zalsavel.feature.authorization.data.AuthorizationDataRepository
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.feature.authorization.domain.AuthorizationAnalytics
import com.zalsavel.feature.authorization.domain.AuthorizationAnalyticsImpl
import com.zalsavel.feature.authorization.domain.AuthorizationRepository
import com.zalsavel.feature.authorization.domain.GetGreetingTextInteractor
import com.zalsavel.feature.authorization.presentation.AuthorizationFragment
import com.zalsavel.feature.authorization.presentation.AuthorizationFragmentArgs
import com.zalsavel.feature.authorization.presentation.AuthorizationNavigator
import com.zalsavel.feature.authorization.presentation.AuthorizationNavigatorImpl
import com.zalsavel.feature.authorization.presentation.AuthorizationViewModel
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.infomessages.di.InfoMessagesFeatureModule
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.data.repository.MetricsDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor
import com.zalsavel.legacy.domain.repository.MetricsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.GeolocationAlertModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Every scope opened here is a child of this parent, so any dependency not bound below is looked
 * up in the parent.
 */
class AuthorizationScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The fragment itself is bound, and the module is rebuilt on each call, so these bindings
     * belong to one fragment instance.
     */
    private fun createModule(fragment: AuthorizationFragment): Module = module {
        bind<Fragment>().toInstance(fragment)

        // Bindings with no target let Toothpick build the class itself through its injectable
        // constructor, creating a new instance on each request.
        bind<GeneratePinHashInteractor>()
        bind<GetGreetingTextInteractor>()

        // Object instances are bound as they are, so every consumer in this scope gets that same
        // object.
        bind<GeolocationAlertModel>().toInstance(GeolocationAlertModel)
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
        bind<PinSaltStorage>().toClass<PinSaltDataStorage>()
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
        bind<AuthorizationRepository>().toClass<AuthorizationDataRepository>()
        bind<AuthorizationNavigator>().toClass<AuthorizationNavigatorImpl>()

        // The provider runs at most once per scope, and later requests reuse the first API
        // instance it created.
        bind<AuthorizationSsoApi>().toProvider<AuthorizationSsoApiProvider>().providesSingleton()

        bind<AuthorizationAnalytics>().toClass<AuthorizationAnalyticsImpl>()
        bind<AuthorizationAnalyticsHandler>().toClass<AuthorizationAnalyticsHandlerImpl>()

        bind<StoreUserInfoInteractor>()

        // legacy
        bind<MetricsRepository>().toClass<MetricsDataRepository>()
        // Like the geolocation model, this binds a single shared object rather than a class to
        // construct.
        bind<InMemorySessionStorage>().toInstance(InMemorySessionDataStorage)
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<LegacyCardReissueInfoStorage>().toClass<CardReissueInfoInMemoryStorage>()
    }

    private fun openScope(fragment: AuthorizationFragment): Scope {
        return parentScope.openSubScope("authorization")
            .installModules(createModule(fragment))
    }

    /**
     * args reach only the view model binding, and block receives the finished scope.
     */
    internal fun install(fragment: AuthorizationFragment, args: AuthorizationFragmentArgs, block: FragmentScope.() -> Unit) {
        val scope = openScope(fragment)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                FilesModule(),
                InfoMessagesFeatureModule(),
            )
            .asFragmentScope(fragment)

        // The factory resolves the view model from the scope, so its constructor dependencies come
        // from the modules installed above.
        val authorizationViewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(AuthorizationViewModel::class)
        }
        // Creating the view model through ViewModelProvider on the fragment keeps one instance per
        // fragment ViewModelStore. A later install for a recreated fragment gets the stored
        // instance back, and the factory is used only when none exists yet.
        scope.installViewModelBinding(AuthorizationViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), authorizationViewModelFactory)[AuthorizationViewModel::class.java]
        }
        // block runs last, after every module and the view model binding are installed, so
        // anything it resolves from the scope can see them.
        block(scope.closeOnDestroy())
    }

}
