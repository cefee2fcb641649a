/*
 * Creates a RequisitesTransferInitialStateFactory with the ResourceReader bound in the requesting
 * scope as its sole dependency; since every flag is false it is rebuilt on each request.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferInitialStateFactory'. <p/>
 * This class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class RequisitesTransferInitialStateFactory__Factory implements Factory<RequisitesTransferInitialStateFactory> {

  @Override public RequisitesTransferInitialStateFactory createInstance(Scope scope) {

    // If no ResourceReader can be resolved, the exception from getInstance leaves createInstance
    // before anything is constructed.
    com.zalsavel.library.resources.ResourceReader resources = getTargetScope(scope).getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new RequisitesTransferInitialStateFactory(resources);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Lookups use the scope exactly as passed in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
