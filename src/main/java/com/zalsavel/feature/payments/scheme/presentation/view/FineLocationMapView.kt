/*
 * Shows an address with a small static map that animates to the location and pins it. The map
 * arrives asynchronously: `init` and `setState` start it with `onCreate` and `getMapAsync`, and
 * `onMapReady` stores the `GoogleMap`, turns off its controls and gestures, then calls
 * `updateViews`. `updateViews` reads the shared `uiEntity`, so whichever of `setState` and
 * `onMapReady` comes last draws the pin. `onViewRecycled` destroys the map and clears both map
 * fields, which makes the next `setState` create it again.
 */
package com.zalsavel.feature.payments.scheme.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalsavel.feature.payments.scheme.databinding.ViewLiteGoogleMapBinding
import com.zalsavel.feature.payments.scheme.presentation.entity.FineLocationUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FineLocationMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), OnMapReadyCallback {

    /**
     * Read on every click, so a listener set later, or cleared to null, applies without
     * re-registering.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewLiteGoogleMapBinding
    /**
     * Null is the signal that the map was destroyed on recycle and must be created again in
     * `setState`.
     */
    private var mapView: MapView? = null
    /**
     * Set only in `onMapReady`; until then `updateViews` skips the camera and marker.
     */
    private var googleMap: GoogleMap? = null

    private var uiEntity: FineLocationUiEntity? = null

    init {
        binding = inflate(true)
        orientation = VERTICAL
        isClickable = true
        setBackgroundColor(getColor(R.color.white))
        // Non-null after `init`, so the first `setState` does not create the map a second time.
        mapView = binding.map

        binding.map.apply {
            // the whole view handles clicks, not the map itself
            isClickable = false

            // A null bundle means no saved map state is restored.
            binding.map.onCreate(null)
            getMapAsync(this@FineLocationMapView::onMapReady)
        }

        setOnSingleClickListener { clickListener?.invoke() }
    }

    private fun updateViews() {
        // With no state yet, nothing is drawn; `setState` calls this again later.
        val entity = uiEntity ?: return

        binding.textAddress.text = entity.address

        val latitude = entity.latitude
        val longitude = entity.longitude
        // A missing coordinate leaves only the address text shown.
        if (latitude != null && longitude != null) {
            val location = LatLng(latitude, longitude)
            googleMap?.run {
                animateCamera(CameraUpdateFactory.newLatLng(location))
                // Each call adds one marker, for example once from `setState` and once more from
                // `onMapReady`.
                addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin_33x38dp))
                        .position(location)
                )
            }
        }
    }

    // region OnMapReadyCallback

    override fun onMapReady(googleMap: GoogleMap?) {
        // With a null map the field stays null, so no pin is ever drawn for this map instance.
        if (googleMap == null) return

        this.googleMap = googleMap
        val mapSettings: UiSettings = googleMap.uiSettings
        mapSettings.isMyLocationButtonEnabled = false
        mapSettings.isZoomControlsEnabled = false
        mapSettings.isCompassEnabled = false
        mapSettings.isRotateGesturesEnabled = false
        mapSettings.isTiltGesturesEnabled = false
        mapSettings.isMapToolbarEnabled = false
        // This also turns off scroll and zoom gestures, so the map cannot be moved by touch.
        mapSettings.setAllGesturesEnabled(false)

        updateViews()
    }

    // endregion

    // region View lifecycle

    @OnViewRecycled
    fun onViewRecycled() {
        // Mapview is nulled after destroy, so a repeated recycle does nothing, and the destroyed
        // map is dropped until setState creates it again for the next item.
        mapView?.onDestroy()
        mapView = null
        googleMap = null
    }

    // endregion

    // region State

    @ModelProp
    fun setState(state: FineLocationUiEntity) {
        uiEntity = state
        // Sets the address at once, and also moves the camera and adds the pin if a map is already
        // ready.
        updateViews()
        // A recycled view is bound again with its map destroyed, so the map is created anew and
        // onMapReady draws this state.
        if (mapView == null) {
            mapView = binding.map.apply {
                onCreate(null)
                getMapAsync(this@FineLocationMapView::onMapReady)
            }
        }
    }

    // endregion
}
