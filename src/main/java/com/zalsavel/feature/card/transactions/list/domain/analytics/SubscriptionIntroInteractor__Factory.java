/*
 * Creates a SubscriptionIntroInteractor around an IntroVersionStorage resolved from the calling
 * scope under the name "intro_subscription". The factory reports no scope, singleton or releasable
 * marking and resolves in the scope it receives.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubscriptionIntroInteractor__Factory implements Factory<SubscriptionIntroInteractor> {

  @Override
  public SubscriptionIntroInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a binding registered with exactly this name matches. Renaming it here without renaming
    // the binding leaves the lookup unmatched.
    com.zalsavel.feature.intro.domain.IntroVersionStorage introVersionStorage = (com.zalsavel.feature.intro.domain.IntroVersionStorage)targetScope.getInstance(com.zalsavel.feature.intro.domain.IntroVersionStorage.class, "intro_subscription");
    return new SubscriptionIntroInteractor(introVersionStorage);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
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
}
