/*
 * Constructs a CashbackPartnerMapFragment whose only dependency is the CashbackPartnersMapScope
 * looked up in the scope passed in. Building the fragment therefore needs that map scope to be
 * resolvable from there.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation;

import com.zalsavel.feature.cashbackfrompartners.map.di.CashbackPartnersMapScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackPartnerMapFragment__Factory implements Factory<CashbackPartnerMapFragment> {
  @Override
  public CashbackPartnerMapFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CashbackPartnersMapScope p0 = targetScope.getInstance(CashbackPartnersMapScope.class);
    return new CashbackPartnerMapFragment(p0
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means this factory does not pin the fragment to a named scope; it is created in
    // whichever scope asks for it.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
