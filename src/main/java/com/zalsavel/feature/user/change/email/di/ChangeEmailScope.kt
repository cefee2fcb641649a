/*
 * Builds the Toothpick dependency scope for the email change screen. A child scope named
 * "change_email" under the injected parent holds the screen's navigator, interactors, repository,
 * storage, API and analytics bindings. That scope is then turned into a fragment scope that also
 * binds the ViewModel. The caller's block runs last, against the fully configured scope.
 */
package com.zalsavel.feature.user.change.email.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.user.UserEmailInMemoryStorage
import com.zalsavel.feature.data.storage.user.UserEmailStorage
import com.zalsavel.feature.user.change.email.analytics.ChangeEmailAnalyticsHandler
import com.zalsavel.feature.user.change.email.analytics.ChangeEmailAnalyticsSender
import com.zalsavel.feature.user.change.email.data.ChangeEmailDataRepository
import com.zalsavel.feature.user.change.email.data.network.ChangeEmailApi
import com.zalsavel.feature.user.change.email.domain.ChangeEmailRepository
import com.zalsavel.feature.user.change.email.domain.GetLastEmailInteractor
import com.zalsavel.feature.user.change.email.domain.UpdateEmailInteractor
import com.zalsavel.feature.user.change.email.domain.ValidateEmailInteractor
import com.zalsavel.feature.user.change.email.presentation.ChangeEmailFragment
import com.zalsavel.feature.user.change.email.presentation.ChangeEmailViewModel
import com.zalsavel.feature.user.change.email.presentation.LocalChangeEmailNavigator

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChangeEmailScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * requireActivity throws if the fragment is not attached to an activity, so call this only
     * once the fragment has one.
     */
    internal fun install(fragment: ChangeEmailFragment, block: FragmentScope.() -> Unit) {
        parentScope
            .openChangeEmailScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory builds the ViewModel from this scope. Because retrieval goes through
                // the fragment's ViewModelProvider, an instance the fragment's ViewModelStore
                // already holds is returned instead of a new one.
                val viewModelProviderFactory =
                    createViewModelFactory { getInternalViewModel(ChangeEmailViewModel::class) }

                installViewModelBinding(ChangeEmailViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), viewModelProviderFactory)
                        .get(ChangeEmailViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    /**
     * openSubScope returns the existing child of that name if one is already open under the
     * parent.
     */
    private fun Scope.openChangeEmailScope() = openSubScope(
        "change_email"
    ).installModules(buildChangeEmailModule())

    private fun buildChangeEmailModule() = module {
        // Each binding without a target is bound to its own class, so Toothpick builds it through
        // its @Inject constructor.
        bind<LocalChangeEmailNavigator>()

        bind<GetLastEmailInteractor>()
        bind<UpdateEmailInteractor>()
        bind<ValidateEmailInteractor>()

        bind<ChangeEmailRepository>().toClass<ChangeEmailDataRepository>()

        // The repository's storage resolves to the in-memory implementation in this scope.
        bind<UserEmailStorage>().toClass<UserEmailInMemoryStorage>()

        // With providesSingleton, the provider's result is kept for this scope, so every injection
        // of ChangeEmailApi here gets the same instance.
        bind<ChangeEmailApi>().toProvider<ChangeEmailApiProvider>().providesSingleton()

        // Analytics events go to the sender that forwards them to the shared event sender.
        bind<ChangeEmailAnalyticsHandler>().toClass<ChangeEmailAnalyticsSender>()
    }

    companion object
}
