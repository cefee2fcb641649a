/*
 * Declares the data and domain bindings that EsiaAccountScope installs. The repository interface
 * maps to its data implementation, the API comes from GosuslugiApiProvider, and the interactor is
 * bound to itself.
 */
package com.zalsavel.feature.gosuslugi.di

import com.zalsavel.feature.gosuslugi.data.GosuslugiDataRepository
import com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi
import com.zalsavel.feature.gosuslugi.domain.GosuslugiRepository
import com.zalsavel.feature.gosuslugi.domain.interactors.EsiaAccountInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal fun dataModule(): Module {
    return module {
        bind<GosuslugiRepository>().toClass<GosuslugiDataRepository>()
        bind<GosuslugiApi>().toProvider<GosuslugiApiProvider>()
    }
}

internal fun domainModule(): Module {
    return module {
        bind<EsiaAccountInteractor>()
    }
}
