/*
 * Renders partner map markers by placing each item's bitmap icon inside a custom marker layout.
 * The constructor inflates that layout once and hands it to an icon generator. For every item,
 * renderItem lets the base renderer fill the marker options first, then replaces the icon with one
 * built from the shared layout.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import android.content.Context
import android.widget.ImageView
import android.view.LayoutInflater
import com.zalsavel.feature.atmsandoffices.presentation.map.map.IconGenerator
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerOptions
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.legacy.model.app.offices.MapIcon

internal class PartnerMarkerRenderer(context: Context) : MarkerRenderer() {

    private val iconGenerator = IconGenerator(context)
    /**
     * This one view is shared by every render. Each bitmap icon overwrites its image before
     * makeIcon runs, so icons have to be produced one at a time.
     */
    private val imageView: ImageView

    init {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.view_partner_marker, null, false)
        imageView = layout.findViewById(R.id.image_partner_icon)
        iconGenerator.setContentView(layout)
    }

    // Draws a bitmap icon inside the partner marker layout; other icon kinds are used as they are.
    private fun createMarkerIcon(iconBitmapDescriptor: MapIcon): MapIcon {
        if (iconBitmapDescriptor is MapIcon.Bitmap) {
            imageView.setImageBitmap(iconBitmapDescriptor.bitmap)
            // makeIcon captures the layout with the bitmap that was just set.
            return MapIcon.Bitmap(iconGenerator.makeIcon())
        }
        return iconBitmapDescriptor
    }

    override fun renderItem(item: OpenMapItem, markerOptions: MarkerOptions) {
        // The base call runs first, so the icon set below takes precedence over any icon it chose.
        super.renderItem(item, markerOptions)
        markerOptions.icon(createMarkerIcon(item.iconBitmapDescriptor))
    }
}
