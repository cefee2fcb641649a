/*
 * Produces the PushRepo by combining a LitePushApi and a PreferenceStore in DataModule. Both
 * dependencies are fetched from their providers on each get() call, so the repo's collaborators
 * come from whatever scope those providers apply.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePushRepoFactory implements Factory<PushRepo> {
  // The module is held by reference and its providePushRepo method does the real construction;
  // this class adds only the provider lookups and the null check.
  private final DataModule module;

  private final Provider<LitePushApi> pushApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DataModule_ProvidePushRepoFactory(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  // Resolution order is the API first, then the preference store, matching the argument order of
  // providePushRepo.
  @Override
  public PushRepo get() {
    return providePushRepo(module, pushApiProvider.get(), preferenceStoreProvider.get());
  }

  public static DataModule_ProvidePushRepoFactory create(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DataModule_ProvidePushRepoFactory(module, pushApiProvider, preferenceStoreProvider);
  }

  public static PushRepo providePushRepo(
      DataModule instance, LitePushApi pushApi, PreferenceStore preferenceStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePushRepo(pushApi, preferenceStore));
  }
}
