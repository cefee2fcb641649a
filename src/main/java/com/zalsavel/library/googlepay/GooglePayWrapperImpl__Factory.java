/*
 * Creates GooglePayWrapperImpl for Toothpick, passing it an Android Context and a
 * GooglePayPublicKeyRepository, both looked up in the scope on each call.
 */
package com.zalsavel.library.googlepay;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.library.googlepay.GooglePayWrapperImpl} to help Toothpick creating scoped instances.
 */
@SuppressWarnings("unused")
public final class GooglePayWrapperImpl__Factory implements Factory<GooglePayWrapperImpl> {

  @Override
  public GooglePayWrapperImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lookups run in argument order, Context first; if either throws, no wrapper is built.
    com.zalsavel.library.googlepay.GooglePayWrapperImpl ret = new com.zalsavel.library.googlepay.GooglePayWrapperImpl(scope.getInstance(android.content.Context.class), scope.getInstance(com.zalsavel.library.googlepay.GooglePayPublicKeyRepository.class));
    return ret;
  }
  
  
  /**
   * With all flags false, nothing marks this type as singleton or scoped, so each injection gets a
   * new wrapper with its own lookups.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
