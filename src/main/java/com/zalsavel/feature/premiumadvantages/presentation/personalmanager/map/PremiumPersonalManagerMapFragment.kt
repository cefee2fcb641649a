/*
 * Shows one office on a map, with its name, address and working time in a bottom sheet, or an
 * error view with a retry button when loading fails. The fragment passes its own lifecycle
 * callbacks on to the map view and keeps the map's saved state in a nested bundle. The first fetch
 * is only requested once the asynchronously created map is ready, so the map object is already
 * stored when content arrives. Results come from the view model's LiveData and are drawn by
 * renderState.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMap
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapView
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumPersonalManagerMapBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumPersonalManagerMapScope
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject
import timber.log.Timber

/**
 * Zoom used each time the camera is centred on the office position.
 */
private const val INITIAL_MAP_ZOOM_LEVEL = 15F

/**
 * Key under which the map's own state is nested inside the fragment's state bundle; onViewCreated
 * reads it back under the same key.
 */
private const val EXTRA_MAP_SAVED_STATE = "extra_map_saved_state"

class PremiumPersonalManagerMapFragment @Inject internal constructor(
    private val scope: PremiumPersonalManagerMapScope
) : BaseFragment(R.layout.fragment_premium_personal_manager_map) {

    private val binding by ViewBindingDelegate(this, FragmentPremiumPersonalManagerMapBinding::class) { view }
    override val navigationArguments: PremiumPersonalManagerMapFragmentArgs by navArgs()
    private lateinit var viewModel: PremiumPersonalManagerMapViewModel

    private var mapView: OpenMapView? = null
    private var openMap: OpenMap? = null

    override fun installScope() {
        // viewModel is lateinit, so it must be assigned here before onViewCreated observes it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(PremiumPersonalManagerMapViewModel::class.java, null)
        }
    }

    override fun onDestroyView() {
        // mapView is set in initViews; dropping it here stops the fragment holding the map view
        // after its view is gone.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pause and stop reach the map before the fragment's own call, while start and resume
        // reach it after, so the map's state changes stay inside the fragment's.
        binding.map.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The Bundle copy constructor starts the map bundle with a copy of outState's current
        // entries.
        val mapSaveState = Bundle(outState)
        try {
            binding.map.onSaveInstanceState(mapSaveState)
        } catch (e: Exception) {
            // If the map throws while saving, the error is only logged; the bundle is still stored
            // and the fragment's own save still runs.
            Timber.e(e)
        }
        outState.putBundle(EXTRA_MAP_SAVED_STATE, mapSaveState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // On first creation there is no saved bundle, so the map receives null.
        binding.map.onCreate(savedInstanceState?.getBundle(EXTRA_MAP_SAVED_STATE))

        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun initViews() {
        binding.toolbar.init(
            getString(R.string.premium_personal_manager_map_title),
            R.drawable.icon_back
        )

        // Kept so that onDestroyView can destroy the map view.
        mapView = binding.map

        // The callback's receiver is the ready map, which is passed on as this.
        binding.map.getMapAsync { onMapReady(this) }
        binding.map.addBottomSystemWindowInset()
        // Retry goes through the same fetch path as the first load.
        binding.error.setErrorButtonListener {
            viewModel.requestTryAgain()
        }
    }

    private fun onMapReady(map: OpenMap) {
        map.setRenderer(MarkerRenderer())
        disableMapControls(map)
        // The map is stored before the fetch is requested, so renderState finds openMap non-null
        // when the result arrives.
        openMap = map
        viewModel.mapIsReadyRequest()
    }

    /**
     * Loading matches neither branch, so the views keep whatever they already show. If content
     * arrives while openMap is still null, the marker and camera move are skipped but the texts
     * are still filled in.
     */
    private fun renderState(state: LcenState<PersonalManagerOffice>) {
        when {
            state.isContent() -> {
                state.asContent().also { paymentOffice ->
                    openMap?.also { map ->
                        map.addMarker(paymentOffice)
                        map.moveCamera(
                            OpenMap.CameraUpdate.NewLatLngZoom(
                                paymentOffice.position,
                                INITIAL_MAP_ZOOM_LEVEL
                            )
                        )
                    }
                    binding.textOfficeName.text = paymentOffice.name
                    binding.textOfficeAddress.text = paymentOffice.address
                    binding.textOfficeWorkingTime.text = paymentOffice.workingTime
                    showContent()
                }
            }
            state.isError() -> showError()
        }
    }

    private fun disableMapControls(map: OpenMap) {
        // Passes false for each of the six settings the map accepts.
        map.setUiSettings(
            false,
            false,
            false,
            false,
            false,
            false
        )
    }

    /**
     * showError and showContent switch the map and bottom sheet against the error view, so exactly
     * one group is visible.
     */
    private fun showError() {
        binding.map.visibility = View.GONE
        binding.bottomSheet.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.map.visibility = View.VISIBLE
        binding.bottomSheet.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
    }
}
