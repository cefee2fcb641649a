/*
 * Builds a PartnerDetailsScope for Toothpick by resolving Scope.class in the requesting scope and
 * passing the result to the constructor, creating a new object on every createInstance call.
 */
package com.zalsavel.feature.cashbackfrompartners.details.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartnerDetailsScope__Factory implements Factory<PartnerDetailsScope> {

  // All five annotation flags return false, so this factory declares no caching or scoping, and
  // getTargetScope hands back the caller's scope unchanged.
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public PartnerDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    PartnerDetailsScope propagatingFactory = new PartnerDetailsScope(parentScope);
    return propagatingFactory;
  }

}
