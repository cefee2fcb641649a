/*
 * Toothpick factory for LocationManagerProvider: it takes the Context from the requesting scope
 * and passes it to the provider's constructor. No scope or singleton annotation is reported.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `GeolocationModule$LocationManagerProvider__Factory` : Factory<GeolocationModule.LocationManagerProvider> {

    /**
     * run passes the resolved Context in as this to the constructor.
     */
    override fun createInstance(scope: Scope): GeolocationModule.LocationManagerProvider =
        getTargetScope(scope)
            .getInstance(Context::class.java)
            .run { GeolocationModule.LocationManagerProvider(this) }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

}
