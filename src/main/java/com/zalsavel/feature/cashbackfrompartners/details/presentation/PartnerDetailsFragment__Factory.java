/*
 * Creates PartnerDetailsFragment through Toothpick by resolving a PartnerDetailsScope from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation;

import com.zalsavel.feature.cashbackfrompartners.details.di.PartnerDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PartnerDetailsFragment__Factory implements Factory<PartnerDetailsFragment> {

  // With every annotation flag false, no caching is declared here, and getTargetScope passes the
  // given scope through unchanged.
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
  public PartnerDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getInstance resolves eagerly, so the PartnerDetailsScope and its own dependencies are built
    // before the fragment's constructor runs.
    PartnerDetailsScope partnerDetailsScope = targetScope.getInstance(PartnerDetailsScope.class);
    PartnerDetailsFragment partnerDetailsFragment = new PartnerDetailsFragment(partnerDetailsScope);
    return partnerDetailsFragment;
  }
}
