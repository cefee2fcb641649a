/*
 * Builds the Toothpick scope that supplies the create-PIN screen and its view model. install opens
 * a child of the injected parent scope named "create_pin", installs this screen's bindings and a
 * FragmentActivityModule for the host activity, and wraps the result as a FragmentScope. A
 * view-model factory and binding are added next, and the caller's block runs last, so every
 * binding exists before the block uses it.
 */
package com.zalsavel.feature.registration.createpin.di

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.registration.createpin.domain.AuthorizeWithPinCreationInteractor
import com.zalsavel.feature.registration.createpin.presentation.CreatePinFragment
import com.zalsavel.feature.registration.createpin.presentation.CreatePinFragmentArgs
import com.zalsavel.feature.registration.createpin.presentation.CreatePinNavigator
import com.zalsavel.feature.registration.createpin.presentation.CreatePinNavigatorImpl
import com.zalsavel.feature.registration.createpin.presentation.CreatePinViewModel
import com.zalsavel.feature.root.domain.OnLoginInteractor
import com.zalsavel.legacy.app.internal.di.app.provider.LegacySharedPreferencesProvider
import com.zalsavel.legacy.data.repository.LogEventsDataRepository
import com.zalsavel.legacy.data.repository.MetricsDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.data.storage.NotificationStorage
import com.zalsavel.legacy.data.storage.impl.NotificationDataStorage
import com.zalsavel.legacy.domain.repository.LogEventsRepository
import com.zalsavel.legacy.domain.repository.MetricsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.GeolocationAlertModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CreatePinScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Interfaces are mapped to concrete classes, and a bind with no target makes the class
     * injectable as itself. AuthorizeWithPinCreationInteractor's other parameters, such as
     * AuthorizationFeature and ThreadScheduler, are not bound here and are resolved elsewhere in
     * the scope chain.
     */
    @Suppress("LongMethod")
    private fun createModule(fragment: CreatePinFragment) = module {
        // Anything that asks for a Fragment receives this exact screen.
        bind(Fragment::class).toInstance(fragment)
        bind(RegistrationRepository::class).toClass<RegistrationDataRepository>()
        bind(RegistrationStorage::class).toClass<RegistrationDataStorage>()
        bind(PinSaltStorage::class).toClass<PinSaltDataStorage>()
        bind(GeneratePinHashInteractor::class)
        bind(AuthorizeWithPinCreationInteractor::class)
        bind(OnLoginInteractor::class)
        bind(CreatePinNavigator::class).toClass<CreatePinNavigatorImpl>()
        bind(RegistrationAnalyticsHandler::class).toClass<RegistrationAnalyticsSender>()
        bind(UserInfoRepository::class).toClass<UserInfoDataRepository>()
        bind(MetricsRepository::class).toClass<MetricsDataRepository>()
        bind(NotificationStorage::class).toClass<NotificationDataStorage>()
        // Toothpick obtains SharedPreferences from LegacySharedPreferencesProvider rather than
        // from a fixed instance.
        bind(SharedPreferences::class).toProvider(LegacySharedPreferencesProvider::class)
        bind(LogEventsRepository::class).toClass<LogEventsDataRepository>()
        // GeolocationAlertModel is used as a value, so that single object is bound as the
        // instance.
        bind(GeolocationAlertModel::class).toInstance(GeolocationAlertModel)
    }

    /**
     * openSubScope returns the open child named "create_pin" if one exists, or else creates it,
     * and this screen's module is installed on it.
     */
    private fun openScope(fragment: CreatePinFragment): Scope {
        return parentScope.openSubScope("create_pin")
            .installModules(createModule(fragment))
    }

    /**
     * parameters is passed only to the view-model binding, and block receives the result of
     * calling closeOnDestroy on the scope.
     */
    fun install(fragment: CreatePinFragment, parameters: CreatePinFragmentArgs, block: FragmentScope.() -> Unit) {
        val scope =
            openScope(fragment)
                .installModules(FragmentActivityModule(fragment.requireActivity()))
                .asFragmentScope(fragment)

        // The lambda builds CreatePinViewModel via getInternalViewModel on this scope, so it sees
        // the bindings installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(CreatePinViewModel::class) }

        scope.installViewModelBinding(CreatePinViewModel::class, parameters) {
            // ViewModelProvider hands back the CreatePinViewModel already in the owner's store, or
            // creates one through factory.
            ViewModelProvider(scope.internalFragment, factory).get(CreatePinViewModel::class.java)
        }

        block(scope.closeOnDestroy())
    }
}
