/*
 * Assembles GetCreditWebLinkInteractor from the three web-link interactors in this package, each
 * resolved from the same Toothpick scope. The three lookups run in sequence and the constructor
 * receives them in that order. If any lookup throws, nothing is constructed.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditWebLinkInteractor__Factory implements Factory<GetCreditWebLinkInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetCreditWebLinkInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is a separate request. Their own factories report no singleton flag, so these
    // are new objects unless the scope binds them otherwise.
    Create120DaysWebLinkInteractor create120DaysWebLinkInteractor = targetScope.getInstance(Create120DaysWebLinkInteractor.class);
    CreateAllNeedWebLinkInteractor createAllNeedWebLinkInteractor = targetScope.getInstance(CreateAllNeedWebLinkInteractor.class);
    CreateOpenCardWebLinkInteractor createOpenCardWebLinkInteractor = targetScope.getInstance(CreateOpenCardWebLinkInteractor.class);
    return new GetCreditWebLinkInteractor(create120DaysWebLinkInteractor
        , createAllNeedWebLinkInteractor
        , createOpenCardWebLinkInteractor
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
