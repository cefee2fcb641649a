/*
 * Builds list and detail entities for ATMs and offices relative to a given location. Each point's
 * distance from that location is computed once and used twice: as localized text and as a distance
 * bracket. The list mapper drops points in the farthest bracket. Titles, service descriptions and
 * working hours come from domain fields when present, and otherwise from localized strings through
 * the ResourceReader.
 */
package com.zalsavel.feature.atmsandoffices.presentation.mapper

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmServices
import com.zalsavel.feature.atmsandoffices.domain.entity.BankAddress
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.atmsandoffices.presentation.details.mapper.getFallbackIconRes
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity
import com.zalsavel.legacy.util.location.distanceTo
import com.zalsavel.library.resources.ResourceReader

/**
 * Removes points at 10000 or more from the given location, the Far bracket of toDistance, so the
 * result can be shorter than the input.
 */
fun List<BankPoint>.toUiEntity(
    latitude: Double,
    longitude: Double,
    resourceReader: ResourceReader
): List<PointUiEntity> = map { it.toUiEntity(latitude, longitude, resourceReader) }
    .filter { pointUiEntity -> pointUiEntity.distanceCategory != PointUiEntity.Distance.Far }

fun BankPoint.toUiEntity(
    latitude: Double,
    longitude: Double,
    resourceReader: ResourceReader
): PointUiEntity = when (this) {
    is Atm -> toUiEntity(latitude, longitude, resourceReader)
    is Office -> toUiEntity(latitude, longitude, resourceReader)
}

fun Atm.toUiEntity(
    latitude: Double,
    longitude: Double,
    resourceReader: ResourceReader
): PointUiEntity {
    // The code treats this value as metres, both in getDistance and in toDistance.
    val distance = distanceToAddress(address, latitude, longitude)

    return PointUiEntity.Atm(
        id = id,
        title = title.takeIf { it.isNotBlank() } ?: resourceReader.getString(
            if (isPartnerAtm) {
                R.string.atms_and_offices_partner_atm_title
            } else {
                R.string.atms_and_offices_atm_title
            }
        ),
        address = address.value,
        description = services.toDescription(resourceReader),
        workingHours = formatAtmWorkingMode(this),
        distance = getDistance(resourceReader, distance),
        distanceCategory = distance.toDistance(),
        imageUrl = imageUrl,
        fallbackIconRes = getFallbackIconRes()
    )
}

fun Office.toUiEntity(
    latitude: Double,
    longitude: Double,
    resourceReader: ResourceReader
): PointUiEntity {
    val distance = distanceToAddress(address, latitude, longitude)
    return PointUiEntity.Office(
        id = id,
        title = address.title ?: resourceReader.getString(R.string.atms_and_offices_office_title),
        address = address.value,
        workingHours = formatOfficeWorkingMode(this, resourceReader),
        distance = getDistance(resourceReader, distance),
        distanceCategory = distance.toDistance(),
        imageUrl = imageUrl,
        fallbackIconRes = getFallbackIconRes()
    )
}

private fun distanceToAddress(
    address: BankAddress,
    latitude: Double,
    longitude: Double
) = LatLng(address.latitude, address.longitude).distanceTo(LatLng(latitude, longitude))

fun BankPoint.getWorkingMode(resourceReader: ResourceReader): String? = when (this) {
    is Atm -> formatAtmWorkingMode(this)
    is Office -> formatOfficeWorkingMode(this, resourceReader)
}

private fun formatAtmWorkingMode(atm: Atm): String? {
    // Returns null when the working mode, its title, or a blank title is missing. Otherwise the
    // title's ';'-separated parts are split onto lines.
    return atm.workingMode?.title?.takeIf { it.isNotBlank() }?.formatLines()
}

private fun formatOfficeWorkingMode(
    office: Office,
    resourceReader: ResourceReader
): String? {
    // Only the individual schedule is used. A present, non-blank one is split into lines and
    // inserted into a localized template.
    return office.workingMode.individual?.takeIf { it.isNotBlank() }?.let { text ->
        resourceReader.getString(
            R.string.atms_and_offices_details_working_mode_public,
            text.formatLines()
        )
    }
}

/**
 * Upper bounds are exclusive. For example, 2500 gives From1to3km, and exactly 3000 gives
 * From3to5km.
 */
fun Double.toDistance(): PointUiEntity.Distance = when {
    this < 1000 -> PointUiEntity.Distance.Nearby
    this < 3000 -> PointUiEntity.Distance.From1to3km
    this < 5000 -> PointUiEntity.Distance.From3to5km
    this < 10000 -> PointUiEntity.Distance.From5to10km
    else -> PointUiEntity.Distance.Far
}

/**
 * Both cash options take priority over either alone. When neither is set, the withdrawal text is
 * still shown.
 */
fun AtmServices.toDescription(resourceReader: ResourceReader): String =
    resourceReader.getString(
        when {
            withdrawal.withCash && deposit.withCash ->
                R.string.atms_and_offices_free_deposit_and_withdrawal
            withdrawal.withCash -> R.string.atms_and_offices_free_withdrawal
            deposit.withCash -> R.string.atms_and_offices_free_deposit
            else -> R.string.atms_and_offices_free_withdrawal
        }
    )

/**
 * Below 1000 the raw value goes into the metres string. Otherwise it is divided by 1000 for the
 * kilometres string, so 1500 is passed as 1.5.
 */
fun getDistance(resourceReader: ResourceReader, distanceM: Double): String {
    return if (distanceM < 1000) {
        resourceReader.getString(R.string.atms_and_offices_distance_m, distanceM)
    } else {
        resourceReader.getString(R.string.atms_and_offices_distance_km, distanceM / 1000)
    }
}

// Puts each ';'-separated part on its own line
private fun String.formatLines() = split(";").joinToString("\n") { it.trim() }
