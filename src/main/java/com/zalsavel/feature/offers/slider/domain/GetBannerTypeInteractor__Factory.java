/*
 * Creates GetBannerTypeInteractor on request from a Toothpick scope, resolving a SessionStorage
 * from that scope and passing it as the only constructor argument.
 */
package com.zalsavel.feature.offers.slider.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBannerTypeInteractor__Factory implements Factory<GetBannerTypeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetBannerTypeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionStorage lives in a different feature package from the interactor, so the scope used
    // here must provide a binding for it.
    com.zalsavel.feature.data.storage.session.SessionStorage sessionStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    return new GetBannerTypeInteractor(sessionStorage
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope productionScope = scope;
    return productionScope;
  }

  /**
   * All flags are false, so nothing is cached per scope.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
