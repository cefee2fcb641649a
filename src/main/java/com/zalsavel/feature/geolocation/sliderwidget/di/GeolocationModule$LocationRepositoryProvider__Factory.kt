/*
 * Internal Toothpick factory that creates LocationRepositoryProvider, resolving Context,
 * LocationManager, GeolocationStorage and GetGeoServiceProviderInteractor from the scope passed
 * in. Every annotation flag returns false, so the provider is neither scoped, singleton nor
 * releasable.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import android.content.Context
import android.location.LocationManager
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.GetGeoServiceProviderInteractor
import toothpick.Factory
import toothpick.Scope

internal class `GeolocationModule$LocationRepositoryProvider__Factory` : Factory<GeolocationModule.LocationRepositoryProvider> {

    override fun createInstance(scope: Scope): GeolocationModule.LocationRepositoryProvider {
        // getTargetScope returns the scope unchanged, so lookups happen in the scope doing the
        // injection.
        val targetScope = getTargetScope(scope)

        // Order follows the provider's constructor; LocationManager itself comes from
        // LocationManagerProvider through the module binding.
        return GeolocationModule.LocationRepositoryProvider(
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(LocationManager::class.java),
            targetScope.getInstance(GeolocationStorage::class.java),
            targetScope.getInstance(GetGeoServiceProviderInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

}
