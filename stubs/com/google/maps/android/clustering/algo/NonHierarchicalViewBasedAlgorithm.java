// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Items in one grid cell of about 100 pixels of a view of the given width form one cluster. */
public class NonHierarchicalViewBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final int viewWidth;

    public NonHierarchicalViewBasedAlgorithm(int screenWidth, int screenHeight) { viewWidth = Math.max(screenWidth, 1); }

    @Override
    public Set<? extends Cluster<T>> getClusters(Collection<T> items, float zoom) {
        double cell = 360.0 / Math.pow(2, zoom) * 100.0 / viewWidth;
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            String key = Math.floor(p.latitude / cell) + ":" + Math.floor(p.longitude / cell);
            cells.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        Set<StaticCluster<T>> clusters = new HashSet<>();
        for (List<T> group : cells.values()) clusters.add(new StaticCluster<>(group));
        return clusters;
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;

        StaticCluster(List<T> items) { this.items = items; }

        @Override public LatLng getPosition() {
            double lat = 0, lng = 0;
            for (T item : items) { lat += item.getPosition().latitude; lng += item.getPosition().longitude; }
            return new LatLng(lat / items.size(), lng / items.size());
        }
        @Override public Collection<T> getItems() { return items; }
        @Override public int getSize() { return items.size(); }
    }
}
