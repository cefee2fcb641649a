/*
 * Builds an InvestmentInstructionViewModel from four scope lookups: the interactor that gets the
 * instruction, a ResourceReader, the interactor that hides it, and the LocalInvestmentNavigator.
 * The constructor order is get interactor, reader, hide interactor, navigator, which matches the
 * lookup order. Any change to the view model's parameters must be mirrored here. All annotation
 * flags are false, so the view model is unscoped and recreated on every request.
 */
package com.zalsavel.feature.investment.details.presentation.instruction;

import com.zalsavel.feature.investment.details.domain.GetInvestmentInstructionInteractor;
import com.zalsavel.feature.investment.details.domain.HideInvestmentInstructionInteractor;
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentInstructionViewModel__Factory implements Factory<InvestmentInstructionViewModel> {
  @Override
  public InvestmentInstructionViewModel createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    GetInvestmentInstructionInteractor getInvestmentInstructionInteractor = scope$$SCOPE.getInstance(GetInvestmentInstructionInteractor.class);
    ResourceReader resourceReader = scope$$SCOPE.getInstance(ResourceReader.class);
    HideInvestmentInstructionInteractor hideInvestmentInstructionInteractor = scope$$SCOPE.getInstance(HideInvestmentInstructionInteractor.class);
    // This is the same LocalInvestmentNavigator type that InvestmentViewModel takes. Which object
    // each view model gets depends on the binding visible from its own scope.
    LocalInvestmentNavigator navigator = scope$$SCOPE.getInstance(LocalInvestmentNavigator.class);
    return new InvestmentInstructionViewModel(getInvestmentInstructionInteractor, resourceReader, hideInvestmentInstructionInteractor, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
