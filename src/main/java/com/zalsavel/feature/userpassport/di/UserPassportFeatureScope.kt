/*
 * Builds a short-lived Toothpick subscope for the passport feature. install opens a child of the
 * injected parent scope, fills it with the module below, hands it to the caller's block and then
 * closes it. The module wires the API, repository, interactor, slide widget and navigator
 * together.
 */
package com.zalsavel.feature.userpassport.di

import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.userpassport.data.UserPassportDataRepository
import com.zalsavel.feature.userpassport.data.network.UserPassportApi
import com.zalsavel.feature.userpassport.domain.UserPassportRepository
import com.zalsavel.feature.userpassport.slide.domain.PassportInvalidSlideInteractor
import com.zalsavel.feature.userpassport.slide.presentation.PassportInvalidSlideLocalNavigator
import com.zalsavel.feature.userpassport.slide.presentation.PassportInvalidSlideLocalNavigatorImpl
import com.zalsavel.feature.userpassport.slide.presentation.PassportInvalidSlideWidget
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val SCOPE_NAME = "user_passport_feature"

internal class UserPassportFeatureScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Only the API is held as a singleton inside the subscope; the other bindings produce a new
     * instance on each lookup, and SliderWidget resolves to the passport slide.
     */
    private fun createModule(): Module = module {
        bind<UserPassportApi>().toProvider<UserPassportApiProvider>().providesSingleton()
        bind<UserPassportRepository>().toClass<UserPassportDataRepository>()
        bind<PassportInvalidSlideInteractor>()
        bind<SliderWidget>().toClass<PassportInvalidSlideWidget>()
        bind<PassportInvalidSlideLocalNavigator>().toClass<PassportInvalidSlideLocalNavigatorImpl>()
    }


    /**
     * Every lookup must happen inside block, because close is called on the scope right after
     * block returns.
     */
    fun install(block: Scope.() -> Unit) {
        parentScope
                .openSubScope(SCOPE_NAME)
                .installModules(createModule())
                .apply(block)
                .close()
    }
}
