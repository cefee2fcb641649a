/*
 * Produces an InvestmentListScope that holds a Toothpick Scope object. createInstance asks the
 * scope it receives for its Scope binding and passes the result to the constructor. The flag
 * methods all return false, so nothing here binds the new instance to a scope or keeps it.
 */
package com.zalsavel.feature.investment.widget.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class InvestmentListScope__Factory implements Factory<InvestmentListScope> {
  @Override
  public InvestmentListScope createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Scope parentScope = scope.getInstance(Scope.class);
    return new InvestmentListScope(parentScope);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
