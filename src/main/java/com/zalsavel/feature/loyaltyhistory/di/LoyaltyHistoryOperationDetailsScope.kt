/*
 * Wires the DI scope of the loyalty operation details screen. It is a named child of the parent
 * scope that provides the conditions interactor and its repository, is extended with the
 * fragment's activity and is turned into a fragment scope. install registers a binding that
 * creates LoyaltyHistoryDetailsViewModel with the given parameters, then passes the scope to the
 * caller's block.
 */
package com.zalsavel.feature.loyaltyhistory.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyaltyhistory.presentation.details.LoyaltyHistoryDetailsViewModel
import com.zalsavel.feature.loyaltyhistory.presentation.details.LoyaltyHistoryOperationDetailsFragment
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LoyaltyHistoryOperationDetailsScope @Inject constructor(
	val parentScope: Scope
) {

	companion object {
		private const val subScopeName = "loyalty_history_operation_details"
	}

	/**
	 * A getter, not a stored value: every read opens the child scope and installs a newly created
	 * module again.
	 */
	private val scope: Scope
		get() = parentScope.openSubScope(subScopeName).installModules(createModule())

	private fun createModule(): Module =
		module {

			bind<GetLoyaltyConditionsInteractor>()

			bind<LoyaltyRepository>().toClass<LoyaltyDataRepository>()

		}

	internal fun install(
		fragment: LoyaltyHistoryOperationDetailsFragment,
		parameters: LoyaltyHistoryDetailsViewModel.Parameters,
		block: FragmentScope.() -> Unit
	) {
		val viewModelsScope =
			scope.installModules(FragmentActivityModule(fragment.requireActivity()))
		val fragmentScope = viewModelsScope.asFragmentScope(fragment)

		val internalProvider = fragmentScope.createViewModelFactory {
			getInternalViewModel(LoyaltyHistoryDetailsViewModel::class)
		}

		// The ViewModelProvider is keyed to the internal fragment, so repeated lookups for that
		// fragment return the same view model instead of building a new one.
		fragmentScope.installViewModelBinding(LoyaltyHistoryDetailsViewModel::class, parameters) {
			ViewModelProvider(
				fragmentScope.getInternalFragment(),
				internalProvider
			).get(LoyaltyHistoryDetailsViewModel::class.java)
		}

		// The caller's block receives the scope returned by closeOnDestroy, after the view model
		// binding is in place.
		block(fragmentScope.closeOnDestroy())
	}
}
