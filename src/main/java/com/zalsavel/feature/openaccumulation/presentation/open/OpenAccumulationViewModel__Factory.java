/*
 * Assembles an OpenAccumulationViewModel for Toothpick by taking 39 dependencies from the scope it
 * is called with and passing them to the view model's constructor in a single call. getTargetScope
 * selects the scope, createInstance resolves each dependency in turn with getInstance, and then
 * the view model is constructed. The other methods report that the class carries no scope,
 * singleton or releasable annotation, so the factory keeps no state and each request builds a new
 * view model.
 */
package com.zalsavel.feature.openaccumulation.presentation.open;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandler;
import com.zalsavel.feature.openaccumulation.domain.GetOpenGoalLiveInteractor;
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationsInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAutoPaymentStateLiveInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedPlanInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayLiveInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAccumulationPlanInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAutoPaymentStateInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAutoPaymentDayInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetAmountConversionInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetGoalAmountConversionInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenAccumulationAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalAmountLiveInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.IsEnoughMoneyInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenAccumulationAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenGoalAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateGoalAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.calculator.FetchAccumulationCalculatorInteractor;
import com.zalsavel.feature.openaccumulation.domain.calculator.GetCalculatorReloadNeededEventsInteractor;
import com.zalsavel.feature.openaccumulation.domain.calculator.GetGoalCalculatorReloadNeededEventsInteractor;
import com.zalsavel.feature.openaccumulation.domain.currency.GetCurrenciesInteractor;
import com.zalsavel.feature.openaccumulation.domain.currency.GetPickedCurrencyInteractor;
import com.zalsavel.feature.openaccumulation.domain.currency.SetOpenAccumulationCurrencyInteractor;
import com.zalsavel.feature.openaccumulation.domain.exchangerate.FetchExchangeRatesInteractor;
import com.zalsavel.feature.openaccumulation.domain.interestrate.FetchInterestRatesAccumulationInteractor;
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor;
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor;
import com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor;
import com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor;
import com.zalsavel.feature.openaccumulation.domain.source.SetPickedSourceInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The factory has no fields, so one instance can serve any number of createInstance calls.
 */
public final class OpenAccumulationViewModel__Factory implements Factory<OpenAccumulationViewModel> {
  @Override public OpenAccumulationViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below goes to the scope the
    // caller used.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call runs now, one after another, and none is wrapped in Lazy as the
    // NavController is in the navigator factory, so every type below must be obtainable from this
    // scope when the view model is requested.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Looked up by the LocalOpenAccumulationNavigator type rather than a concrete class, so the
    // implementation depends on the scope's binding; if that binding leads to
    // LocalOpenAccumulationNavigatorImpl, its factory runs here and its NavController stays
    // unresolved until first used.
    LocalOpenAccumulationNavigator navigator = targetScope.getInstance(LocalOpenAccumulationNavigator.class);
    ResourceReader resources = targetScope.getInstance(ResourceReader.class);
    OpenAccumulationAnalyticsHandler openAccumulationAnalyticsHandler = targetScope.getInstance(OpenAccumulationAnalyticsHandler.class);
    FetchAccumulationCalculatorInteractor fetchAccumulationCalculatorInteractor = targetScope.getInstance(FetchAccumulationCalculatorInteractor.class);
    FetchInterestRatesAccumulationInteractor fetchInterestRatesAccumulationInteractor = targetScope.getInstance(FetchInterestRatesAccumulationInteractor.class);
    // The local name is singular but the lookup uses the class
    // GetOpenAccumulationSourcesInteractor, and only the class decides what is returned.
    GetOpenAccumulationSourcesInteractor getOpenAccumulationSourceInteractor = targetScope.getInstance(GetOpenAccumulationSourcesInteractor.class);
    FetchExchangeRatesInteractor fetchExchangeRatesInteractor = targetScope.getInstance(FetchExchangeRatesInteractor.class);
    OpenAccumulationInteractor openAccumulationInteractor = targetScope.getInstance(OpenAccumulationInteractor.class);
    // Matching setters and getters, such as SetPickedSourceInteractor and
    // GetPickedSourceInteractor, are fetched separately; whether they share state depends on the
    // scope's bindings, not on this factory.
    SetOpenAccumulationAmountInteractor setOpenAccumulationAmountInteractor = targetScope.getInstance(SetOpenAccumulationAmountInteractor.class);
    SetOpenAccumulationCurrencyInteractor setOpenAccumulationCurrencyInteractor = targetScope.getInstance(SetOpenAccumulationCurrencyInteractor.class);
    SetOpenAccumulationPeriodInteractor setOpenAccumulationPeriodInteractor = targetScope.getInstance(SetOpenAccumulationPeriodInteractor.class);
    SetOpenGoalAmountInteractor setOpenGoalAmountInteractor = targetScope.getInstance(SetOpenGoalAmountInteractor.class);
    GetCalculatorReloadNeededEventsInteractor getCalculatorReloadNeededEventsInteractor = targetScope.getInstance(GetCalculatorReloadNeededEventsInteractor.class);
    GetGoalCalculatorReloadNeededEventsInteractor getGoalCalculatorReloadNeededEventsInteractor = targetScope.getInstance(GetGoalCalculatorReloadNeededEventsInteractor.class);
    GetPickedCurrencyInteractor getPickedCurrencyInteractor = targetScope.getInstance(GetPickedCurrencyInteractor.class);
    GetCurrenciesInteractor getCurrenciesInteractor = targetScope.getInstance(GetCurrenciesInteractor.class);
    SetPickedSourceInteractor setPickedSourceInteractor = targetScope.getInstance(SetPickedSourceInteractor.class);
    GetAccumulationsInteractor getAccumulationsInteractor = targetScope.getInstance(GetAccumulationsInteractor.class);
    GetPickedPlanInteractor getPickedPlanInteractor = targetScope.getInstance(GetPickedPlanInteractor.class);
    GetOpenAccumulationAmountInteractor getOpenAccumulationAmountInteractor = targetScope.getInstance(GetOpenAccumulationAmountInteractor.class);
    GetOpenGoalAmountLiveInteractor getOpenGoalAmountLiveInteractor = targetScope.getInstance(GetOpenGoalAmountLiveInteractor.class);
    SetAccumulationPlanInteractor setAccumulationPlanInteractor = targetScope.getInstance(SetAccumulationPlanInteractor.class);
    GetPickedSourceInteractor getPickedSourceInteractor = targetScope.getInstance(GetPickedSourceInteractor.class);
    GetAmountConversionInteractor getAmountConversionInteractor = targetScope.getInstance(GetAmountConversionInteractor.class);
    GetGoalAmountConversionInteractor getGoalAmountConversionInteractor = targetScope.getInstance(GetGoalAmountConversionInteractor.class);
    IsEnoughMoneyInteractor isEnoughMoneyInteractor = targetScope.getInstance(IsEnoughMoneyInteractor.class);
    ValidateAmountInteractor validateAmountInteractor = targetScope.getInstance(ValidateAmountInteractor.class);
    // RegistrationFeature comes from a different feature's API package but is resolved from this
    // same scope, so this scope or one of its parents must supply it.
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    GetAccumulationGoalsInteractor getAccumulationGoalsInteractor = targetScope.getInstance(GetAccumulationGoalsInteractor.class);
    SetOpenGoalDateInteractor setOpenGoalDateInteractor = targetScope.getInstance(SetOpenGoalDateInteractor.class);
    GetOpenGoalLiveInteractor getOpenGoalLiveInteractor = targetScope.getInstance(GetOpenGoalLiveInteractor.class);
    ValidateGoalAmountInteractor validateGoalAmountInteractor = targetScope.getInstance(ValidateGoalAmountInteractor.class);
    SetSelectedAccumulationGoalInteractor setSelectedAccumulationGoalInteractor = targetScope.getInstance(SetSelectedAccumulationGoalInteractor.class);
    SetAutoPaymentStateInteractor setAutoPaymentStateInteractor = targetScope.getInstance(SetAutoPaymentStateInteractor.class);
    SetSelectedAutoPaymentDayInteractor setSelectedAutoPaymentDayInteractor = targetScope.getInstance(SetSelectedAutoPaymentDayInteractor.class);
    GetSelectedAutoPaymentDayLiveInteractor getSelectedAutoPaymentDayLiveInteractor = targetScope.getInstance(GetSelectedAutoPaymentDayLiveInteractor.class);
    GetAutoPaymentStateLiveInteractor getAutoPaymentStateLiveInteractor = targetScope.getInstance(GetAutoPaymentStateLiveInteractor.class);
    // The fragment arguments are resolved like any other dependency, so they must already be in
    // the scope when the view model is requested.
    OpenAccumulationFragmentArgs args = targetScope.getInstance(OpenAccumulationFragmentArgs.class);
    // Arguments are positional: the 39 values go in exactly the order they were fetched,
    // threadScheduler first and args last, so a new dependency needs both a lookup and a slot at
    // the position the constructor declares.
    return new OpenAccumulationViewModel(threadScheduler, navigator, resources, openAccumulationAnalyticsHandler, fetchAccumulationCalculatorInteractor, fetchInterestRatesAccumulationInteractor, getOpenAccumulationSourceInteractor, fetchExchangeRatesInteractor, openAccumulationInteractor, setOpenAccumulationAmountInteractor, setOpenAccumulationCurrencyInteractor, setOpenAccumulationPeriodInteractor, setOpenGoalAmountInteractor, getCalculatorReloadNeededEventsInteractor, getGoalCalculatorReloadNeededEventsInteractor, getPickedCurrencyInteractor, getCurrenciesInteractor, setPickedSourceInteractor, getAccumulationsInteractor, getPickedPlanInteractor, getOpenAccumulationAmountInteractor, getOpenGoalAmountLiveInteractor, setAccumulationPlanInteractor, getPickedSourceInteractor, getAmountConversionInteractor, getGoalAmountConversionInteractor, isEnoughMoneyInteractor, validateAmountInteractor, registrationFeature, getAccumulationGoalsInteractor, setOpenGoalDateInteractor, getOpenGoalLiveInteractor, validateGoalAmountInteractor, setSelectedAccumulationGoalInteractor, setAutoPaymentStateInteractor, setSelectedAutoPaymentDayInteractor, getSelectedAutoPaymentDayLiveInteractor, getAutoPaymentStateLiveInteractor, args);
  }

  /**
   * No releasable annotation is reported, so the view model is not treated as a releasable
   * singleton of the scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported, so getTargetScope below can return the caller's scope instead
   * of finding an annotated one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Both provides flags are false, so no provider-level singleton or releasable handling is
   * requested for this factory.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Not a singleton: each createInstance call builds a new view model, along with any dependency
   * that the scope does not already hold as a single instance.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Identity: the scope passed in is the scope used, and no ancestor scope is chosen for building
   * the instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
