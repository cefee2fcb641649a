/*
 * Converts domain background specifications into UI entities. Additional specs become file-backed
 * entities whose images are resolved under filesDir. Default and LocalAdditional specs both become
 * the drawable-backed entity. They keep only their url and take their title and description from
 * localized default strings.
 */
package com.zalsavel.feature.changebackground.presentation.mapper

import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.changebackground.R
import com.zalsavel.feature.changebackground.presentation.entity.BackgroundUiEntity
import com.zalsavel.library.resources.ResourceReader
import java.io.File

internal fun BackgroundSpecification.toUiEntity(
    resourceReader: ResourceReader,
    filesDir: File,
) = when (this) {
    is BackgroundSpecification.Additional -> toFileEntity(filesDir)
    is BackgroundSpecification.LocalAdditional -> toLocalAdditionalEntity(resourceReader)
    is BackgroundSpecification.Default -> toDefaultEntity(resourceReader)
}

/**
 * The preview uses the unblurred file and the full background uses the medium-blurred one. For
 * example, a NONE entry of "a.jpg" becomes filesDir/a.jpg for the preview.
 */
private fun BackgroundSpecification.Additional.toFileEntity(filesDir: File) =
    BackgroundUiEntity.FromFile(
        url = url,
        title = title,
        description = description,
        previewFile = resolveFilePath(filesDir, BlurCategory.NONE),
        backgroundFile = resolveFilePath(filesDir, BlurCategory.MEDIUM)
    )

/**
 * Throws IllegalArgumentException when the spec has no path for the requested blur category. A
 * relative path is resolved under filesDir, while an absolute one replaces it.
 */
private fun BackgroundSpecification.Additional.resolveFilePath(
    filesDir: File,
    category: BlurCategory,
) = filesDir.resolve(requireNotNull(filePaths[category]))

private fun BackgroundSpecification.Default.toDefaultEntity(
    resourceReader: ResourceReader,
) = BackgroundUiEntity.Default(
    url = url,
    title = resourceReader.getString(R.string.change_background_default_background_title),
    description = resourceReader.getString(R.string.change_background_default_background_description)
)

/**
 * The text is not taken from the spec. It shows the same default title and description strings as
 * Default.
 */
private fun BackgroundSpecification.LocalAdditional.toLocalAdditionalEntity(
    resourceReader: ResourceReader,
) = BackgroundUiEntity.Default(
    url = url,
    title = resourceReader.getString(R.string.change_background_default_background_title),
    description = resourceReader.getString(R.string.change_background_default_background_description)
)
