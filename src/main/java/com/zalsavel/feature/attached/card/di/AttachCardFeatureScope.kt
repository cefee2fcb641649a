/*
 * Builds a Toothpick child scope for the attached cards widget of the products list and lends it
 * to a caller for the length of one block. install opens the subscope under the injected
 * parentScope, installs widgetModule, runs block with it and then closes it, so anything taken
 * from the scope is resolved while block runs. widgetModule maps the widget, navigator, repository
 * and state storage to their implementations and binds the four interactors to themselves.
 */
package com.zalsavel.feature.attached.card.di

import com.zalsavel.feature.attached.card.list.data.AttachCardListDataRepository
import com.zalsavel.feature.attached.card.list.data.AttachCardListWidgetStatePreferencesStorage
import com.zalsavel.feature.attached.card.list.domain.AttachCardListRepository
import com.zalsavel.feature.attached.card.list.domain.AttachCardListWidgetStateStorage
import com.zalsavel.feature.attached.card.list.domain.FetchAttachCardsInteractor
import com.zalsavel.feature.attached.card.list.domain.GetAttachCardsLiveInteractor
import com.zalsavel.feature.attached.card.list.domain.IsAttachCardsWidgetExpandedInteractor
import com.zalsavel.feature.attached.card.list.domain.SaveAttachCardsWidgetStateInteractor
import com.zalsavel.feature.attached.card.list.presentation.AttachCardListWidget
import com.zalsavel.feature.attached.card.list.presentation.LocalAttachCardWidgetNavigator
import com.zalsavel.feature.attached.card.list.presentation.LocalAttachCardWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The attached cards widget of the products list, made in a child scope of parentScope.
 */
internal class AttachCardFeatureScope @Inject constructor(private val parentScope: Scope) {

    /** Opens the "attached_cards" subscope for block and closes it after. */
    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope("attached_cards")
            .installModules(widgetModule())
        block(scope)
        // Reached only after block returns, so nothing obtained from the scope should be kept past
        // block.
        scope.close()
    }

    private fun widgetModule(): Module = module {
        // The products list asks for a ProductsListWidget, and this scope answers with the
        // attached cards widget.
        bind<ProductsListWidget>().toClass<AttachCardListWidget>()
        bind<LocalAttachCardWidgetNavigator>().toClass<LocalAttachCardWidgetNavigatorImpl>()
        bind<AttachCardListRepository>().toClass<AttachCardListDataRepository>()
        bind<AttachCardListWidgetStateStorage>().toClass<AttachCardListWidgetStatePreferencesStorage>()
        // Bound to themselves, so Toothpick builds them through their @Inject constructors using
        // the repository and storage bound above.
        bind<FetchAttachCardsInteractor>()
        bind<GetAttachCardsLiveInteractor>()
        bind<IsAttachCardsWidgetExpandedInteractor>()
        bind<SaveAttachCardsWidgetStateInteractor>()
    }
}
