/*
 * Wraps the scope passed to createInstance in a PartnerAddressListScope, following the same
 * pattern as the export feature's scope wrapper; the partner addresses fragment factory asks for
 * this wrapper.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PartnerAddressListScope__Factory implements Factory<PartnerAddressListScope> {

  @Override
  public PartnerAddressListScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      // Toothpick resolves Scope to the scope being queried, so no separate scope is opened here.
      Scope partnerAddressListScope = targetScope.getInstance(Scope.class);

    return new PartnerAddressListScope(partnerAddressListScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
