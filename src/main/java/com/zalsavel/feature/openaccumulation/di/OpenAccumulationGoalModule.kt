/*
 * Declares a Toothpick module for the goal-opening flow. The amount, goal, date, calculator-event,
 * validation and auto-payment interactors are bound to their own types, so each is built through
 * its injectable constructor when requested. OpenGoalStorage is bound to its in-memory
 * implementation. The module only declares bindings; the scope it is installed in decides their
 * lifetime.
 */
package com.zalsavel.feature.openaccumulation.di

import com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAutoPaymentStateLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAutoPaymentStateInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAutoPaymentDayInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalAmountLiveInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenGoalAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateGoalAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.calculator.GetGoalCalculatorReloadNeededEventsInteractor
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun openAccumulationGoalModule(): Module = module {
    // Binding a type without a target makes Toothpick create that class itself.
    bind<SetOpenGoalAmountInteractor>()
    bind<GetOpenGoalAmountLiveInteractor>()

    bind<GetAccumulationGoalsInteractor>()
    bind<SetSelectedAccumulationGoalInteractor>()

    bind<SetOpenGoalDateInteractor>()
    bind<GetGoalCalculatorReloadNeededEventsInteractor>()

    bind<ValidateGoalAmountInteractor>()

    bind<SetAutoPaymentStateInteractor>()
    bind<SetSelectedAutoPaymentDayInteractor>()
    bind<GetSelectedAutoPaymentDayLiveInteractor>()
    bind<GetAutoPaymentStateLiveInteractor>()

    // Interactors that ask for OpenGoalStorage get OpenGoalInMemoryStorage; GoalSelectionScope
    // binds the same pair in its own module.
    bind<OpenGoalStorage>().toClass<OpenGoalInMemoryStorage>()
}
