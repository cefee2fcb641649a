// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering.view;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** One marker for a lone item, one for a group; each marker's options pass through the hooks first. */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<T, Marker> markersByItem = new HashMap<>();
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) { this.map = map; }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) { }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) { }

    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) { itemClickListener = listener; }

    public Marker getMarker(T item) { return markersByItem.get(item); }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        for (Marker marker : itemMarkers.keySet()) marker.remove();
        clusterMarkers.clear();
        itemMarkers.clear();
        markersByItem.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() == 1) {
                T item = cluster.getItems().iterator().next();
                MarkerOptions options = new MarkerOptions().position(item.getPosition());
                onBeforeClusterItemRendered(item, options);
                Marker marker = map.addMarker(options);
                itemMarkers.put(marker, item);
                markersByItem.put(item, marker);
            } else {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(map.addMarker(options), cluster);
            }
        }
    }

    /** A tap on one of this renderer's markers; false when the marker is not one of them. */
    public boolean onMarkerClick(Marker marker, ClusterManager.OnClusterClickListener<T> clusterClickListener) {
        T item = itemMarkers.get(marker);
        if (item != null) return itemClickListener != null && itemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = clusterMarkers.get(marker);
        return cluster != null && clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }
}
