/*
 * Builds the dependency scope for the UK term screen. A named child of the injected parent scope
 * gets the shared UK account bindings, the activity bindings and the term interactor. It is then
 * wrapped as a fragment scope with the view model bound to the screen arguments. Last, the
 * caller's block runs with that scope as receiver. The modules are installed before the view model
 * binding, so the view model's dependencies resolve from this subscope or its ancestors.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkTermInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.OpenUkTermFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.OpenUkTermFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.OpenUkTermViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class OpenUkTermScope @Inject constructor(val parentScope: Scope) {

	internal fun install(
		fragment: OpenUkTermFragment,
		args: OpenUkTermFragmentArgs,
		block: FragmentScope.() -> Unit,
	) = parentScope
		.openSubScope(SCOPE_NAME)
		.installModules(UkAccountModule(), FragmentActivityModule(fragment.requireActivity()), termModule())
		.asFragmentScope(fragment)
		.also { fragmentScope ->
			fragmentScope.installViewModelBinding<OpenUkTermViewModel>(args)
		}
		.closeOnDestroy()
		.run(block)

	/**
	 * Calling bind with no target binds GetUkTermInteractor to its own class without scoping, so
	 * each injection builds a new instance through its own constructor.
	 */
	private fun termModule() = module {
		bind<GetUkTermInteractor>()
	}
}

private const val SCOPE_NAME = "OPEN_UK_TERM_SCOPE"
