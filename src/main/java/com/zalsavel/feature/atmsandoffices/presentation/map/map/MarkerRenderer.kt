package com.zalsavel.feature.atmsandoffices.presentation.map.map

open class MarkerRenderer {

    /**
     * The default implementation sets the marker title, snippet, position and icon.
     *
     * @param item    item representing the marker.
     * @param markerOptions markerOptions representing the provided item.
     */
    open fun renderItem(item: OpenMapItem, markerOptions: MarkerOptions) {
        // Only the item's normal icon is applied here. Switching to a selected icon is left to
        // setSelected.
        markerOptions.title(item.title)
            .snippet(item.snippet)
            .position(item.position)
            .icon(item.iconBitmapDescriptor)
    }

    /**
     * Does nothing by default. Subclasses override it to restyle a marker when its selection
     * changes.
     */
    open fun setSelected(item: SelectableOpenMapItem, marker: Marker, selected: Boolean) {}
}
