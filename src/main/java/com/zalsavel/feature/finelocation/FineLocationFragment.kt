/*
 * Shows an address as text and a static map with a pin at a latitude and longitude passed in as
 * navigation arguments. onViewCreated applies insets and calls initViews, which stores the
 * binding's MapView in mapView, creates it and requests the map asynchronously. The fragment's
 * lifecycle callbacks then forward to that MapView until onDestroyView releases it. When the map
 * arrives, onMapReady turns off its controls and gestures and parses the two coordinate strings.
 * If both parse, it moves the camera there and adds the pin marker.
 */
package com.zalsavel.feature.finelocation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentFineLocationBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class FineLocationFragment @Inject constructor() : BaseFragment(R.layout.fragment_fine_location), OnMapReadyCallback {

    /**
     * Set in initViews and cleared in onDestroyView so lifecycle callbacks can forward to the
     * MapView; while it is null, every forward is a no-op.
     */
    private var mapView: MapView? = null

    private val bindingDelegate = ViewBindingDelegate(
        this,
        FragmentFineLocationBinding::class,
    ) { view }

    private val binding: FragmentFineLocationBinding by bindingDelegate

    private val navArgsDelegate = navArgs<FineLocationFragmentArgs>()

    override val navigationArguments: FineLocationFragmentArgs
        get() = navArgsDelegate.value

    private fun initViews() {
        binding.run {
            mapView = map
            map.isClickable = false
            // Must run before the onStart and onResume forwards. onViewCreated comes before
            // onStart, so that order holds.
            map.onCreate(null)
            // The map arrives later in onMapReady, so camera and marker setup happen after this
            // method returns.
            map.getMapAsync(this@FineLocationFragment)
            textAddress.text = navigationArguments.fineAddress
            toolbar.init(
                title = getString(R.string.fine_location_title),
                iconRes = R.drawable.icon_escape
            )
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the MapView before super, the reverse of the start and resume
        // order.
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Dropping the reference keeps later callbacks from touching a destroyed MapView if the
        // view is recreated.
        mapView = null

        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap?) {
        if (map == null) {
            return
        }
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isMapToolbarEnabled = false
            // Turns off every gesture, on top of the individual flags above, so the map cannot be
            // moved by touch.
            setAllGesturesEnabled(false)
        }
        // For example, "55.75" gives 55.75, while an empty or non-numeric string gives null. In
        // that case the method returns early: no camera move and no marker, but the controls stay
        // disabled.
        val lat = navigationArguments.fineLocationLatitude.toDoubleOrNull()
        val long = navigationArguments.fineLocationLongitude.toDoubleOrNull()
        if (lat == null || long == null) {
            return
        }
        val latLng = LatLng(lat, long)
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        map.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_33x38dp))
                .position(latLng)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addVerticalSystemWindowInsets()
        initViews()
    }

    override fun installScope() = Unit
}
