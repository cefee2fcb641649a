/*
 * Builds a CreateProviderAutopaymentFragment by fetching the CreateProviderAutopaymentScope object
 * from the requesting scope and passing it to the constructor. All five flag methods return false,
 * so Toothpick neither pins the fragment to a scope nor caches it, and it makes a new one per
 * request.
 */
package com.zalsavel.feature.createproviderautopayment.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CreateProviderAutopaymentFragment__Factory implements Factory<com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragment> {
  @Override @SuppressWarnings("unchecked")
  public com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup runs before construction, so a scope with no CreateProviderAutopaymentScope
    // binding fails here and no fragment is created.
    com.zalsavel.feature.createproviderautopayment.di.CreateProviderAutopaymentScope parentScope = (com.zalsavel.feature.createproviderautopayment.di.CreateProviderAutopaymentScope) targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.di.CreateProviderAutopaymentScope.class);
    return new com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged makes resolution start from the caller's own scope.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
