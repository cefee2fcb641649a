// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps.model

typealias LatLng = com.google.android.gms.maps.model.LatLng
typealias CameraPosition = com.google.android.gms.maps.model.CameraPosition
typealias BitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptor
typealias Marker = com.google.android.gms.maps.model.Marker
