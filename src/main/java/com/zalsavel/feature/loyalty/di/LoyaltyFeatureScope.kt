/*
 * Describes the loyalty feature's bindings and gives lazy access to objects built from them. Each
 * use of openAndGetLazyInstance opens a "loyalty_feature" subscope with createModule, takes one
 * instance and closes the scope again.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.feature.loyalty.data.LoyaltyApi
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LoyaltyFeatureScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Opens a short-lived feature subscope, takes the instance out of it and closes the scope again.
     */
    internal inline fun <reified T> openAndGetLazyInstance(): Lazy<T> = androidLazy {
        // Installs the modules on every run, because the subscope from an earlier run has already
        // been closed.
        val scope = parentScope.openSubScope("loyalty_feature")
            .installModules(createModule())
        val instance = scope.getInstance(T::class.java, null)
        // Closing here, once the instance has been taken, means no subscope stays open after the
        // lazy value exists.
        scope.close()
        instance
    }

    fun createModule() = module {

        bind(LoyaltyRepository::class).toClass(LoyaltyDataRepository::class)

        bind(LoyaltyStorage::class).toClass(LoyaltyInMemoryStorage::class)
        // The API comes from LoyaltyApiProvider, and providesSingleton keeps one instance in a
        // scope that installs this module.
        bind(LoyaltyApi::class).toProvider(LoyaltyApiProvider::class).providesSingleton()

        bind(GetLoyaltyInteractor::class)
    }
}
