/*
 * Loads the default background's bundled drawables into image views with Glide. Each public method
 * picks one resource from DefaultBackground and starts a request through loadFromResource; only
 * the settings icon adds transforms.
 */
package com.zalsavel.legacy.model.app.background

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.zalsavel.legacy.util.GlideTransformations

class ResourceBackgroundLoader: BackgroundLoader {

    private val defaultBackground = LegacyBackground.DefaultBackground

    override fun loadSettingsIcon(context: Context, targetView: ImageView) {
        // The spread operator passes every preview transformation in the array to Glide for the
        // icon.
        loadFromResource(context, defaultBackground.iconImageRes)
                .transform(*GlideTransformations.backgroundPreviewTransform)
                .into(targetView)
    }

    override fun loadDrawerImage(context: Context, targetView: ImageView) {
        loadFromResource(context, defaultBackground.drawerImageRes)
                .into(targetView)
    }

    override fun loadMainScreenImage(context: Context, targetView: ImageView) {
        loadFromResource(context, defaultBackground.mainScreenImageRes)
                .into(targetView)
    }

    override fun loadBlurred(context: Context, targetView: ImageView) {
        loadFromResource(context, defaultBackground.blurredImageRes)
                .into(targetView)
    }

    /**
     * Returns the request before it is run, so callers can add transforms before into() starts
     * loading; Glide.with ties it to the given context.
     */
    private fun loadFromResource(context: Context, @DrawableRes imageResId: Int): RequestBuilder<Drawable> {
        return Glide.with(context)
                .load(imageResId)
    }

}
