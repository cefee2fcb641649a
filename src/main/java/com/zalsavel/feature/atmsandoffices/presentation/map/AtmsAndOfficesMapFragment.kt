/*
 * Shows bank points on a map and connects the map view, the location-permission flow and the view
 * model. Once the view is created, the map view gets its lifecycle calls and is asked for an
 * OpenMap asynchronously. When the map is ready, it is configured, given its listeners and stored
 * in `map`. From then on, the view model drives the screen through LiveData (markers, loading,
 * enrollments) and an event queue handled in onEvent, which moves the camera, opens or closes
 * point details and refreshes clusters. Any call made through `map` before it is stored does
 * nothing.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringLocationPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesMapBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesMapScope
import com.zalsavel.feature.atmsandoffices.presentation.map.entity.BankPointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMap
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapView
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenRenderer
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import com.zalsavel.legacy.util.location.toLocation
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.ResourceReader
import toothpick.ktp.extension.getInstance
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * Makes the permissions library generate the requestCurrentLocationWithPermissionCheck and
 * onRequestPermissionsResult(requestCode, grantResults) helpers used below.
 */
@RuntimePermissions
class AtmsAndOfficesMapFragment @Inject constructor(
    private val scope: AtmsAndOfficesMapScope,
    private val resourceReader: ResourceReader,
) : BaseFragment(R.layout.fragment_atms_and_offices_map), RequiringLocationPermission {

    /**
     * Assigned only in installScope; every method below that reads it depends on installScope
     * having run first.
     */
    private lateinit var viewModel: AtmsAndOfficesMapViewModel

    /**
     * The manager is created on first access rather than when the fragment is constructed.
     */
    private val permissionsManagerDelegate = androidLazy {
        PermissionsManager(fragment = this)
    }

    override val permissionsManager by permissionsManagerDelegate

    private val binding by ViewBindingDelegate(this, FragmentAtmsAndOfficesMapBinding::class) { view }

    /**
     * newInstance writes these parameters, and installScope passes them to the scope.
     */
    private val parametersDelegate = arguments.parcelable<AtmsAndOfficesMapViewModel.Parameters>()
    internal var parameters by parametersDelegate
    override var isDarkStatusBarIcons = true

    /**
     * Kept so onDestroyView can destroy the map view it was given. `map` stays null until
     * onMapReady finishes, so every `map?.` call before that is skipped.
     */
    private var mapView: OpenMapView? = null
    private var map: OpenMap? = null

    private fun initViews() = with(binding) {
        // Inside with(binding), `map` resolves to the binding's map view, not to the OpenMap field
        // of the same name.
        mapView = map
        map.getMapAsync(::onMapReady)

        buttonLocation.setOnSingleClickListener {
            requestCurrentLocationWithPermissionCheck()
        }
    }

    /**
     * Marker values emitted before this point reached showBankMarkers while `map` was still null
     * and were dropped, so the current marker list is added here directly.
     */
    private fun onMapReady(openMap: OpenMap) {
        openMap.setRenderer(OpenRenderer(requireContext(), resourceReader))
        setupMap(openMap)
        viewModel.onInitialLocationRequired()
        viewModel.bankMarkers.value?.let(openMap::addMarkers)

        openMap.setOnMarkerClick(::onMarkerClick)
        openMap.setOnClusterClickListener(::onClusterClick)

        // Assigned last, so showBankMarkers and the event handlers keep doing nothing until the
        // setup above is complete.
        map = openMap
    }

    /**
     * Zooms one level in on the tapped marker over 300 ms, for example from 12 to 13, and asks for
     * details only once the animation finishes. It returns true for every marker.
     */
    private fun onMarkerClick(item: OpenMapItem): Boolean {
        map?.animateCamera(
            update = OpenMap.CameraUpdate.NewLatLngZoom(item.position, map?.cameraPosition?.zoom!!.plus(1)),
            duration = 300,
            onFinish = { viewModel.openDetailsRequired(item as BankPointUiEntity) },
        )
        return true
    }

    /**
     * A cluster tap only zooms in one level around the cluster, for example from 10 to 11, and
     * opens no details.
     */
    private fun onClusterClick(location: Location) {
        map?.animateCamera(
            update = OpenMap.CameraUpdate.NewLatLngZoom(location, map!!.cameraPosition.zoom + 1),
            duration = 300,
        )
    }

    /**
     * Builds the DI scope from the current parameters and takes the view model from it.
     */
    override fun installScope() {
        scope.install(parameters, this) {
            viewModel = getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view gets only the sub-bundle that onSaveInstanceState stored under
        // EXTRA_MAP_SAVED_STATE; on first creation it gets null.
        binding.map.onCreate(savedInstanceState?.getBundle(EXTRA_MAP_SAVED_STATE))
        initViews()

        // One-shot events go to onEvent. The LiveData observers below are tied to the view
        // lifecycle.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.bankMarkers.observe(viewLifecycleOwner) { showBankMarkers(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { showProgress(loading = it) }
        // There are three cases. An empty list hides both views. Exactly one enrollment shows the
        // single card, which opens info for that id. More than one shows the counter, which opens
        // the list; for example, 3 enrollments show a count of 3.
        viewModel.enrollments.observe(viewLifecycleOwner) { enrollmentsList ->
            with(binding) {
                when {
                    enrollmentsList.isEmpty() -> {
                        viewEnrollmentMultiple.isVisible = false
                        viewEnrollmentSingle.isVisible = false
                    }

                    enrollmentsList.size == 1 -> {
                        val enrollment = enrollmentsList.single()
                        viewEnrollmentMultiple.isVisible = false
                        viewEnrollmentSingle.isVisible = true
                        viewEnrollmentSingle.setEnrollment(enrollment)
                        viewEnrollmentSingle.setOnClickListener {
                            viewModel.showEnrollmentsInfoRequested(enrollment.id)
                        }
                    }

                    enrollmentsList.size > 1 -> {
                        viewEnrollmentSingle.isVisible = false
                        viewEnrollmentMultiple.isVisible = true
                        viewEnrollmentMultiple.setEnrollmentsCount(enrollmentsList.size)
                        viewEnrollmentMultiple.setOnClickListener {
                            viewModel.showEnrollmentsListRequested()
                        }
                    }
                }
            }
        }
    }

    private fun showProgress(loading: Boolean) {
        binding.progressBar.isVisible = loading
    }

    /**
     * A null value is passed to the map as an empty list.
     */
    private fun showBankMarkers(markers: List<BankPointUiEntity>?) {
        map?.addMarkers(markers ?: emptyList())
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowInitialLocation -> moveToInitialLocation(event.location.toLocation(), event.zoom)
            is ShowCurrentLocation -> animateToCurrentLocation(event.location.toLocation(), event.zoom)
            is ShowLocationDisabledDialog -> {
                showLocationDisabledDialog()
            }

            is RequestLocationResolving -> handleLocationResolution(event.exception)

            is ShowPointDetails -> {
                // When the sheet closes, the selection is cleared and the camera zooms back out by
                // one level, for example from 13 to 12, which reverses the extra level from
                // onMarkerClick.
                showBankPointDetailsListBottomSheet(event.bankPointIds) {
                    map?.apply {
                        hideSelection()
                        animateCamera(
                            update = OpenMap.CameraUpdate.NewLatLngZoom(
                                cameraPosition.location,
                                cameraPosition.zoom - 1,
                            ),
                            duration = 300,
                        )
                    }
                }
            }

            is HidePointDetails -> {
                hideBankPointDetailsListBottomSheet()
            }

            is UpdateClusters -> {
                map?.updateClusters()
            }

            else -> super.onEvent(event)
        }
    }

    /**
     * The lint warning is suppressed because setMyLocationEnabled below runs only after the
     * permission check.
     */
    @SuppressLint("MissingPermission")
    private fun setupMap(map: OpenMap) = with(binding) {
        map.setUiSettings(
            isCompassEnabled = false,
            isMyLocationButtonEnabled = false,
            isMapToolbarEnabled = false,
            isRotateGesturesEnabled = false,
            isTiltGesturesEnabled = false,
        )

        // Limits zoom to the range 2 to 17.
        map.setMaxZoomPreference(MaxZoom)
        map.setMinZoomPreference(MinZoom)

        buttonZoomIn.setOnClickListener { map.animateCamera(OpenMap.CameraUpdate.ZoomIn) }
        buttonZoomOut.setOnClickListener { map.animateCamera(OpenMap.CameraUpdate.ZoomOut) }

        map.setOnMapClickListener {
            viewModel.closeDetailsRequired()
        }

        // The my-location layer is turned on here only if fine location is already granted.
        // Otherwise animateToCurrentLocation turns it on later, after requestCurrentLocation has
        // passed the permission check.
        if (PermissionUtils.hasSelfPermissions(requireContext(), ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(true)
        }
    }

    @SuppressLint("MissingPermission")
    private fun animateToCurrentLocation(location: Location, zoom: Float) {
        map?.apply {
            setMyLocationEnabled(true)
            animateCamera(
                update = OpenMap.CameraUpdate.NewLatLngZoom(location, zoom),
            )
        }
    }

    /**
     * The initial position is set without animation.
     */
    private fun moveToInitialLocation(currentLocation: Location, zoom: Float) {
        map?.apply {
            moveCamera(OpenMap.CameraUpdate.NewLatLngZoom(currentLocation, zoom))

            // The camera listeners are attached only here, so cluster updates and area reports
            // start only after the first ShowInitialLocation event.
            setOnCameraMoveListener {
                viewModel.onClusterChangeRequested(cameraPosition.zoom)
            }

            // When the camera stops, the view model receives the centre and the visible radius in
            // kilometres.
            setOnCameraIdleListener {
                viewModel.onCameraMoved(
                    latitude = cameraPosition.location.latitude,
                    longitude = cameraPosition.location.longitude,
                    radius = getVisibleRadiusKm(),
                )
            }
        }
    }

    /**
     * Called through the generated permission check from the location button, and directly from
     * onActivityResult when location resolution returns RESULT_OK.
     */
    @NeedsPermission(ACCESS_FINE_LOCATION)
    fun requestCurrentLocation() {
        viewModel.onCurrentPositionRequired()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * The selection and the details sheet are cleared before the map view pauses.
     */
    override fun onPause() {
        map?.hideSelection()
        binding.map.onPause()
        hideBankPointDetailsListBottomSheet()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

    /**
     * The map state is written into a copy of outState and stored under its own key. An exception
     * from the map view is logged instead of rethrown, so the fragment state is still saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val mapState = Bundle(outState)
        try {
            binding.map.onSaveInstanceState(mapState)
        } catch (e: Exception) {
            Timber.e(e)
        }
        outState.putBundle(EXTRA_MAP_SAVED_STATE, mapState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The map view is destroyed with the fragment's view, and the reference is dropped.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher, which calls requestCurrentLocation or one
        // of the denial handlers below.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun handleLocationResolution(exception: ResolutionRequiredException) {
        // Starts the location-settings resolution with CODE_REQUEST_LOCATION, the same code that
        // onActivityResult checks for.
        exception.startResolutionForResult(requireActivity(), CODE_REQUEST_LOCATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a result other than RESULT_OK, only reaches the superclass.
        if (requestCode == CODE_REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            requestCurrentLocation()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The annotation routes a denial to this method, which only calls the interface's handling.
     */
    @OnPermissionDenied(ACCESS_FINE_LOCATION)
    override fun onLocationPermissionDenied() {
        super.onLocationPermissionDenied()
    }

    /**
     * Called when the user has chosen never to be asked again; it only calls the interface's
     * handling.
     */
    @OnNeverAskAgain(ACCESS_FINE_LOCATION)
    override fun onLocationNeverAskAgain() {
        super.onLocationNeverAskAgain()
    }

    companion object {
        private const val EXTRA_MAP_SAVED_STATE = "extra_map_saved_state"
        private const val CODE_REQUEST_LOCATION = 0xC9

        private const val MinZoom = 2f
        private const val MaxZoom = 17f

        /**
         * Creates the fragment through the parent's child fragment factory, so the injected
         * constructor is used. The parameters are set before the fragment is returned.
         */
        fun newInstance(
            parentFragment: BaseFragment,
            isSelectionOn: Boolean,
            selectedOfficeRdmId: String?,
        ): AtmsAndOfficesMapFragment = parentFragment
            .childFragmentManager
            .fragmentFactory
            .instantiate(
                parentFragment.requireContext().classLoader,
                AtmsAndOfficesMapFragment::class.java.name,
            ).let {
                (it as AtmsAndOfficesMapFragment).apply {
                    // Records whether the parent shows bottom navigation, together with the
                    // selection flag and the selected office id.
                    parameters = AtmsAndOfficesMapViewModel.Parameters(
                        isSelectionOn,
                        selectedOfficeRdmId,
                        isParentShowsBottomNavigation = parentFragment.isShowBottomNavigation(),
                    )
                }
            }
    }
}
