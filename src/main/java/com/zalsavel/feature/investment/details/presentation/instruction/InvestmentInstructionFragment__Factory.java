/*
 * Hands Toothpick an InvestmentInstructionFragment built around an InvestmentInstructionScope from
 * the requesting scope. With all annotation flags false, each request gets a new fragment.
 */
package com.zalsavel.feature.investment.details.presentation.instruction;

import com.zalsavel.feature.investment.details.di.InvestmentInstructionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentInstructionFragment__Factory implements Factory<InvestmentInstructionFragment> {
  @Override
  public InvestmentInstructionFragment createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // A failed lookup here throws before the fragment exists, so the scope must be able to resolve
    // InvestmentInstructionScope for the fragment to be created at all.
    InvestmentInstructionScope investmentInstructionScope = scope$$SCOPE.getInstance(InvestmentInstructionScope.class);
    return new InvestmentInstructionFragment(investmentInstructionScope);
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
