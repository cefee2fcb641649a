/*
 * Opens a named child scope under the injected parent scope, installs GeolocationModule and a
 * bindings module into it, runs the caller's block against that scope and then calls close on it.
 * The bindings map SliderWidget to GeolocationSliderWidget and the helper, navigator and
 * activity-delegate interfaces to their implementations. The alert model is bound to one object
 * instance, which the widget and ShouldShowGeolocationAlertInteractor therefore share. Anything
 * the block needs from the scope has to be resolved inside the block, because close is called
 * right after it returns.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelper
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelperImpl
import com.zalsavel.feature.geolocation.domain.CheckLocationSettingsInteractor
import com.zalsavel.feature.geolocation.domain.UpdateCurrentLocationInteractor
import com.zalsavel.feature.geolocation.sliderwidget.domain.ShouldShowGeolocationAlertInteractor
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidget
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetHelper
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetHelperImpl
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetNavigator
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.model.GeolocationAlertModel
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class GeolocationSlideScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Being inline, the block runs synchronously between the module installation and the close
     * call.
     */
    internal inline fun installWidget(block: Scope.() -> Unit) {
        parentScope
            .openSubScope(GEOLOCATION_SLIDE_SCOPE)
            .installModules(
                GeolocationModule(),
                createBindingsModule()
            )
            .also(block)
            .close()
    }

    private fun createBindingsModule() = module(GeolocationSlideScopeBindings.instance)

    private object GeolocationSlideScopeBindings {

        // Bare bind calls bind a class to itself, so those interactors are built through their own
        // @Inject constructors. GeolocationAlertModel is both the type and the object passed to
        // toInstance.
        val instance: Module.() -> Unit = {
            bind<CheckLocationSettingsInteractor>()
            bind<UpdateCurrentLocationInteractor>()
            bind<ShouldShowGeolocationAlertInteractor>()
            bind<GeolocationAlertModel>().toInstance(GeolocationAlertModel)
            bind<SliderWidget>().toClass<GeolocationSliderWidget>()
            bind<ActivityDelegateHelper>().toClass<ActivityDelegateHelperImpl>()
            bind<GeolocationSliderWidgetHelper>().toClass<GeolocationSliderWidgetHelperImpl>()
            bind<GeolocationSliderWidgetNavigator>().toClass<GeolocationSliderWidgetNavigatorImpl>()
        }
    }

    companion object {
        /**
         * Name of the child scope opened under parentScope.
         */
        private const val GEOLOCATION_SLIDE_SCOPE = "geolocation_slide_scope"
    }
}
