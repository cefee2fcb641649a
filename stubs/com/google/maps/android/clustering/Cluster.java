// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here
// serves: groups the items that lie close together at the map's zoom and puts one marker for each group
// on the map stand-in (nothing is drawn).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();
    Collection<T> getItems();
    int getSize();
}
