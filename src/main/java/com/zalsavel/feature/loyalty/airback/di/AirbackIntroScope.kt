/*
 * Builds the dependency scope for AirbackIntroFragment. It opens a child of parentScope, installs
 * an activity module and the feature bindings, and turns the result into a fragment scope. It then
 * registers how the AirbackIntroViewModel is obtained and hands the scope, wrapped by
 * closeOnDestroy, to the caller's block.
 */
package com.zalsavel.feature.loyalty.airback.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.airback.data.AirbackOnboardingDataRepository
import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi
import com.zalsavel.feature.loyalty.airback.domain.AirBackOnboardingInfoWasShowInteractor
import com.zalsavel.feature.loyalty.airback.domain.AirbackOnboardingRepository
import com.zalsavel.feature.loyalty.airback.presentation.intro.AirbackIntroFragment
import com.zalsavel.feature.loyalty.airback.presentation.intro.AirbackIntroViewModel
import com.zalsavel.feature.loyalty.airback.presentation.intro.LocalAirbackIntroNavigator
import com.zalsavel.feature.loyalty.airback.presentation.intro.LocalAirbackIntroNavigatorImpl
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

public  class AirbackIntroScope @Inject constructor(
	val parentScope: Scope
) {
	private fun createModule(): Module = module {
		// Binding with providesSingleton means AirbackOnboardingApiProvider.get runs at most once
		// within this scope, so the API instance is shared.
		bind<AirbackOnboardingApi>().toProvider<AirbackOnboardingApiProvider>().providesSingleton()

		// Without a singleton marker, each injection of the repository gets a new
		// AirbackOnboardingDataRepository.
		bind<AirbackOnboardingRepository>().toClass<AirbackOnboardingDataRepository>()
		// The interactor is bound to its own class, so it is constructed by injection.
		bind<AirBackOnboardingInfoWasShowInteractor>()
		bind<LocalAirbackIntroNavigator>().toClass<LocalAirbackIntroNavigatorImpl>()
	}

	public  fun install(fragment: AirbackIntroFragment, block: FragmentScope.() -> Unit) {
		val scopeName = "airback_intro"
		val subScope = parentScope
			.openSubScope(scopeName)
			.installModules(
				FragmentActivityModule(fragment.requireActivity()),
				createModule(),
			)
			.asFragmentScope(fragment)

		// The factory resolves AirbackIntroViewModel from this subScope, so the ViewModel's
		// dependencies come from the bindings above.
		val viewModelProviderFactory: ViewModelProvider.Factory = subScope.createViewModelFactory {
			getInternalViewModel(AirbackIntroViewModel::class)
		}
		// The ViewModel is fetched through a ViewModelProvider on the scope's fragment. Repeated
		// requests from the same fragment therefore reuse the stored instance instead of running
		// the factory again.
		subScope.installViewModelBinding(AirbackIntroViewModel::class, null) {
			ViewModelProvider(subScope.getInternalFragment(), viewModelProviderFactory)
				.get(AirbackIntroViewModel::class.java)
		}

		block(subScope.closeOnDestroy())
	}
}
