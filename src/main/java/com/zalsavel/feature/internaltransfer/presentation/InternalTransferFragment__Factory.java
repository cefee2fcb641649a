/*
 * Builds an InternalTransferFragment for Toothpick by taking an InternalTransferScope object out
 * of the requesting scope and handing it to the fragment's constructor.
 */
package com.zalsavel.feature.internaltransfer.presentation;

import com.zalsavel.feature.internaltransfer.di.InternalTransferScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferFragment__Factory implements Factory<InternalTransferFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalTransferFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's only dependency is looked up from the scope, so that scope must already be
    // able to supply an InternalTransferScope before the fragment is requested.
    InternalTransferScope parentScope = targetScope.getInstance(com.zalsavel.feature.internaltransfer.di.InternalTransferScope.class);
    InternalTransferFragment fragment = new InternalTransferFragment(parentScope);
    
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation happens in the scope passed in.
    return scope;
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
    return false;
  }
}
