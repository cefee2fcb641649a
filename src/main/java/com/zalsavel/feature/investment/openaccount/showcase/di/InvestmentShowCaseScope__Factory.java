/*
 * Builds an InvestmentShowCaseScope for Toothpick, passing it the Scope instance resolved from the
 * requesting scope. getTargetScope returns that scope unchanged and every annotation flag is
 * false, so createInstance makes a new object on each call.
 */
package com.zalsavel.feature.investment.openaccount.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentShowCaseScope__Factory implements Factory<InvestmentShowCaseScope> {
  @SuppressWarnings("unchecked")
  @Override public InvestmentShowCaseScope createInstance(Scope scope) {
    // Looks up Scope as an ordinary binding in the target scope, so that binding must exist there
    // or resolution fails.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);

    return new InvestmentShowCaseScope(parentScope)
    ;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
