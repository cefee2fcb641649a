/*
 * Lets Toothpick build MoneyOperationCheckApiProvider, handing it the ApiFactory found in the
 * requesting scope; the provider receives nothing else.
 */
package com.zalsavel.feature.moneyoperations.check.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckApiProvider__Factory implements Factory<MoneyOperationCheckApiProvider> {
  @Override
  public MoneyOperationCheckApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory must be resolvable from this scope or an ancestor, because getTargetScope does
    // not redirect the lookup elsewhere.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new MoneyOperationCheckApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False means Toothpick does not treat the values this provider supplies as singletons.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
