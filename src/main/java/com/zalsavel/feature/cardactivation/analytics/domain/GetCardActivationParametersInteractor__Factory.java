/*
 * Supplies Toothpick with GetCardActivationParametersInteractor instances. It pulls the
 * CardActivationAnalyticsStorage from the requesting scope and passes it as the only constructor
 * argument. All five flag methods return false, so Toothpick treats the result as unscoped and
 * non-singleton.
 */
package com.zalsavel.feature.cardactivation.analytics.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardActivationParametersInteractor__Factory implements Factory<GetCardActivationParametersInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetCardActivationParametersInteractor createInstance(Scope scope) {
    // The storage type named here is the same one other interactors in this feature resolve from
    // their scope.
    CardActivationAnalyticsStorage cardActivationAnalyticsStorage = getTargetScope(scope).getInstance(CardActivationAnalyticsStorage.class);
    return new GetCardActivationParametersInteractor(cardActivationAnalyticsStorage
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope keeps the instance and its dependency in the scope that asked
    // for it.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
