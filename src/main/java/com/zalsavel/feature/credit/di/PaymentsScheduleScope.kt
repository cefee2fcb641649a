/*
 * Builds the dependency scope for the payments schedule screen. install opens a payments_schedule
 * child of the injected parent scope and loads three modules into it: the activity module, the
 * local binding module and creditModule. It then ties the scope to the fragment and adds a view
 * model factory and binding keyed by the account and contract numbers. Only after that is the
 * scope handed to the caller's block.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.data.PaymentsScheduleDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.FilterPaymentsScheduleInteractor
import com.zalsavel.feature.credit.domain.GetPaymentsScheduleInteractor
import com.zalsavel.feature.credit.domain.PaymentsScheduleRepository
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.LocalCreditNavigatorImpl
import com.zalsavel.feature.credit.presentation.paymentsschedule.PaymentsScheduleFragment
import com.zalsavel.feature.credit.presentation.paymentsschedule.PaymentsScheduleViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PaymentsScheduleScope @Inject constructor(private val parentScope: Scope) {

    /**
     * These bindings live only in the payments_schedule child scope. CreditApi is built once
     * through CreditApiProvider and reused within that scope, while the repository and navigator
     * map interfaces to their implementation classes.
     */
    private fun buildBindingModule() = module {

        // api
        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()

        // repository
        bind<PaymentsScheduleRepository>().toClass<PaymentsScheduleDataRepository>()

        // interactors
        bind<GetPaymentsScheduleInteractor>() // Direct Binding
        bind<FilterPaymentsScheduleInteractor>() // Direct Binding

        // navigator
        bind<LocalCreditNavigator>().toClass<LocalCreditNavigatorImpl>()

    }

    internal fun install(fragment: PaymentsScheduleFragment, accountNumber: String, contractNumber: String?, block: (FragmentScope) -> Unit) {
        parentScope.openSubScope("payments_schedule")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                buildBindingModule(),
                creditModule()
            )
            .asFragmentScope(fragment)
            .run {
                val factory = createViewModelFactory { getInternalViewModel(PaymentsScheduleViewModel::class) }
                // The parameters are a Pair of accountNumber and a possibly null contractNumber,
                // passed on without checks.
                installViewModelBinding(PaymentsScheduleViewModel::class, accountNumber to contractNumber) {
                    // ViewModelProvider returns the instance already stored for this fragment and
                    // calls factory only when none exists.
                    ViewModelProvider(internalFragment, factory).get(PaymentsScheduleViewModel::class.java)
                }
                // block runs last, so the caller receives the scope only after the view model
                // binding is in place.
                block(closeOnDestroy())
            }
    }
}
