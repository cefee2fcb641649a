/*
 * Builds the IPushController through LibModule from a Context, a PushRepo and a Configuration. The
 * PushRepo it asks for is the type DataModule builds from a LitePushApi and a PreferenceStore. One
 * get() here can therefore pull a long chain of network and storage objects into being when the
 * providers do not cache.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibModule_ProvidePushControllerFactory implements Factory<IPushController> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushRepo> pushRepoImplProvider;

  private final Provider<Configuration> configurationProvider;

  public LibModule_ProvidePushControllerFactory(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushRepoImplProvider = pushRepoImplProvider;
    this.configurationProvider = configurationProvider;
  }

  // Providers are resolved in the order Context, PushRepo, Configuration, each on every call, and
  // the module decides how the controller uses them.
  @Override
  public IPushController get() {
    return providePushController(
        module, contextProvider.get(), pushRepoImplProvider.get(), configurationProvider.get());
  }

  public static LibModule_ProvidePushControllerFactory create(
      LibModule module,
      Provider<Context> contextProvider,
      Provider<PushRepo> pushRepoImplProvider,
      Provider<Configuration> configurationProvider) {
    return new LibModule_ProvidePushControllerFactory(
        module, contextProvider, pushRepoImplProvider, configurationProvider);
  }

  // Static form for callers that already hold the three inputs, with the same null check as get().
  public static IPushController providePushController(
      LibModule instance,
      Context context,
      PushRepo pushRepoImpl,
      Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePushController(context, pushRepoImpl, configuration));
  }
}
