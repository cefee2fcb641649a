/*
 * Builds BackgroundDataRepository objects for Toothpick by resolving five dependencies from the
 * requesting scope and passing them to the constructor. These are a files directory, two storage
 * objects, an Android Context and an Api. The lookups run one after another in the order of the
 * constructor parameters, all in the scope given to createInstance. Every annotation flag is
 * false, so the repository is neither scope-bound nor kept as a singleton by this factory.
 */
package com.zalsavel.feature.background.data;

import android.content.Context;

import com.zalsavel.feature.data.storage.background.BackgroundsStorage;
import com.zalsavel.feature.data.storage.background.CurrentBackgroundUrlStorage;
import com.zalsavel.legacy.data.network.api.Api;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.background.data.BackgroundDataRepository factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class BackgroundDataRepository__Factory implements Factory<BackgroundDataRepository> {

  @Override
  public BackgroundDataRepository createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // The File is looked up under the name "FILES_DIR", so only a File binding registered with
    // that exact name satisfies it; an unnamed File binding does not match.
    File filesDir = ((Scope) scope).getInstance(File.class, "FILES_DIR");
    // The storage types and Api are requested without a name, so each is matched by its type
    // alone.
    BackgroundsStorage backgroundsStorage = ((Scope) scope).getInstance(BackgroundsStorage.class);
    CurrentBackgroundUrlStorage currentBackgroundUrlStorage = ((Scope) scope).getInstance(CurrentBackgroundUrlStorage.class);
    // Context is whatever Context binding the scope chain provides.
    Context context = ((Scope) scope).getInstance(Context.class);
    Api api = ((Scope) scope).getInstance(Api.class);
    return new BackgroundDataRepository(filesDir, backgroundsStorage, currentBackgroundUrlStorage, context, api);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
