/*
 * Declares how a background image is loaded into an ImageView for each place: settings icon,
 * drawer, main screen, blurred.
 */
package com.zalsavel.legacy.model.app.background

import android.content.Context
import android.widget.ImageView

interface BackgroundLoader {

    fun loadSettingsIcon(context: Context, targetView: ImageView)

    fun loadDrawerImage(context: Context, targetView: ImageView)

    fun loadMainScreenImage(context: Context, targetView: ImageView)

    fun loadBlurred(context: Context, targetView: ImageView)
}
