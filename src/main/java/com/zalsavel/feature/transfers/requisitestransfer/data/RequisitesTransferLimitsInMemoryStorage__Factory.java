/*
 * Creates a RequisitesTransferLimitsInMemoryStorage for Toothpick. The storage takes no
 * constructor arguments, so createInstance never reads from the scope and returns a new object on
 * every call. The false annotation flags mean the factory itself requests no singleton, scoped or
 * releasable reuse.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesTransferLimitsInMemoryStorage__Factory implements Factory<RequisitesTransferLimitsInMemoryStorage> {
  @Override
  public RequisitesTransferLimitsInMemoryStorage createInstance(Scope scope) {
    return new RequisitesTransferLimitsInMemoryStorage();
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
