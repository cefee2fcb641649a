/*
 * Resolves a Poi's icon and display name for callers.
 */
package com.zalsavel.legacy.model.app.offices

import android.graphics.drawable.Drawable

interface PoiResourceProvider {

    fun getImage(poi: Poi): Drawable

    fun getName(poi: Poi): String
}
