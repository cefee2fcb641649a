/*
 * Toothpick factory that builds GeolocationRepositoryProvider by fetching its four constructor
 * dependencies from the scope it is given. The annotation flags all report false, so Toothpick
 * treats the provider as unscoped and non-singleton.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import android.content.Context
import android.location.LocationManager
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.GetGeoServiceProviderInteractor
import toothpick.Factory
import toothpick.Scope

class `GeolocationModule$GeolocationRepositoryProvider__Factory` : Factory<GeolocationModule.GeolocationRepositoryProvider> {

    override fun createInstance(scope: Scope): GeolocationModule.GeolocationRepositoryProvider {
        // The target scope is the requesting scope itself, so dependencies resolve from wherever
        // injection happens.
        val targetScope = getTargetScope(scope)

        // Argument order matches the provider's constructor: context, location manager, storage,
        // detector.
        return GeolocationModule.GeolocationRepositoryProvider(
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
