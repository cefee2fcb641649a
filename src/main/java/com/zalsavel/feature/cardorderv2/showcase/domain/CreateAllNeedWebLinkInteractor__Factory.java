/*
 * Creates CreateAllNeedWebLinkInteractor by resolving WebConstants from the requesting scope and
 * passing it to the constructor. It has the same shape as the other web-link factories in this
 * package. The credit-link factory requests this type from the scope, so this factory lies on that
 * construction path.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain;

import com.zalsavel.base.data.network.WebConstants;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAllNeedWebLinkInteractor__Factory implements Factory<CreateAllNeedWebLinkInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CreateAllNeedWebLinkInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebConstants webConstants = targetScope.getInstance(WebConstants.class);
    return new CreateAllNeedWebLinkInteractor(webConstants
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
