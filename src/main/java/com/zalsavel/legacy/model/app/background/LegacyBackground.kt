/*
 * Models a background as a sealed set: one built-in default that carries its drawable resources,
 * and server-supplied ones built from url, title and description. Setting the main-screen image
 * always goes through ResourceBackgroundLoader, which draws the default's resources whichever
 * instance is used.
 */
package com.zalsavel.legacy.model.app.background

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.App

@Deprecated("Заменено на com.zalsavel.feature.domain.entity.background.BackgroundSpecification")
sealed class LegacyBackground private constructor(val url: String,
                                              val title: String,
                                              val description: String){

    /**
     * Title and description are read from App.context when this object is first accessed, so the
     * application context must be set by then.
     */
    object DefaultBackground : LegacyBackground(
            url = "openbank_default_background",
            title = App.context.getString(R.string.default_background_title),
            description = App.context.getString(R.string.default_background_description)
    ) {
        @DrawableRes
        val previewImageRes: Int = R.drawable.bg_01_default
        @DrawableRes
        val blurredImageRes: Int = R.drawable.bg_main
        @DrawableRes
        val mainScreenImageRes: Int = blurredImageRes
        @DrawableRes
        val iconImageRes: Int = R.drawable.img_settings_bg_default
        @DrawableRes
        val drawerImageRes: Int = R.drawable.bg_tower
    }

    class BackgroundFromServer(url: String,
                               title: String,
                               description: String)
        : LegacyBackground(url, title, description)


    /**
     * Creates a new loader on each call; nothing from this instance is passed to it.
     */
    private fun getLoader(): BackgroundLoader {
        return ResourceBackgroundLoader()
    }


    fun setForMainScreen(context: Context, targetView: ImageView) {
        getLoader().loadMainScreenImage(context, targetView)
    }


    /**
     * Uses only url, matching equals, so backgrounds with the same url count as one key in sets
     * and maps.
     */
    override fun hashCode() = 31 * url.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyBackground) return false

        if (url != other.url) return false

        return true
    }

}
