/*
 * Draws cluster and item markers for the map. A cluster becomes a round dark badge bitmap showing
 * its item count, an item takes its title, position and icon from the OpenMapItem, and selection
 * swaps an item's icon. The badge IconGenerator is assembled once, on the first cluster render,
 * from a padded text view and a two-layer oval background.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.legacy.model.app.offices.MapIcon
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.ResourceReader

internal class OpenRenderer(
    context: Context,
    private val resourceReader: ResourceReader
) : ClusterMarkerRenderer() {

    /**
     * Built on first access, so this setup runs only when the first cluster is drawn, and every
     * later call reuses the same generator.
     */
    private val generatorLazy = androidLazy {
        createGenerator(context)
    }
    private val generator by generatorLazy

    private fun createGenerator(context: Context): IconGenerator {
        val iconGenerator = IconGenerator(context)
        iconGenerator.setContentView(createContentView(context))
        iconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)
        iconGenerator.setBackground(createBackground(context))

        return iconGenerator
    }

    private fun createBackground(context: Context): LayerDrawable {
        val innerRadius = resourceReader.getColor(R.color.oxford_blue)
        val outerRadius = resourceReader.getColor(R.color.transparent)

        val density = context.resources.displayMetrics.density

        val innerR = ShapeDrawable(OvalShape())
        innerR.paint.color = innerRadius
        val outerR = ShapeDrawable(OvalShape())
        outerR.paint.color = outerRadius

        // The transparent oval sits below, and the coloured oval is inset 1 dp on each side, which
        // leaves a thin clear ring; at density 2.0 the inset is 2 px.
        val background = LayerDrawable(arrayOf(outerR, innerR))
        val strokeWidth = (1 * density).toInt()
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return background
    }

    private fun createContentView(context: Context): SquareTextView {
        val density = context.resources.displayMetrics.density
        val square = SquareTextView(context)
        square.typeface = ResourcesCompat.getFont(context, R.font.whitney_medium)
        square.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // IconGenerator finds its text view by this id, so the text passed to makeIcon is written
        // into this view.
        square.id = R.id.amu_text
        // Pads every side by 12 dp; at density 3.0 that is 36 px.
        val twelveDpi = (12 * density).toInt()
        square.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)

        return square
    }

    override fun renderCluster(markerOptions: MarkerOptions, size: Int) {
        // A cluster of 5 items renders the text "5" onto the badge.
        val bitmap = generator.makeIcon(size.toString())
        markerOptions.icon(MapIcon.Bitmap(bitmap))
    }

    override fun renderItem(item: OpenMapItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.title)
            .position(item.position)
            .icon(item.iconBitmapDescriptor)
            .clusterable(true)
    }

    override fun setSelected(item: SelectableOpenMapItem, marker: Marker, selected: Boolean) {
        marker.setIcon(if (selected) item.iconSelectedBitmapDescriptor else item.iconBitmapDescriptor)
    }
}
