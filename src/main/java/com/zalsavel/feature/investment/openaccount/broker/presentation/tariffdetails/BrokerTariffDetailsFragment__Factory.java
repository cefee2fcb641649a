package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerTariffDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory  used to create instances of type {@link BrokerTariffDetailsFragment}.
 * This factory never caches instances it creates (i.e. no scope annotation present on the type {@link BrokerTariffDetailsFragment}).
 */
public final class BrokerTariffDetailsFragment__Factory implements Factory<BrokerTariffDetailsFragment> {

  /**
   * Resolves the dependencies of {@link BrokerTariffDetailsFragment} from the target scope.
   *
   * @param scope the current scope of the injection.
   *
   * @return a fresh instance of type BrokerTariffDetailsFragment, with its dependencies injected.
   */
  @Override public BrokerTariffDetailsFragment createInstance(Scope scope) {
      // With no scope annotation the target scope is the given scope, and each call builds a new
      // fragment.
      Scope targetScope = getTargetScope(scope);
      // BrokerTariffDetailsScope must be resolvable from this scope or a parent, or creation fails
      // before the fragment exists.
      BrokerTariffDetailsScope brokerTariffDetailsScope = targetScope.getInstance(BrokerTariffDetailsScope.class);
      return new BrokerTariffDetailsFragment(
      brokerTariffDetailsScope
      );
  }

  /**
   * All flags are false, so Toothpick neither caches nor releases the fragment. If scope
   * annotations are added to the fragment, these values and getTargetScope must change to match.
   */
  @Override public boolean hasScopeAnnotation() {
      return false;
  }

  /**
   * Indicates whether {@link BrokerTariffDetailsFragment} has a scope annotation {@link toothpick.ProvidesSingletonInScope}.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  /**
   * Indicates whether {@link BrokerTariffDetailsFragment} has a scope annotation {@link javax.inject.Singleton}.
   */
  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  /**
   * BrokerTariffDetailsFragment is not annotated with a scope annotation, this method is identity.
   *
   * @return the target {@link Scope}
   */
  @Override public Scope getTargetScope(Scope scope) {
      // Identity, because no annotation names a different scope.
      return scope;
  }

  /**
   * @return true if {@link BrokerTariffDetailsFragment} can be released.
   */
  @Override public boolean hasReleasableAnnotation() {
      return false;
  }
}
