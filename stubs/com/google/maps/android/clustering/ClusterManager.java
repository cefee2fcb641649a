// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }
    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private Algorithm<T> algorithm = new NonHierarchicalViewBasedAlgorithm<>(1080, 1920);
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setAlgorithm(Algorithm<T> algorithm) { this.algorithm = algorithm; }

    public ClusterRenderer<T> getRenderer() { return renderer; }

    public void setRenderer(ClusterRenderer<T> renderer) { this.renderer = renderer; }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) { clusterClickListener = listener; }

    public void clearItems() { items.clear(); }

    public void addItems(Collection<T> newItems) { items.addAll(newItems); }

    /** Groups the items at the camera's zoom and hands the groups to the renderer. */
    public void cluster() { renderer.onClustersChanged(algorithm.getClusters(items, map.getCameraPosition().zoom)); }

    @Override
    public void onCameraIdle() { cluster(); }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer instanceof DefaultClusterRenderer
                && ((DefaultClusterRenderer<T>) renderer).onMarkerClick(marker, clusterClickListener);
    }
}
