/*
 * Plugs the shared ClusterMarkerRenderer into Google's DefaultClusterRenderer. Before each cluster
 * or single item is drawn, Google's MarkerOptions is wrapped in GoogleMarkerOptions and handed to
 * the shared renderer, and item clicks are unwrapped back to the OpenMapItem.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.ClusterMarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem

internal class GoogleClusterRenderer(
    map: GoogleMap,
    clusterManager: ClusterManager<ClusterItemWrapper>,
    val context: Context,
    private val renderer: ClusterMarkerRenderer
) : DefaultClusterRenderer<ClusterItemWrapper>(context, map, clusterManager) {

    override fun onBeforeClusterRendered(
        cluster: Cluster<ClusterItemWrapper>,
        markerOptions: MarkerOptions
    ) {
        // Only the item count is passed, not the items themselves.
        renderer.renderCluster(
            markerOptions = GoogleMarkerOptions(markerOptions),
            size = cluster.size
        )
    }

    fun setOnClusterItemClick(listener: (OpenMapItem, Marker) -> Unit) {
        // Passes the wrapped OpenMapItem and its rendered marker to the listener, then returns
        // true, which marks the click as handled so the default click handling does not run.
        super.setOnClusterItemClickListener { markerItem ->
            val item = markerItem.item
            val marker = getMarker(markerItem)

            listener.invoke(item, marker)

            return@setOnClusterItemClickListener true
        }
    }

    override fun onBeforeClusterItemRendered(
        item: ClusterItemWrapper,
        markerOptions: MarkerOptions
    ) {
        renderer.renderItem(item.item, GoogleMarkerOptions(markerOptions))
    }


}
