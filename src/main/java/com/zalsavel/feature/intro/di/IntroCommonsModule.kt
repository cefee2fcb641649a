/*
 * Toothpick module that binds the intro repository interface to its data implementation and
 * registers the intro interactors. IntroScope installs it in every scope that openScope creates.
 */
package com.zalsavel.feature.intro.di

import com.zalsavel.feature.intro.data.IntroDataRepository
import com.zalsavel.feature.intro.domain.IntroRepository
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.intro.domain.SetIntroShownInteractor
import com.zalsavel.feature.intro.domain.SetLightPremiumIntroShownInteractor
import com.zalsavel.feature.intro.domain.SetPremiumIntroShownInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class IntroCommonsModule : Module() {

    init {
        bind<IntroRepository>().toClass(IntroDataRepository::class)

        // Binding each class to itself lets Toothpick build these interactors, with their injected
        // dependencies, inside the scope.
        bind(SetIntroShownInteractor::class)
        bind(SetPremiumIntroShownInteractor::class)
        bind(SetLightPremiumIntroShownInteractor::class)
        bind(IsShowRootIntroInteractor::class)
    }

}
