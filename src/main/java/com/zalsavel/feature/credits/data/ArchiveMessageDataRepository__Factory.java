/*
 * Provides ArchiveMessageDataRepository to Toothpick: createInstance fetches CreditsApi from the
 * incoming scope and passes it to a new repository. The false answers from the flag methods mark
 * the binding as unscoped, non-singleton and non-releasable. Every injection therefore produces a
 * separate repository around whichever CreditsApi the scope supplies.
 */
package com.zalsavel.feature.credits.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ArchiveMessageDataRepository__Factory implements Factory<ArchiveMessageDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public ArchiveMessageDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credits.data.network.CreditsApi creditsApi = targetScope.getInstance(com.zalsavel.feature.credits.data.network.CreditsApi.class);
    return new ArchiveMessageDataRepository(creditsApi);        
  }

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

  /**
   * Returning the argument means the lookup stays in the given scope rather than moving to an
   * annotated one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
