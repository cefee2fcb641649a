/*
 * Assembles an OpenUkCalculatorViewModel for Toothpick by resolving fourteen dependencies from the
 * scope it receives and passing them, in constructor order, to the view model. They are the
 * calculator fragment's arguments, a local navigator, interactors for refill sources, setting the
 * source and the amount, checking for enough money, validating the amount, loading calculator
 * data, checking products, opening the account and investment documents, plus a resource reader, a
 * restriction delegate and a thread scheduler. The factory holds no state, uses the caller's scope
 * as its target and answers false to every annotation query, so it keeps no built instance between
 * calls.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor;
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate;
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.UkCheckProductsInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.CheckEnoughMoneyInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkCalculatorInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkAmountInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.SetUkSourceInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.UkValidateAmountInteractor;
import com.zalsavel.feature.investment.refill.domain.GetInvestmentRefillSourcesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkCalculatorViewModel__Factory implements Factory<OpenUkCalculatorViewModel> {
  @Override
  public OpenUkCalculatorViewModel createInstance(Scope scope) {
    // Every lookup below goes through this scope, which is the caller's scope itself, so each of
    // the fourteen types must be resolvable from there.
    Scope targetScope = getTargetScope(scope);
    OpenUkCalculatorFragmentArgs location = targetScope.getInstance(OpenUkCalculatorFragmentArgs.class);
    LocalOpenUkAccountNavigator localNavigator = targetScope.getInstance(LocalOpenUkAccountNavigator.class);
    GetInvestmentRefillSourcesInteractor getInvestmentRefillSourcesInteractor = targetScope.getInstance(GetInvestmentRefillSourcesInteractor.class);
    SetUkSourceInteractor setUkSourceInteractor = targetScope.getInstance(SetUkSourceInteractor.class);
    SetUkAmountInteractor setUkAmountInteractor = targetScope.getInstance(SetUkAmountInteractor.class);
    CheckEnoughMoneyInteractor checkEnoughMoneyInteractor = targetScope.getInstance(CheckEnoughMoneyInteractor.class);
    UkValidateAmountInteractor ukValidateAmountInteractor = targetScope.getInstance(UkValidateAmountInteractor.class);
    GetUkCalculatorInteractor getUkCalculatorInteractor = targetScope.getInstance(GetUkCalculatorInteractor.class);
    UkCheckProductsInteractor ukCheckProductsInteractor = targetScope.getInstance(UkCheckProductsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    OpenUkInteractor openUkInteractor = targetScope.getInstance(OpenUkInteractor.class);
    InvestmentRestrictionViewModelDelegate restrictionViewModelDelegate = targetScope.getInstance(InvestmentRestrictionViewModelDelegate.class);
    InvestmentDocumentsInteractor investmentDocumentsInteractor = targetScope.getInstance(InvestmentDocumentsInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Each argument has a distinct type, so reordering them here fails to compile rather than
    // miswiring the view model; adding a constructor parameter needs a matching lookup above.
    return new OpenUkCalculatorViewModel(location, localNavigator, getInvestmentRefillSourcesInteractor, setUkSourceInteractor, setUkAmountInteractor, checkEnoughMoneyInteractor, ukValidateAmountInteractor, getUkCalculatorInteractor, ukCheckProductsInteractor, resourceReader, openUkInteractor, restrictionViewModelDelegate, investmentDocumentsInteractor, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means no narrower or wider scope is chosen for resolution.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
