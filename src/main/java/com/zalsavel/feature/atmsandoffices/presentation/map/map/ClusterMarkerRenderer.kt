package com.zalsavel.feature.atmsandoffices.presentation.map.map

/**
 * Subclasses decide how a cluster of size items looks by filling in markerOptions.
 */
abstract class ClusterMarkerRenderer : MarkerRenderer() {

    /**
     * Renders the marker for a Cluster.
     *
     * @param markerOptions markerOptions representing the provided cluster.
     * @param size the size of the cluster being rendered.
     */
    abstract fun renderCluster(markerOptions: MarkerOptions, size: Int)
}
