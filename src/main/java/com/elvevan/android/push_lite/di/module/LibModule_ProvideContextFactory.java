/*
 * Makes the Context held or built by LibModule available to the graph; many factories here, such
 * as those for Configuration, PushSettingsManager and PreferenceStore, take a Provider<Context> as
 * input.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibModule_ProvideContextFactory implements Factory<Context> {
  private final LibModule module;

  public LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  // The null check turns a null Context from the module into an immediate NullPointerException.
  public static Context provideContext(LibModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
