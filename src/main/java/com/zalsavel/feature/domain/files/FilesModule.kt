/*
 * Binds two named File values in Toothpick, the app's files directory and its cache directory.
 * Each is read from the injected Context by its own Provider whenever that provider's get is
 * called.
 */
package com.zalsavel.feature.domain.files

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FilesModule : Module() {
  init {
    bind<File>()
      .withName(FILES_DIR_NAME)
      .toProvider(FilesDirProvider::class)
    bind<File>()
      .withName(CACHE_DIR_NAME)
      .toProvider(CacheDirProvider::class)
  }

  class FilesDirProvider @Inject constructor(
    private val context: Context,
  ) : Provider<File> {
    override fun get(): File = context.filesDir
  }

  class CacheDirProvider @Inject constructor(
    private val context: Context,
  ) : Provider<File> {
    override fun get(): File = context.cacheDir
  }

  /**
   * Injection points must use one of these names to get a File, because only these two named File
   * bindings are set up here.
   */
  companion object {
    const val FILES_DIR_NAME = "FILES_DIR"
    const val CACHE_DIR_NAME = "CACHE_DIR"
  }
}
