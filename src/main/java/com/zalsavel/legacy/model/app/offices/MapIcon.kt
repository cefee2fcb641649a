/*
 * Icon source for map markers, either a drawable resource id or an in-memory Bitmap.
 */
package com.zalsavel.legacy.model.app.offices

import androidx.annotation.DrawableRes
import java.io.Serializable

sealed class MapIcon : Serializable {

    class Resource(@DrawableRes val resId: Int) : MapIcon()

    class Bitmap(val bitmap: android.graphics.Bitmap) : MapIcon()

}
