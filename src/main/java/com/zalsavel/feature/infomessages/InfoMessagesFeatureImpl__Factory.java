/*
 * Creates an InfoMessagesFeatureImpl for Toothpick by fetching an InfoMessagesScope and passing it
 * to the constructor. Every has...Annotation method returns false, so the result is neither
 * scoped, singleton nor releasable, and each createInstance call builds a new object.
 */
package com.zalsavel.feature.infomessages;

import com.zalsavel.feature.infomessages.di.InfoMessagesScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoMessagesFeatureImpl__Factory implements Factory<InfoMessagesFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public InfoMessagesFeatureImpl createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so the lookup below resolves in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    InfoMessagesScope scopeInstance = targetScope.getInstance(InfoMessagesScope.class);
    return new InfoMessagesFeatureImpl(scopeInstance);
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

  @Override
  public boolean hasSingletonAnnotation() {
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
}
