/*
 * Builds the dependency graph for the blocking update screen. It opens a child of the injected
 * parent scope, installs the activity module and this screen's bindings, wraps the result as a
 * fragment scope and registers the view model. The caller's block then runs against that scope,
 * which is set to close when the fragment is destroyed.
 */
package com.zalsavel.feature.appupdate.blocking.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.appupdate.blocking.presentation.BlockingUpdateFragment
import com.zalsavel.feature.appupdate.blocking.presentation.BlockingUpdateViewModel
import com.zalsavel.feature.appupdate.common.data.AppUpdateInMemoryStorage
import com.zalsavel.feature.appupdate.common.data.AppUpdateInfoDataRepository
import com.zalsavel.feature.appupdate.common.data.AppUpdateStorage
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import com.zalsavel.feature.appupdate.common.di.AppUpdateApiProvider
import com.zalsavel.feature.appupdate.common.domain.AppUpdateRepository
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BlockingUpdateScope @Inject constructor(private val parentScope: Scope) {

	private fun createModule() = module {
		// The API provider is a singleton within this child scope, so all dependents here share
		// one instance.
		bind<AppUpdateApi>().toProvider(AppUpdateApiProvider::class).providesSingleton()
		bind<AppUpdateRepository>().toClass<AppUpdateInfoDataRepository>()
		bind<AppUpdateStorage>().toClass<AppUpdateInMemoryStorage>()

		// Bound with no target, so Toothpick builds UpdateInfoInteractor through its own
		// injectable constructor.
		bind<UpdateInfoInteractor>()

		bind<LocalAppUpdateNavigator>().toClass<LocalAppUpdateNavigatorImpl>()
	}

	fun install(fragment: BlockingUpdateFragment, block: FragmentScope.() -> Unit) {
		// openSubScope returns the existing child with this name if one is still open, rather than
		// creating a new one.
		val scope = parentScope.openSubScope("blocking_update")
		// requireActivity throws IllegalStateException if the fragment is not attached, so install
		// must run after attachment.
		val fragmentScope = scope.installModules(
			FragmentActivityModule(fragment.requireActivity()),
			createModule()
		)
			.asFragmentScope(fragment)
		// The view model is created from the scope and kept by the fragment's ViewModelProvider
		val factory = fragmentScope.createViewModelFactory {
			getInternalViewModel(BlockingUpdateViewModel::class)
		}
		// Each lookup goes through ViewModelProvider.get, which reuses the instance already stored
		// for this fragment and calls the factory only when none exists.
		fragmentScope.installViewModelBinding(BlockingUpdateViewModel::class, null) {
			ViewModelProvider(fragmentScope.internalFragment, factory).get(BlockingUpdateViewModel::class.java)
		}
		// The caller's block runs last, once all bindings exist, against the scope returned by
		// closeOnDestroy.
		block.invoke(fragmentScope.closeOnDestroy())
	}
}
