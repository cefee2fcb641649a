/*
 * Extends the Maps clustering ClusterItem with one icon for the normal state and one for the
 * selected state.
 */
package com.zalsavel.legacy.model.app.offices

import com.google.maps.android.clustering.ClusterItem

interface MapClusterItem : ClusterItem {

    val icon: MapIcon

    val selectedIcon: MapIcon
}
