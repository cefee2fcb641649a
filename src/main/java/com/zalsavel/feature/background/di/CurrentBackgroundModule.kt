/*
 * Bindings for the current-background use cases: the repository interface maps to its data
 * implementation, and both interactors are bound to themselves.
 */
package com.zalsavel.feature.background.di

import com.zalsavel.feature.background.data.BackgroundDataRepository
import com.zalsavel.feature.background.domain.BackgroundRepository
import com.zalsavel.feature.background.domain.GetCurrentBackgroundInteractor
import com.zalsavel.feature.background.domain.GetCurrentBackgroundLiveInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CurrentBackgroundModule : Module() {

    init {
        bind<BackgroundRepository>().toClass<BackgroundDataRepository>()
        // No target is given, so Toothpick builds these interactors from their @Inject
        // constructors.
        bind<GetCurrentBackgroundInteractor>()
        bind<GetCurrentBackgroundLiveInteractor>()
    }
}
