/*
 * Creates a RequisitesTransferInnTypeInMemoryStorage for Toothpick, wiring in the SessionMemory
 * that the requesting scope resolves. A new storage is built on every createInstance call. Because
 * all annotation flags are false and the target scope is the caller's own, reuse of one instance
 * depends only on how the surrounding scope binds this type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesTransferInnTypeInMemoryStorage__Factory implements Factory<RequisitesTransferInnTypeInMemoryStorage> {
  @Override
  public RequisitesTransferInnTypeInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SessionMemory comes from the caller's scope, so storages created from one scope share
    // whatever SessionMemory instance that scope supplies.
    SessionMemory sessionMemory = (SessionMemory) targetScope.getInstance(SessionMemory.class);
    return new RequisitesTransferInnTypeInMemoryStorage(sessionMemory);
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
