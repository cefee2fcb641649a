/*
 * Constructs OtpAutofillInteractorProvider from three values looked up in the given Toothpick
 * scope: an Android Context, an IntentLauncherFeature and a DispatcherProvider, passed to the
 * constructor in that order. Each flag method returns false, so the provider is reported as
 * carrying no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.otp.autofill.di;

import android.content.Context;

import com.zalsavel.extension.coroutines.DispatcherProvider;
import com.zalsavel.feature.api.activityResult.IntentLauncherFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpAutofillInteractorProvider__Factory implements Factory<OtpAutofillInteractorProvider> {
  @Override
  public OtpAutofillInteractorProvider createInstance(Scope scope) {
    // All three lookups run before the constructor, so the provider is built only after every
    // dependency has been obtained.
    Scope parentScope = getTargetScope(scope);
    Context context = parentScope.getInstance(Context.class);
    IntentLauncherFeature intentLauncherFeature = parentScope.getInstance(IntentLauncherFeature.class);
    DispatcherProvider dispatcherProvider = parentScope.getInstance(DispatcherProvider.class);
    return new OtpAutofillInteractorProvider(context, intentLauncherFeature, dispatcherProvider);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Resolution stays in the scope passed in, so which Context the provider receives depends on
   * that scope's bindings.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
