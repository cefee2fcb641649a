/*
 * Creates SubscriptionIntroInteractor with the IntroVersionStorage bound under
 * "intro_subscription". The analytics intro interactor resolves the same type under another name,
 * so each interactor gets its own binding. All flags are false, so each call builds a new
 * interactor.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionIntroInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.SubscriptionIntroInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.SubscriptionIntroInteractor createInstance(Scope scope) {
    // The name must match the binding exactly, or the lookup fails.
    com.zalsavel.feature.intro.domain.IntroVersionStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.intro.domain.IntroVersionStorage.class, "intro_subscription");
    return new com.zalsavel.feature.history.list.domain.list.SubscriptionIntroInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
