/*
 * Builds short-lived Toothpick child scopes under a parent scope for the info-messages feature.
 * Each call opens a subscope named "info_messages" and installs the core bindings, plus the widget
 * bindings for installWidget. It then runs the caller's block against that scope and closes it, so
 * callers must take the instances they need inside the block.
 */
package com.zalsavel.feature.infomessages.di

import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsStorage
import com.zalsavel.feature.infomessages.data.InfoMessagesDataRepository
import com.zalsavel.feature.infomessages.domain.AddInfoMessageInteractor
import com.zalsavel.feature.infomessages.domain.FetchInfoMessagesInteractor
import com.zalsavel.feature.infomessages.domain.GetInfoMessagesInteractor
import com.zalsavel.feature.infomessages.domain.InfoMessagesRepository
import com.zalsavel.feature.infomessages.presentation.InfoMessagesWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InfoMessagesScope @Inject constructor(private val parentScope: Scope) {

    private fun infoMessagesModule() = module {
        // With no target class, AddInfoMessageInteractor is bound to itself and built through its
        // injectable constructor.
        bind<AddInfoMessageInteractor>()
        bind<InfoMessagesRepository>().toClass<InfoMessagesDataRepository>()
        bind<InfoMessagesStorage>().toClass<InfoMessagesInMemoryStorage>()
        bind<RestrictionsStorage>().toClass<RestrictionsInMemoryStorage>()
    }

    private fun widgetModule() = module {
        bind<SliderWidget>().toClass<InfoMessagesWidget>()
        bind<FetchInfoMessagesInteractor>()
        bind<GetInfoMessagesInteractor>()
    }

    private fun openScope(): Scope = parentScope.openSubScope("info_messages").installModules(infoMessagesModule())

    fun install(block: Scope.() -> Unit) {
        openScope().also(block).close()
    }

    /**
     * widgetModule is installed on top of the core module, so the widget's dependencies, such as
     * the repository, resolve from the same scope.
     */
    fun installWidget(block: Scope.() -> Unit) {
        openScope()
            .installModules(widgetModule())
            .also(block)
            .close()
    }
}
