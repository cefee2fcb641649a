/*
 * Builds a throwaway Toothpick child scope of the injected parent that carries the registration
 * storage, repository and drop-interactor bindings, and hands out instances from it.
 * openAndGetLazyInstance opens the child named by REGISTRATION_FEATURE_SCOPE, installs a fresh
 * module from createFeatureModule, resolves T and closes the child again. The caller only gets the
 * resolved object, wrapped in a Lazy.
 */
package com.zalsavel.feature.registration.common.di

import com.zalsavel.feature.registration.common.data.repository.ClientInfoDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.DropRegistrationInteractor
import com.zalsavel.feature.registration.common.domain.repository.ClientInfoRepository
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under the parent each time an instance is requested.
 */
private const val REGISTRATION_FEATURE_SCOPE = "registration_feature"

class RegistrationFeatureScope @Inject constructor(@PublishedApi internal val parentScope: Scope) {

    // Opens a short-lived sub scope, takes the instance from it and closes the scope again
    internal inline fun <reified T : Any> openAndGetLazyInstance(): Lazy<T> = androidLazy {
        val scope = parentScope
            .openSubScope(REGISTRATION_FEATURE_SCOPE)
            .installModules(createFeatureModule())
        // A null name resolves the unnamed binding of T.
        val instance = scope.getInstance(T::class.java, null)
        // The child scope is closed before the instance is returned, so nothing else can resolve
        // from it; the instance itself is still held and returned.
        scope.close()
        instance
    }

    @PublishedApi
    internal fun createFeatureModule() = module {
        bind<PinSaltStorage>().toClass<PinSaltDataStorage>()
        bind<ClientInfoRepository>().toClass<ClientInfoDataRepository>()
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()

        // A bare bind with no target binds the class to itself, so Toothpick builds it through its
        // @Inject constructor.
        bind<DropRegistrationInteractor>()
    }
}
