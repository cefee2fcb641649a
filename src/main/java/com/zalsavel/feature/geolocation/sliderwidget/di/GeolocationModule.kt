/*
 * Toothpick module wiring the geolocation data layer. Repository and LocationManager bindings go
 * through Provider classes; the two repository providers call GetGeoServiceProviderInteractor in
 * get() and build the Huawei or Google implementation, failing with IllegalStateException when
 * detection returns UNKNOWN. Storage is bound to the in-memory implementation, and the two
 * interactors are bound to themselves.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.feature.geolocation.data.repository.GoogleGeolocationRepository
import com.zalsavel.feature.geolocation.data.repository.GoogleLocationRepository
import com.zalsavel.feature.geolocation.data.repository.HuaweiGeolocationRepository
import com.zalsavel.feature.geolocation.data.repository.HuaweiLocationRepository
import com.zalsavel.feature.geolocation.data.repository.LocationRepository
import com.zalsavel.feature.geolocation.data.storage.GeolocationInMemoryStorage
import com.zalsavel.feature.geolocation.data.storage.GeolocationStorage
import com.zalsavel.feature.geolocation.domain.CheckLocationServiceAvailabilityInteractor
import com.zalsavel.feature.geolocation.domain.GetGeoServiceProviderInteractor
import com.zalsavel.feature.geolocation.domain.entity.GetServiceProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

class GeolocationModule : Module() {

    init {
        // Both repository providers receive this storage binding.
        bind<GeolocationStorage>().toClass<GeolocationInMemoryStorage>()

        bind<GeolocationRepository>().toProvider<GeolocationRepositoryProvider>()
        bind<LocationRepository>().toProvider<LocationRepositoryProvider>()
        // Repositories depend on this binding; when getSystemService returns null the provider
        // throws instead of injecting null.
        bind<LocationManager>().toProvider<LocationManagerProvider>()
        // bind with no target binds the class to itself, created through its own factory.
        bind<CheckLocationServiceAvailabilityInteractor>()
        bind<GetGeoServiceProviderInteractor>()
    }

    class GeolocationRepositoryProvider @Inject constructor(
        private val context: Context,
        private val locationManager: LocationManager,
        private val geolocationStorage: GeolocationStorage,
        private val geoServiceProviderInteractor: GetGeoServiceProviderInteractor
    ) : Provider<GeolocationRepository> {

        /**
         * Detection runs on each get() call rather than once when the module is built.
         */
        override fun get(): GeolocationRepository =
            when (geoServiceProviderInteractor()) {
                GetServiceProvider.HUAWEI -> HuaweiGeolocationRepository(context, locationManager, geolocationStorage)
                GetServiceProvider.GOOGLE -> GoogleGeolocationRepository(context, locationManager, geolocationStorage)
                // error throws IllegalStateException; CheckLocationServiceAvailabilityInteractor
                // tests the same condition and reports it as a failed Completable instead.
                GetServiceProvider.UNKNOWN -> error("Unknown location service provider")
            }
    }

    /**
     * Same selection as GeolocationRepositoryProvider but yields the LocationRepository
     * implementations; internal, so it is visible only within its compilation module.
     */
    internal class LocationRepositoryProvider @Inject constructor(
        private val context: Context,
        private val locationManager: LocationManager,
        private val geolocationStorage: GeolocationStorage,
        private val geoServiceProviderInteractor: GetGeoServiceProviderInteractor
    ) : Provider<LocationRepository> {

        override fun get(): LocationRepository =
            when (geoServiceProviderInteractor()) {
                GetServiceProvider.HUAWEI -> HuaweiLocationRepository(context, locationManager, geolocationStorage)
                GetServiceProvider.GOOGLE -> GoogleLocationRepository(context, locationManager, geolocationStorage)
                GetServiceProvider.UNKNOWN -> error("Unknown location service provider")
            }
    }

    class LocationManagerProvider @Inject constructor(
        private val context: Context
    ) : Provider<LocationManager> {

        /**
         * ContextCompat returns null when the service cannot be obtained, which is turned into
         * IllegalStateException here.
         */
        override fun get(): LocationManager =
            ContextCompat.getSystemService(context, LocationManager::class.java)
                ?: error("Cannot obtain LocationManager")
    }
}
