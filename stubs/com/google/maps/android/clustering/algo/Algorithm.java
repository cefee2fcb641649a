// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    Set<? extends Cluster<T>> getClusters(Collection<T> items, float zoom);
}
