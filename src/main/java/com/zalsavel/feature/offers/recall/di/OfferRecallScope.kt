/*
 * Builds the dependency-injection scope for the offer recall screen and ties its ViewModel to the
 * fragment. A child scope is opened under the injected parent with the offer data bindings and
 * this screen's bindings. install then adds an activity module, turns the scope into a fragment
 * scope and registers a ViewModel binding keyed to the fragment arguments before passing the scope
 * to the caller's block. requireActivity throws if the fragment is not attached to an activity, so
 * install must run only while it is attached.
 */
package com.zalsavel.feature.offers.recall.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor
import com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor
import com.zalsavel.feature.offers.recall.presentation.LocalOfferRecallNavigator
import com.zalsavel.feature.offers.recall.presentation.LocalOfferRecallNavigatorImpl
import com.zalsavel.feature.offers.recall.presentation.OfferRecallFragment
import com.zalsavel.feature.offers.recall.presentation.OfferRecallFragmentArgs
import com.zalsavel.feature.offers.recall.presentation.OfferRecallViewModel
import com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val OFFER_RECALL_SCOPE_NAME = "offer_recall_scope"

class OfferRecallScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * This is a getter, not a stored value, so every read calls openSubScope with the same name
     * and installs both modules again.
     */
    private val openScope get() = parentScope.openSubScope(OFFER_RECALL_SCOPE_NAME)
        .installModules(OfferDataModule())
        .installModules(offerRecallModule)

    internal fun install(
        fragment: OfferRecallFragment,
        args: OfferRecallFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .run {
                // The factory resolves the ViewModel from this scope, so its constructor
                // dependencies come from the bindings installed above.
                val factory = createViewModelFactory { getInternalViewModel<OfferRecallViewModel>() }
                installViewModelBinding<OfferRecallViewModel>(args) {
                    // ViewModelProvider returns the instance internalFragment already holds and
                    // calls the factory only when none exists yet.
                    ViewModelProvider(internalFragment, factory)[OfferRecallViewModel::class.java]
                }
                block(closeOnDestroy())
            }
    }

    /**
     * This is also rebuilt on every read. A bind without toClass binds a type to itself, while
     * toClass binds an interface to its implementation.
     */
    private val offerRecallModule
        get() = module {
            bind<LocalOfferRecallNavigator>() toClass LocalOfferRecallNavigatorImpl::class
            bind<OfferAnalyticsSender>()
            bind<GetOfferInteractor>()
            bind<GetPhoneInteractor>()
            bind<AcceptOfferInteractor>()
            bind<UserInfoRepository>() toClass UserInfoDataRepository::class
        }

}
