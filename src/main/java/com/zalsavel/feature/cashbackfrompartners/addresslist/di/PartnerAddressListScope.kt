/*
 * Builds the dependency scope for the partner address list screen. install opens a named child of
 * the parent scope, adds activity bindings and this screen's module, wraps it as a fragment scope,
 * then binds the view model through a ViewModelProvider before running the caller's block.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.LocalPartnerAddressesNavigator
import com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.LocalPartnerAddressesNavigatorImpl
import com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.PartnerAddressListViewModel
import com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.PartnerAddressesFragment
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersMemoryStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PartnerAddressListScope @Inject constructor(
	val parentScope: Scope
) {

	private fun module(): Module = module {
		bind<CashbackFromPartnersStorage>().toClass<CashbackFromPartnersMemoryStorage>()
		// Bound to its own class, so Toothpick builds it through its injectable constructor.
		bind<GetCashBackFromPartnersParamsInteractor>()
		bind<LocalPartnerAddressesNavigator>().toClass<LocalPartnerAddressesNavigatorImpl>()
	}

	internal fun install(fragment: PartnerAddressesFragment, block: FragmentScope.() -> Unit) {
		// A child of parentScope, so types not bound here resolve from the parent; requireActivity
		// throws if the fragment is not attached, so install must run after attachment.
		val fragmentScope = parentScope.openSubScope("partner_address_list")
			.installModules(
				FragmentActivityModule(fragment.requireActivity()),
				module(),
			)
			.asFragmentScope(fragment)

		// The view model is created through the fragment's ViewModelProvider so it survives configuration changes
		val factory: ViewModelProvider.Factory = fragmentScope.createViewModelFactory {
			getInternalViewModel(PartnerAddressListViewModel::class)
		}
		// Each request for the view model goes through the fragment's ViewModelProvider, so the
		// factory runs only when the provider has no instance yet.
		fragmentScope.installViewModelBinding(PartnerAddressListViewModel::class, null) {
			ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(PartnerAddressListViewModel::class.java)
		}

		// The block runs last, after the modules and the view model binding are in place, so it
		// can inject PartnerAddressListViewModel.
		fragmentScope.closeOnDestroy().block()
	}
}
