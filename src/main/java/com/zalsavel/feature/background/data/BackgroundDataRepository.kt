/*
 * Keeps a disk cache of screen-sized background images and tracks which background is current. A
 * fetch from the api prunes stored backgrounds that are no longer offered and downloads the new
 * ones one by one through Glide. Each download is center-cropped, saved as a plain file and a
 * medium-blurred file under filesDir, and only then recorded in BackgroundsStorage. The current
 * url lives in a separate storage, and fetchBackground sets it before its download starts.
 */
package com.zalsavel.feature.background.data

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.background.R
import com.zalsavel.feature.background.data.mapper.toDomainEntity
import com.zalsavel.feature.background.data.mapper.toStorageEntity
import com.zalsavel.feature.background.domain.BackgroundRepository
import com.zalsavel.feature.background.domain.mapper.getBackgroundBlurFilePaths
import com.zalsavel.feature.background.domain.mapper.toDomainEntity as toLegacyDomainEntity
import com.zalsavel.feature.data.storage.background.BackgroundsStorage
import com.zalsavel.feature.data.storage.background.CurrentBackgroundUrlStorage
import com.zalsavel.feature.data.storage.background.entity.BackgroundStorageEntity
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.background.LegacyBackground
import com.zalsavel.library.extensions.deleteFiles
import com.zalsavel.library.extensions.flattenToObservable
import com.zalsavel.library.extensions.onErrorResumeNextAction
import com.zalsavel.library.extensions.single
import com.zalsavel.library.image.loader.BitmapTransformer
import com.zalsavel.library.image.loader.submitToSingle
import com.zalsavel.library.image.loader.saveToFile
import com.zalsavel.library.image.loader.withMediumBlur
import com.zalsavel.library.presentation.system.entity.ScreenSize
import com.zalsavel.library.resources.extensions.getColorCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class BackgroundDataRepository @Inject internal constructor(
	@Named("FILES_DIR")
	private val filesDir: File,

	private val backgroundsStorage: BackgroundsStorage,

	private val currentBackgroundUrlStorage: CurrentBackgroundUrlStorage,

	private val context: Context,

	private val api: Api
) : BackgroundRepository {

	/**
	 * Every stored background except the one with this url loses its storage entry and the files
	 * for every BlurCategory. The paths come from the entity already in memory, so deleting the
	 * entry first does not lose them.
	 */
	override fun clearAllCachedBut(url: String) {
		backgroundsStorage.getAll()
			.filter { it.url != url }
			.forEach { background ->
				backgroundsStorage.delete(background.url)
				BlurCategory.values().map { background.toDomainEntity().getBackgroundFile(it) }.let(::deleteFiles)
			}
	}

	override fun fetchBackgrounds(skipCache: Boolean, screenSize: ScreenSize): Single<List<BackgroundSpecification>>
		= Completable.defer { when {
			// The network is used only when skipCache is set or the cache holds nothing or just
			// the current background. For example, with two stored backgrounds and no skipCache,
			// the cached list is returned unchanged. The current url passed to andThen is read
			// when fetchBackgrounds is called, not after the warm-up finishes.
			skipCache || backgroundsStorage.isCurrentBackgroundSynced() -> api.getAvailableBackgrounds()
				.convert()
				.flatMapCompletable { warmUpBackgroundFiles(it, screenSize) }
			else -> Completable.complete()
		} }.andThen(getAllBackgroundsSingle(currentBackgroundUrlStorage.get())).map { it.map(BackgroundStorageEntity::toDomainEntity) }

	override fun fetchBackground(
		backgroundSpecification: BackgroundSpecification.Additional,
		screenSize: ScreenSize
	): Completable {
		// shouldLoad is computed when the cached list is emitted. If storage already has the url,
		// the Completable finishes without changing the current background. Otherwise the url
		// becomes current before any download starts.
		return getAllBackgroundsSingle(backgroundSpecification.url).map { it.map(BackgroundStorageEntity::url) }.flatMapCompletable { cachedUrls ->
			val shouldLoad = backgroundsStorage.get(backgroundSpecification.url) == null

			return@flatMapCompletable Completable.defer { when {
				shouldLoad -> {
					updateCurrentBackground(backgroundSpecification.url)

					val shouldDownload = backgroundSpecification.url !in cachedUrls

					Completable.defer {
						when {
							// A url not in cachedUrls is downloaded; a url that is listed
							// completes at once and reuses its existing files.
							shouldDownload -> downloadBackground(
								backgroundSpecification,
								screenSize
							)
							true -> Completable.complete()
							else -> Completable.error(IllegalStateException("Condition completable have false condition"))
						}
					}
				}
				true -> Completable.complete()
				else -> Completable.error(IllegalStateException("Condition completable have false condition"))
			} }
		}
	}

	/**
	 * The relative path of each category, as derived from the url, is resolved against filesDir.
	 */
	override fun getBackgroundFiles(url: String): Map<BlurCategory, File>
		= getBackgroundBlurFilePaths(url)
			.mapValues { filesDir.resolve(it.value) }

	override val currentBackgroundUrl: String?
		get() = currentBackgroundUrlStorage.get()

	override val currentBackgroundUrlLive: Observable<Optional<String>>
		get() = currentBackgroundUrlStorage.getLive()

	override fun updateCurrentBackground(url: String?) {
		currentBackgroundUrlStorage.set(url)
	}

	private fun deleteCachedFiles(url: String) {
		// Does nothing when storage has no entry for the url.
		backgroundsStorage.get(url)?.let { background -> BlurCategory.values().map { background.toDomainEntity().getBackgroundFile(it) }.let(::deleteFiles) }
	}

	private fun getAllBackgroundsSingle(url: String?): Single<List<BackgroundStorageEntity>>
		= single { backgroundsStorage.getAll(url) }

	/**
	 * getValue throws NoSuchElementException if filePaths has no entry for the category.
	 */
	private fun BackgroundSpecification.Additional.getBackgroundFile(blurCategory: BlurCategory): File
		= filesDir.resolve(filePaths.getValue(blurCategory))

	// True when nothing is stored yet or the only stored background is the current one
	private fun BackgroundsStorage.isCurrentBackgroundSynced(): Boolean
		= getAll().run {
			val currentUrl = currentBackgroundUrlStorage.get()
			// Example: storage {A} with current A gives true. Storage {A} with no current gives
			// false. Storage {A, B} gives false because singleOrNull returns null.
			isEmpty() || (currentUrl != null && currentUrl == singleOrNull()?.url)
		}

	/**
	 * The error handler deletes the files for every category, so files from a failed download are
	 * not left behind.
	 */
	private fun downloadBackground(
		backgroundSpecification: BackgroundSpecification.Additional,
		screenSize: ScreenSize
	): Completable
		= Glide.with(context)
		.asBitmap()
		.load(backgroundSpecification.url)
		.submitToSingle(screenSize.widthPx, screenSize.heightPx)
		.flatMapCompletableAction { saveBlurredBackground(backgroundSpecification, it, screenSize) }
		.onErrorResumeNextAction { BlurCategory.values().map { backgroundSpecification.getBackgroundFile(it) }.let(::deleteFiles) }

	private fun downloadNewBackgrounds(backgrounds: List<LegacyBackground>, screenSize: ScreenSize): Completable {
		return backgrounds.map { it.toLegacyDomainEntity() }
			.flattenToObservable()
			.concatMapCompletable { background ->
				Glide.with(context)
					.asBitmap()
					.load(background.url)
					.submitToSingle(screenSize.widthPx, screenSize.heightPx)
					.flatMapCompletableAction { saveBlurredBackground(background, it, screenSize) }
					.onErrorResumeNextAction { BlurCategory.values().map { background.getBackgroundFile(it) }.let(::deleteFiles) }
			}
	}

	private fun saveBlurredBackground(
		backgroundSpecification: BackgroundSpecification.Additional,
		bitmap: Bitmap,
		screenSize: ScreenSize
	) {
		val croppedBitmap = BitmapTransformer.centerCrop(bitmap, screenSize.widthPx, screenSize.heightPx)
		// The source bitmap is recycled as soon as the crop exists, so later steps must use only
		// croppedBitmap.
		bitmap.recycle()
		croppedBitmap.saveToFile(backgroundSpecification.getBackgroundFile(BlurCategory.NONE))

		// The blur is applied to the cropped copy, so both saved files have screen dimensions.
		val blurredBitmap = croppedBitmap.withMediumBlur(context, context.getColorCompat(R.color.dark_gray_30))
		blurredBitmap.saveToFile(backgroundSpecification.getBackgroundFile(BlurCategory.MEDIUM))

		croppedBitmap.recycle()
		blurredBitmap.recycle()

		// The storage entry is written last, after both files have been saved.
		backgroundsStorage.set(backgroundSpecification.url, backgroundSpecification.toStorageEntity())
	}

	private fun warmUpBackgroundFiles(
		backgrounds: List<LegacyBackground>,
		screenSize: ScreenSize
	): Completable
		= getAllBackgroundsSingle(currentBackgroundUrlStorage.get()).map { it.map(BackgroundStorageEntity::url) }
		.map { cachedUrls ->
			val availableUrls = backgrounds.map(LegacyBackground::url)
			(cachedUrls - availableUrls).forEach { deleteCachedFiles(it); backgroundsStorage.delete(it) }
			// Example: with cached [A, B] and available [B, C], A's files and entry are removed
			// and only C is downloaded.
			availableUrls - (availableUrls intersect cachedUrls)
		}.flatMapCompletable { newUrls -> downloadNewBackgrounds(
			backgrounds = backgrounds.filter { it.url in newUrls },
			screenSize = screenSize
		)}
}
