/*
 * Builds a BrokerDocsViewModel from a LocalOpenBrokerAccountNavigator and a DocumentFactory, both
 * fetched from the scope given to createInstance and passed to the constructor in that order. All
 * five annotation checks return false, leaving the view model unscoped so Toothpick calls this
 * factory for each injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docs;

import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerDocsViewModel__Factory implements Factory<BrokerDocsViewModel> {
  @Override
  public BrokerDocsViewModel createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    LocalOpenBrokerAccountNavigator localNavigator = toothpick_injector.getInstance(LocalOpenBrokerAccountNavigator.class);
    // Both dependencies are resolved eagerly at construction time, so the navigator and
    // DocumentFactory bindings must already be visible from this scope.
    DocumentFactory documentFactory = toothpick_injector.getInstance(DocumentFactory.class);
    return new BrokerDocsViewModel(localNavigator,documentFactory);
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
