/*
 * Builds the Toothpick dependency scope for the card insurance detail screen. install opens a
 * child of the parent scope named after the navigation arguments. It installs the activity, card,
 * OTP, detail and card-insurance modules, turns the scope into a FragmentScope for the fragment,
 * and registers a ViewModel factory and a ViewModel binding that carries the arguments. Only then
 * does it run the caller's block on the result.
 */
package com.zalsavel.feature.insurance.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.insurance.di.CardsInsurancesModule
import com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.insurance.common.data.InsuranceDetailsDetailDataRepository
import com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi
import com.zalsavel.feature.insurance.common.domain.GetCardsLiveInteractor
import com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository
import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor
import com.zalsavel.feature.insurance.details.presentation.CardInsuranceDetailFragment
import com.zalsavel.feature.insurance.details.presentation.CardInsuranceDetailFragmentArgs
import com.zalsavel.feature.insurance.details.presentation.CardInsuranceDetailViewModel
import com.zalsavel.feature.insurance.details.presentation.LocalCardInsuranceDetailsNavigator
import com.zalsavel.feature.insurance.details.presentation.LocalCardInsuranceDetailsNavigatorImpl
import com.zalsavel.feature.insurance.widget.di.InsurancesApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The parent scope is injected, and each install call opens its sub-scope under it.
 */
class CardInsuranceDetailScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createDetailModule(): Module = module {
        bind(LocalCardInsuranceDetailsNavigator::class).toClass<LocalCardInsuranceDetailsNavigatorImpl>()
        // The API comes from InsurancesApiProvider, and providesSingleton keeps a single instance
        // inside the scope that holds this module.
        bind(InsuranceDetailsApi::class).toProvider(InsurancesApiProvider::class).providesSingleton()
        bind(InsuranceDetailsRepository::class).toClass<InsuranceDetailsDetailDataRepository>()
        // These interactors are bound without a target, so each one is resolved as its own class.
        bind(GetInsuranceLiveInteractor::class)
        bind(GetCardsLiveInteractor::class)
        bind(ToggleInsuranceInteractor::class)
    }

    /**
     * The name includes the data-class hash of code and preselectCardId, so equal arguments always
     * give the same scope name.
     */
    private fun openDetailSubScope(
        args: CardInsuranceDetailFragmentArgs
    ): Scope = parentScope.openSubScope("insurance_detail${args.hashCode()}")

    @Suppress("unused")
    internal fun install(
        fragment: CardInsuranceDetailFragment,
        navigationArguments: CardInsuranceDetailFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Создаем скоуп для доступа к ViewModel фрагмента
        val scope = openDetailSubScope(navigationArguments)
        scope.installModules(
            // Внедряем хост активити
            FragmentActivityModule(fragment.requireActivity()),
            CardModule(),
            // Модуль авторизации
            OtpHandlerModule(),
            // Зависимости экрана деталей страховки
            createDetailModule(),

            CardsInsurancesModule()
        ).asFragmentScope(fragment).apply {
            // The factory builds the ViewModel by resolving it from this scope, so its constructor
            // dependencies come from the modules installed above.
            val viewModelFactory = createViewModelFactory(this) {
                getInternalViewModel(CardInsuranceDetailViewModel::class)
            }
            installViewModelBinding(CardInsuranceDetailViewModel::class, navigationArguments) {
                // ViewModelProvider returns the instance already stored for the owner and calls
                // the factory only when none exists.
                ViewModelProvider(this.getInternalFragment(), viewModelFactory)[CardInsuranceDetailViewModel::class.java]
            }
        }.closeOnDestroy().block()
    }
}
