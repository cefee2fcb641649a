// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);
}
