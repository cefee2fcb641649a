/*
 * Lets the Toothpick injector build a CurrencyExchangeRootScope: createInstance asks the scope it
 * is given for a Scope and passes that to the constructor.
 */
package com.zalsavel.feature.currencyexchange.root.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeRootScope__Factory implements Factory<CurrencyExchangeRootScope> {

  @SuppressWarnings("unchecked")
  @Override
  public CurrencyExchangeRootScope createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // The Scope argument comes from the target scope's bindings rather than being the method
    // argument itself, so whatever Scope binding that scope resolves is what the object receives.
    Scope parameter1 = (Scope) targetScope.getInstance(Scope.class);
    return new CurrencyExchangeRootScope(parameter1);
  }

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
}
