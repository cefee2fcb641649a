/*
 * Produces the partner addresses fragment, passing it the PartnerAddressListScope wrapper resolved
 * from the calling scope; no other dependency is injected through the constructor.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PartnerAddressesFragment__Factory implements Factory<PartnerAddressesFragment> {

  @Override
  public PartnerAddressesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unless the scope binds the wrapper otherwise, this runs its factory against targetScope,
    // which getTargetScope leaves unchanged, so the fragment holds the very scope it was resolved
    // in.
    com.zalsavel.feature.cashbackfrompartners.addresslist.di.PartnerAddressListScope partnerAddressListScope = targetScope.getInstance(com.zalsavel.feature.cashbackfrompartners.addresslist.di.PartnerAddressListScope.class);
    return new PartnerAddressesFragment(partnerAddressListScope);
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
