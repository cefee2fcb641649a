/*
 * Builds one relative file path per blur category for a background image URL, all under the
 * backgrounds folder. Each storage blur entity becomes a domain category key, and its value joins
 * the folder, the platform separator, the entity's path prefix and the URL with punctuation
 * removed.
 */
package com.zalsavel.feature.background.domain.mapper

import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.data.storage.background.entity.BlurCategoryStorageEntity
import java.io.File

const val BACKGROUNDS_FOLDER = "backgrounds"

private fun buildBackgroundPath(url: String, entity: BlurCategoryStorageEntity) = StringBuilder().apply {
    append(BACKGROUNDS_FOLDER)
    append(File.separator)
    append(entity.pathPrefix)
    append(url.clearSpecialCharacters())
}.toString()

/**
 * Keeps only characters outside the set below, so "img-1.png" becomes "img1png" and an
 * all-punctuation URL becomes empty.
 */
private fun String.clearSpecialCharacters(): String {
    val specialCharacters = "\"|\\?*<\\\":>+[]/'.,-_"
    return fold(StringBuilder()) { accumulator: StringBuilder, char: Char ->
        accumulator.apply {
            if (char !in specialCharacters) append(char)
        }
    }.toString()
}

private fun BlurCategoryStorageEntity.toBlurCategory(): BlurCategory = when (this) {
    BlurCategoryStorageEntity.NONE -> BlurCategory.NONE
    BlurCategoryStorageEntity.MEDIUM -> BlurCategory.MEDIUM
}

/**
 * Each entity maps to a distinct category, so no key is overwritten; associateBy would keep only
 * the last entity if two ever shared one.
 */
fun getBackgroundBlurFilePaths(url: String): Map<BlurCategory, String> = BlurCategoryStorageEntity.values().let { entities ->
    entities.associateBy(BlurCategoryStorageEntity::toBlurCategory).mapValues { (_, value) -> buildBackgroundPath(url, value) }
}
