/*
 * Supplies info-window content for partner markers. Each request inflates a fresh layout and fills
 * its two text views with the marker's title and snippet. getInfoWindow offers no custom window,
 * so only the contents are provided.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation.view

import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.atmsandoffices.presentation.map.map.InfoWindowAdapter
import com.zalsavel.feature.atmsandoffices.presentation.map.map.Marker
import com.zalsavel.feature.cashbackfrompartners.R

internal class PartnerMarkerAdapter(private val layoutInflater: LayoutInflater) :
    InfoWindowAdapter {

    private fun inflateInfoView(marker: Marker): View {
        // The view is inflated with a null parent and without attaching, so each call creates a
        // new view and nothing is reused between markers.
        val layout = layoutInflater.inflate(R.layout.view_partner_marker_info, null, false)
        val partnerName = layout.findViewById<MaterialTextView>(R.id.partner_name)
        val partnerAddress = layout.findViewById<MaterialTextView>(R.id.partner_address)

        partnerName.text = marker.title
        partnerAddress.text = marker.snippet
        return layout
    }

    override fun getInfoContents(marker: Marker): View {
        return inflateInfoView(marker)
    }

    override fun getInfoWindow(marker: Marker): View? = null
}
