/*
 * Creates a BrokerDocsFragment with the BrokerDocsScope resolved from the scope passed in; because
 * no scope or singleton flag is set, each request yields a new fragment.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docs;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerDocsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerDocsFragment__Factory implements Factory<BrokerDocsFragment> {
  @Override
  public BrokerDocsFragment createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    // The lookup runs in the caller's own scope, as getTargetScope returns its argument without
    // change.
    BrokerDocsScope brokerDocsScope = toothpick_injector.getInstance(BrokerDocsScope.class);
    return new BrokerDocsFragment(brokerDocsScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
