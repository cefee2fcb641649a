/*
 * A sealed UI model for a background image source, either a drawable resource id or a file.
 */
package com.zalsavel.feature.presentation.background

import androidx.annotation.DrawableRes
import java.io.File

sealed class BackgroundUiEntity {

    data class FromResource(@DrawableRes val drawableRes: Int) : BackgroundUiEntity()

    data class FromFile(val file: File) : BackgroundUiEntity()
}
