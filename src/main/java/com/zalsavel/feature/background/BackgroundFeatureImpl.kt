/*
 * Supplies the current background, once or as a live stream, by delegating to two interactors, and
 * on first run tidies background files kept in the app files directory. The interactors and the
 * files directory are looked up from the feature scope in the block passed to scope.install at
 * construction, and every override relies on them. First run moves only files named by an
 * Additional background into a "backgrounds" subdirectory, then deletes top-level files whose
 * names match a known prefix.
 */
package com.zalsavel.feature.background

import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.migration.FeatureMigration
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.background.di.BackgroundFeatureScope
import com.zalsavel.feature.background.domain.GetCurrentBackgroundInteractor
import com.zalsavel.feature.background.domain.GetCurrentBackgroundLiveInteractor
import com.zalsavel.library.extensions.deleteFiles
import com.zalsavel.library.extensions.lazyListOf
import com.zalsavel.library.extensions.moveTo
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class BackgroundFeatureImpl @Inject constructor(scope: BackgroundFeatureScope) : BackgroundFeature {

    private val featureKey = "background"
    override val uniqueFeatureKey = featureKey
    override val currentFeatureVersion = 0

    override fun getMigrations() = migrations.value
    private val migrations = lazyListOf<FeatureMigration>()

    private lateinit var getCurrentBackground: GetCurrentBackgroundInteractor
    private lateinit var getCurrentBackgroundLive: GetCurrentBackgroundLiveInteractor
    private lateinit var filesDir: File

    init {
        scope.install {
            getCurrentBackground = getInstance(GetCurrentBackgroundInteractor::class.java)
            getCurrentBackgroundLive = getInstance(GetCurrentBackgroundLiveInteractor::class.java)
            filesDir = getInstance(File::class.java, "FILES_DIR")
        }
    }

    /**
     * Only regular files count, and the prefix match ignores case, so a name beginning with
     * "blur_" matches as well.
     */
    private fun isBackgroundFile(file: File) =
        file.isFile && fileNamePrefixes.any { file.name.startsWith(it, true) }

    override fun doOnFirstRun() {
        // Move background files to their dir
        filesDir.resolve("backgrounds")
            .apply { mkdir() }
            .let { newDir ->
                with(getBackground()) {
                    if (this is Background.Additional) {
                        // Only the name of each stored path is used, so every file is taken from
                        // the top of filesDir whatever directory its path holds.
                        filePaths.values.forEach { filesDir.resolve(it.name).moveTo(newDir.resolve(it.name)) }
                    }
                }
            }

        // This runs after the move, so files already placed in "backgrounds" are safe because
        // listFiles sees only direct children; a null listing deletes nothing.
        filesDir.listFiles { file -> isBackgroundFile(file) }?.let { files -> files.toList().let(::deleteFiles) }
    }

    override fun getBackground() = getCurrentBackground()

    override fun getBackgroundLive() = getCurrentBackgroundLive()
}
