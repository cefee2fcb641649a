package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails;

import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductTermsByIdInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory  used to create instances of type {@link BrokerTariffDetailsViewModel}.
 * This factory never caches instances it creates (i.e. no scope annotation present on the type {@link BrokerTariffDetailsViewModel}).
 */
public final class BrokerTariffDetailsViewModel__Factory implements Factory<BrokerTariffDetailsViewModel> {

  /**
   * Resolves the dependencies of {@link BrokerTariffDetailsViewModel} from the target scope.
   *
   * @param scope the current scope of the injection.
   *
   * @return a fresh instance of type BrokerTariffDetailsViewModel, with its dependencies injected.
   */
  @Override public BrokerTariffDetailsViewModel createInstance(Scope scope) {
      // The target scope is the given scope, and every call returns a new view model with no
      // caching.
      Scope targetScope = getTargetScope(scope);
      // Dependencies are resolved in constructor order. Each one must be bound in this scope or a
      // parent, or creation stops at the first that is missing.
      GetBrokerProductTermsByIdInteractor getBrokerProductTermsByIdInteractor = targetScope.getInstance(GetBrokerProductTermsByIdInteractor.class);
      ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
      // The fragment arguments come from the scope, so something must bind them before the view
      // model is requested.
      BrokerTariffDetailsFragmentArgs fragmentArgs = targetScope.getInstance(BrokerTariffDetailsFragmentArgs.class);
      return new BrokerTariffDetailsViewModel(
      getBrokerProductTermsByIdInteractor,
      threadScheduler,
      fragmentArgs
      );
  }

  /**
   * All flags are false, so Toothpick keeps no instance and has nothing to release. These must
   * change together with any scope annotation on the view model.
   */
  @Override public boolean hasScopeAnnotation() {
      return false;
  }

  /**
   * Indicates whether {@link BrokerTariffDetailsViewModel} has a scope annotation {@link toothpick.ProvidesSingletonInScope}.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  /**
   * Indicates whether {@link BrokerTariffDetailsViewModel} has a scope annotation {@link javax.inject.Singleton}.
   */
  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  /**
   * BrokerTariffDetailsViewModel is not annotated with a scope annotation, this method is identity.
   *
   * @return the target {@link Scope}
   */
  @Override public Scope getTargetScope(Scope scope) {
      // Identity, because no annotation names a different scope.
      return scope;
  }

  /**
   * @return true if {@link BrokerTariffDetailsViewModel} can be released.
   */
  @Override public boolean hasReleasableAnnotation() {
      return false;
  }
}
