/*
 * Builds the dependency scope for the dictionary selection screen. It opens a named child of the
 * injected parent scope with the interactor bound, then adds activity bindings and turns the child
 * into a fragment scope. It registers the ViewModel factory and binding before the caller's block
 * runs.
 */
package com.zalsavel.feature.selection.fielddictionary.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.selection.fielddictionary.domain.SetSelectedItemInteractor
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragment
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryFragmentArgs
import com.zalsavel.feature.selection.fielddictionary.presentation.FieldDictionaryViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * This name is fixed, so repeated installs on one parent ask Toothpick for the same child, and
 * openSubScope returns an existing child of that name.
 */
private const val FIELD_DICTIONARY_SCOPE = "field_dictionary_scope"

class FieldDictionaryScope @Inject constructor(
	val parentScope: Scope
) {
	private fun createModule(): Module = module {
		bind(SetSelectedItemInteractor::class)
	}

	private fun openScope() =
		parentScope.openSubScope(FIELD_DICTIONARY_SCOPE).installModules(
			createModule()
		)

	internal fun install(
		fragment: FieldDictionaryFragment,
		args: FieldDictionaryFragmentArgs,
		block: FragmentScope.() -> Unit
	) {
		// The activity module goes into the child scope only, so the parent scope never sees these
		// bindings.
		val scope = openScope()
			.installModules(FragmentActivityModule(fragment.requireActivity()))
			.asFragmentScope(fragment)

		val injector = scope.createViewModelFactory {
			getInternalViewModel(FieldDictionaryViewModel::class)
		}

		// ViewModelProvider returns the ViewModel already kept by the fragment's store and calls
		// the injector only when none exists.
		scope.installViewModelBinding(FieldDictionaryViewModel::class, args) {
			ViewModelProvider(scope.internalFragment, injector)[FieldDictionaryViewModel::class.java]
		}

		// This runs last, so both bindings already exist when block executes.
		block.invoke(scope.closeOnDestroy())
	}
}
