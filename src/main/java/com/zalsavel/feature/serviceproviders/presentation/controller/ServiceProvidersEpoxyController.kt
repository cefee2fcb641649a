/*
 * Turns a provider list and its load state into Epoxy models for a RecyclerView. Each setData call
 * with both values runs buildModels, which picks exactly one rendering: twelve skeleton rows while
 * loading, a single error view on failure, a centered stub for empty content, or one item per
 * provider. Item clicks go straight to the onProviderClick callback given at construction.
 */
package com.zalsavel.feature.serviceproviders.presentation.controller

import android.view.Gravity
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.serviceproviders.R
import com.zalsavel.feature.serviceproviders.presentation.view.ServiceProviderItemViewModel_
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class ServiceProvidersEpoxyController(
    private val onProviderClick: (ServiceProvider) -> Unit
) : Typed2EpoxyController<List<ServiceProvider>, LcenState<Unit>>() {

    override fun buildModels(
        serviceProviders: List<ServiceProvider>,
        state: LcenState<Unit>
    ) {
        // Branch order matters: the empty-content check must come before the general Content
        // branch, or an empty list would fall into it and render nothing. A state that matches no
        // branch adds no models.
        when {
            state is LcenState.Loading ->
                buildServiceProvidersSkeletons()
            state is LcenState.Error ->
                buildServiceProvidersError()
            state is LcenState.Content && serviceProviders.isEmpty() ->
                buildServiceProvidersStub()
            state is LcenState.Content ->
                buildServiceProvidersContent(serviceProviders)
        }
    }

    private fun buildServiceProvidersContent(serviceProviders: List<ServiceProvider>) {
        serviceProviders.forEach { provider ->
            add(ServiceProviderItemViewModel_().apply {
                // The provider id becomes the Epoxy model id used for diffing, so ids should be
                // unique within the list.
                id(provider.id)
                serviceProvider(provider)
                // Every row shares this one callback, and the row view supplies its own bound
                // provider when clicked.
                clickListener(onProviderClick)
            })
        }
    }

    private fun buildServiceProvidersError() {
        add(ErrorViewModel_().apply {
            id("service_provider_error_view")
            title(R.string.service_providers_error_title)
            description(R.string.service_providers_error_text)
            backgroundColorRes(R.color.white)
        })
    }

    private fun buildServiceProvidersSkeletons() {
        for (i in skeletonIndices) {
            add(SkeletonViewModel_().apply {
                // The index suffix keeps the skeleton ids distinct from each other.
                id("service_provider_skeleton_$i")
                imageResource(R.drawable.image_provider_skeleton)
                background(R.color.transparent.toDrawableResourceRes())
            })
        }
    }

    private fun buildServiceProvidersStub() {
        add(ExtendedTextViewModel_().apply {
            id("service_providers_stub")
            drawableTop(R.drawable.image_no_providers)
            drawablePadding(16)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            title(R.string.service_providers_stub_text)
            textColorRes(R.color.dark_gray)
            gravity(Gravity.CENTER)
            padding(stubSpacing)
        })
    }
}
