/*
 * Creates CreditApiProvider objects for Toothpick by taking an ApiFactory from the given scope and
 * passing it to the provider's constructor. All flag methods report false, so Toothpick treats the
 * provider as unscoped and builds a new one each time it is asked for.
 */
package com.zalsavel.feature.credit.transactions.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory is resolved from the scope that getTargetScope returns, which here is the
    // incoming scope itself.
    com.zalsavel.base.data.network.ApiFactory api = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CreditApiProvider(api);        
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
