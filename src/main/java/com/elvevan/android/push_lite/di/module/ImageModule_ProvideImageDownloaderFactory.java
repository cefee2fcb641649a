/*
 * Builds the ImageDownloaderRepo through ImageModule from three inputs: a Context, a
 * LocalImageSource and a RemoteImageSource. Each get() resolves all three providers in that order
 * and then calls the module, so creating a downloader can in turn construct both image sources if
 * their providers do not reuse instances. The result is checked for null before it is returned.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageModule_ProvideImageDownloaderFactory
    implements Factory<ImageDownloaderRepo> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  // Supplies the source the module receives as its local image input; it is resolved second, after
  // the Context.
  private final Provider<LocalImageSource> localImageSourceProvider;

  // Resolved last of the three; an exception from it propagates out of get() after the other two
  // have already been fetched.
  private final Provider<RemoteImageSource> remoteImageSourceProvider;

  public ImageModule_ProvideImageDownloaderFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localImageSourceProvider = localImageSourceProvider;
    this.remoteImageSourceProvider = remoteImageSourceProvider;
  }

  @Override
  public ImageDownloaderRepo get() {
    return provideImageDownloader(
        module,
        contextProvider.get(),
        localImageSourceProvider.get(),
        remoteImageSourceProvider.get());
  }

  public static ImageModule_ProvideImageDownloaderFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    return new ImageModule_ProvideImageDownloaderFactory(
        module, contextProvider, localImageSourceProvider, remoteImageSourceProvider);
  }

  // Static path used when the three inputs are already available; it passes them straight to the
  // module.
  public static ImageDownloaderRepo provideImageDownloader(
      ImageModule instance,
      Context context,
      LocalImageSource localImageSource,
      RemoteImageSource remoteImageSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageDownloader(context, localImageSource, remoteImageSource));
  }
}
