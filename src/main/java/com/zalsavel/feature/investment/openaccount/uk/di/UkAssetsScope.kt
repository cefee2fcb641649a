/*
 * Builds the dependency scope for the UK assets screen in two steps. First, openScope creates a
 * named child of the parent scope holding the assets repository and interactor. Then install adds
 * the activity and shared UK account bindings, wraps the result as a fragment scope, binds the
 * view model to the screen arguments and runs the caller's block on it.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkAssetsDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkAssetsRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetAssetsByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.assets.UkAssetsFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.assets.UkAssetsFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.assets.UkAssetsViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class UkAssetsScope @Inject constructor(val parentScope: Scope) {

	internal fun install(
		fragment: UkAssetsFragment,
		args: UkAssetsFragmentArgs,
		block: FragmentScope.() -> Unit,
	) = openScope()
		.installModules(FragmentActivityModule(fragment.requireActivity()), UkAccountModule())
		.asFragmentScope(fragment)
		.also { fragmentScope ->
			fragmentScope.installViewModelBinding<UkAssetsViewModel>(args)
		}
		.closeOnDestroy()
		.run(block)

	/**
	 * This scope uses a different name from the term screen's scope, so the UkAccountModule
	 * singletons installed here are instances separate from that screen's.
	 */
	private fun openScope() = parentScope
		.openSubScope(SCOPE_NAME)
		.installModules(assetsModule())

	private fun assetsModule() = module {
		// The repository is bound without singleton, so each injection of UkAssetsRepository
		// builds a new UkAssetsDataRepository.
		bind<UkAssetsRepository>().toClass<UkAssetsDataRepository>()
		bind<GetAssetsByIdInteractor>()

	}

}

private const val SCOPE_NAME = "uk_assets_scope"
