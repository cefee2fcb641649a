/*
 * Builds OpenDepositViewModel for Toothpick by resolving its twenty-five dependencies from the
 * requesting scope and passing them to the constructor in one call. Besides the interactors that
 * fetch deposit data and read or change the selected source product, accrual product, available
 * deposit and parameters, it pulls in money checks, a resource reader, the registration feature,
 * analytics, the local navigator and the fragment's arguments. Every annotation flag returns
 * false, so no instance is cached or bound to a scope.
 */
package com.zalsavel.feature.opendeposit.presentation.open;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler;
import com.zalsavel.feature.opendeposit.domain.ClearDepositDataInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.ClearSelectedAccrualProductInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsRequiredEventInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetSelectedAccrualProductLiveInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.HasOnlyEmptyAccumulationInteractor;
import com.zalsavel.feature.opendeposit.domain.accrualproduct.SetSelectedAccrualProductInteractor;
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor;
import com.zalsavel.feature.opendeposit.domain.availabledeposit.GetSelectedAvailableDepositLiveInteractor;
import com.zalsavel.feature.opendeposit.domain.availabledeposit.SetSelectedAvailableDepositInteractor;
import com.zalsavel.feature.opendeposit.domain.depositconditions.FetchDepositConditionsInteractor;
import com.zalsavel.feature.opendeposit.domain.depositparameters.GetDepositParametersLiveInteractor;
import com.zalsavel.feature.opendeposit.domain.depositparameters.SetDepositParametersInteractor;
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateDepositPlanInteractor;
import com.zalsavel.feature.opendeposit.domain.moneyoperations.FetchExchangeRatesInteractor;
import com.zalsavel.feature.opendeposit.domain.moneyoperations.GetMoneyConversionLiveInteractor;
import com.zalsavel.feature.opendeposit.domain.moneyoperations.IsEnoughMoneyInteractor;
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSelectedSourceProductLiveInteractor;
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSourceProductsInteractor;
import com.zalsavel.feature.opendeposit.domain.sourceproduct.SetSelectedSourceProductInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositViewModel__Factory implements Factory<OpenDepositViewModel> {
  @Override
  public OpenDepositViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so each lookup below runs in the scope the caller
    // passed, with Toothpick falling back to parent scopes for types not bound there.
    scope = getTargetScope(scope);
    // All lookups are eager, so if any dependency cannot be resolved, creation stops here before
    // the constructor runs.
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    FetchDepositConditionsInteractor fetchDepositConditionsInteractor = scope.getInstance(FetchDepositConditionsInteractor.class);
    FetchAvailableDepositsInteractor fetchAvailableDepositsInteractor = scope.getInstance(FetchAvailableDepositsInteractor.class);
    // The lookup key is the GetSourceProductsInteractor type; the local variable's name has no
    // effect on which binding is used.
    GetSourceProductsInteractor getAccountsInteractor = scope.getInstance(GetSourceProductsInteractor.class);
    GetAccrualProductsInteractor getAccrualProductsInteractor = scope.getInstance(GetAccrualProductsInteractor.class);
    ClearSelectedAccrualProductInteractor clearSelectedAccrualProductInteractor = scope.getInstance(ClearSelectedAccrualProductInteractor.class);
    SetSelectedSourceProductInteractor setSelectedSourceProductInteractor = scope.getInstance(SetSelectedSourceProductInteractor.class);
    // Selection state arrives as get/set pairs, such as this one with
    // SetSelectedAvailableDepositInteractor below; both come from the same scope, but whether they
    // share data depends on how that scope binds them.
    GetSelectedAvailableDepositLiveInteractor getSelectedAvailableDepositLiveInteractor = scope.getInstance(GetSelectedAvailableDepositLiveInteractor.class);
    SetSelectedAvailableDepositInteractor setSelectedAvailableDepositInteractor = scope.getInstance(SetSelectedAvailableDepositInteractor.class);
    SetDepositParametersInteractor setDepositParametersInteractor = scope.getInstance(SetDepositParametersInteractor.class);
    GetDepositParametersLiveInteractor getDepositParametersLiveInteractor = scope.getInstance(GetDepositParametersLiveInteractor.class);
    GetSelectedSourceProductLiveInteractor getSelectedSourceProductLiveInteractor = scope.getInstance(GetSelectedSourceProductLiveInteractor.class);
    SetSelectedAccrualProductInteractor setSelectedAccrualProductInteractor = scope.getInstance(SetSelectedAccrualProductInteractor.class);
    GetSelectedAccrualProductLiveInteractor getSelectedAccrualProductLiveInteractor = scope.getInstance(GetSelectedAccrualProductLiveInteractor.class);
    GetMoneyConversionLiveInteractor getConversionLiveInteractor = scope.getInstance(GetMoneyConversionLiveInteractor.class);
    FetchExchangeRatesInteractor fetchExchangeRatesInteractor = scope.getInstance(FetchExchangeRatesInteractor.class);
    IsEnoughMoneyInteractor isEnoughMoneyInteractor = scope.getInstance(IsEnoughMoneyInteractor.class);
    UpdateDepositPlanInteractor updateDepositPlanInteractor = scope.getInstance(UpdateDepositPlanInteractor.class);
    ClearDepositDataInteractor clearDepositDataInteractor = scope.getInstance(ClearDepositDataInteractor.class);
    HasOnlyEmptyAccumulationInteractor hasOnlyEmptyAccumulationInteractor = scope.getInstance(HasOnlyEmptyAccumulationInteractor.class);
    GetAccrualProductsRequiredEventInteractor getAccrualProductsRequiredEventInteractor = scope.getInstance(GetAccrualProductsRequiredEventInteractor.class);
    // RegistrationFeature lives in the feature.api.registration package, so the requesting scope
    // or one of its parents must supply it alongside the open-deposit bindings.
    RegistrationFeature registrationFeature = scope.getInstance(RegistrationFeature.class);
    OpenDepositAnalyticsHandler openDepositAnalyticsHandler = scope.getInstance(OpenDepositAnalyticsHandler.class);
    // Requested by the LocalOpenDepositNavigator type, so the scope's binding for that type
    // decides which navigator the view model drives.
    LocalOpenDepositNavigator openDepositNavigator = scope.getInstance(LocalOpenDepositNavigator.class);
    // The fragment's arguments come from the scope like any other dependency, so an
    // OpenDepositFragmentArgs instance must be resolvable there before the view model is created.
    OpenDepositFragmentArgs openDepositFargmentArgs = scope.getInstance(OpenDepositFragmentArgs.class);
    // Arguments follow the constructor's parameter order, one per lookup above; adding a
    // dependency needs both a new lookup and a matching position here.
    return new OpenDepositViewModel(resourceReader, fetchDepositConditionsInteractor, fetchAvailableDepositsInteractor, getAccountsInteractor, getAccrualProductsInteractor, clearSelectedAccrualProductInteractor, setSelectedSourceProductInteractor, getSelectedAvailableDepositLiveInteractor, setSelectedAvailableDepositInteractor, setDepositParametersInteractor, getDepositParametersLiveInteractor, getSelectedSourceProductLiveInteractor, setSelectedAccrualProductInteractor, getSelectedAccrualProductLiveInteractor, getConversionLiveInteractor, fetchExchangeRatesInteractor, isEnoughMoneyInteractor, updateDepositPlanInteractor, clearDepositDataInteractor, hasOnlyEmptyAccumulationInteractor, getAccrualProductsRequiredEventInteractor, registrationFeature, openDepositAnalyticsHandler, openDepositNavigator, openDepositFargmentArgs);
  }

  /**
   * Returning the incoming scope unchanged ties the view model to no named scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Together with hasScopeAnnotation returning false, this keeps Toothpick from holding one shared
   * instance, so each request runs createInstance again.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * This tells Toothpick the class carries no scope annotation, which matches getTargetScope
   * leaving the scope as given.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
