/*
 * Builds a PreferenceStore through DataModule from a Context and a Configuration, each resolved
 * from its provider at the moment get() runs. No instance is stored here, so every call reaches
 * the module again.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePreferenceStoreFactory
    implements Factory<PreferenceStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  // Resolved after the Context provider because Java evaluates call arguments left to right; a
  // failure in the Context provider stops before this one is touched.
  private final Provider<Configuration> configurationProvider;

  public DataModule_ProvidePreferenceStoreFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PreferenceStore get() {
    return providePreferenceStore(module, contextProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvidePreferenceStoreFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new DataModule_ProvidePreferenceStoreFactory(
        module, contextProvider, configurationProvider);
  }

  // Returns the module's store unchanged, or throws NullPointerException when the module yields
  // null.
  public static PreferenceStore providePreferenceStore(
      DataModule instance, Context context, Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferenceStore(context, configuration));
  }
}
