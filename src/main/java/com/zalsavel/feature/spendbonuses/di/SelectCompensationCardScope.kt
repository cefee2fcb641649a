/*
 * Sets up a Toothpick sub-scope for the compensation card selection dialog and lets the fragment
 * obtain its view model from it. install opens the scope chain under the injected parent and adds
 * bindings for the analytics handler, the two interactors and the legacy Api. It then wraps the
 * scope as a fragment scope and registers a view model factory and binding, together with the
 * navigation arguments. Last, it runs the caller's block with the scope returned by closeOnDestroy
 * as its receiver.
 */
package com.zalsavel.feature.spendbonuses.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandler
import com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandlerImpl
import com.zalsavel.feature.spendbonuses.domain.GetCardsForTransactionCompensationInteractor
import com.zalsavel.feature.spendbonuses.domain.GetTransactionByIdInteractor
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardBottomSheetDialogFragment
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardBottomSheetDialogFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.selectCard.SelectCompensationCardViewModel
import com.zalsavel.legacy.data.network.api.Api
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SelectCompensationCardScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * A getter, not a stored value: each access reopens spend_bonuses and then
     * select_compensation_card under the parent, and Toothpick returns an existing child of the
     * same name rather than creating another.
     */
    private val scope: Scope
        get() = parentScope
            .openSubScope("spend_bonuses")
            .openSubScope(SCOPE_NAME)

    // ------------------- Public part ----------------------

    internal fun install(
        fragment: SelectCompensationCardBottomSheetDialogFragment,
        arguments: SelectCompensationCardBottomSheetDialogFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        scope.installModules(
            selectCompensationCardModule()
        ).run {
            asFragmentScope(fragment).apply {
                // The factory resolves the view model from the scope, so its constructor
                // dependencies come from the module installed above.
                val fragmentFactory = createViewModelFactory {
                    getInternalViewModel(SelectCompensationCardViewModel::class)
                }

                // ViewModelProvider keys the instance to the fragment, so repeated lookups return
                // the same view model instead of building a new one.
                installViewModelBinding(SelectCompensationCardViewModel::class, arguments) {
                    ViewModelProvider(getInternalFragment(), fragmentFactory)
                        .get(SelectCompensationCardViewModel::class.java)
                }

                block(closeOnDestroy())
            }
        }
    }

    // ------------------- Private part ----------------------

    private fun selectCompensationCardModule(): Module = module {
        bind<SelectCompensationCardAnalyticsHandler>().toClass<SelectCompensationCardAnalyticsHandlerImpl>()

        // Bound without a target, so Toothpick builds each interactor from its own injectable
        // constructor.
        bind<GetTransactionByIdInteractor>()
        bind<GetCardsForTransactionCompensationInteractor>()

        // Each Api injection in this scope is created by ApiProvider through ApiFactory.
        bind<Api>().toProvider<ApiProvider>()
    }

    companion object {
        private const val SCOPE_NAME = "select_compensation_card"
    }
}
