/*
 * Holds the client-profile response as Gson parses it, with every field nullable, and builds the
 * domain ClientInfo in convert. Segment, consent, options, identification type and addresses are
 * converted through their own convert calls. Missing optional values get defaults. Birth date,
 * full name, residency and identification type go through getOrDie, each with a label naming the
 * field.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.clientinfo.PremiumIntroType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class ClientInfoEntity(
    @SerializedName("birthDate") val birthDate: DateTime?,
    @SerializedName("clientFullName") val clientFullName: String?,
    @SerializedName("clientPD") val clientPD: String?,
    @SerializedName("regionCode") val regionCode: Int?,
    @SerializedName("regionName") val regionName: String?,
    @SerializedName("resident") val isResident: Boolean?,
    @SerializedName("showMigrationMessage") val showMigrationMessage: Boolean?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("sbpConsent") val sbpConsent: SbpConsentEntity?,
    @SerializedName("showMigrationMessageBinbank") val showMigrationMessageBinbank: Boolean?,
    @SerializedName("hashClientId") val hashClientId: String?,
    @SerializedName("segment") val segment: ClientInfoSegmentEntity?,
    @SerializedName("client3cId") val client3cId: String?,
    @SerializedName("showNewPlusIntro") val showNewPlusIntro: Boolean?,
    @SerializedName("showPlusLoyaltyIntro") val showPlusLoyaltyIntro: Boolean?,
    @SerializedName("showNewPremiumUpIntro") val showNewPremiumUpIntro: Boolean?,
    @SerializedName("showLightPremiumIntro") val showLightPremiumIntro: Boolean?,
    @SerializedName("showPremiumIntro") val showPremiumIntro: Boolean?,
    @SerializedName("options") val options: List<ClientInfoOptionsEntity>?,
    @SerializedName("identificationType") val identificationType: IdentificationTypeNetworkEntity?,
    @SerializedName("addresses") val addresses: List<ClientInfoAddressEntity>?,
    @SerializedName("showSbpOpenConsent") val showSbpOpenConsent: Boolean?,
    @SerializedName("showIntroMB") val showIntroMB: String?,
    @SerializedName("showPassportInvalid") val showPassportInvalidAlert: Boolean?
) : Dto<ClientInfo> {

    // Compares the raw string with each PremiumIntroType entry's type in turn; a value that
    // matches no entry yields PremiumIntroType.NONE.
    private fun convertIntroMB(showIntroMB: String?) =
        PremiumIntroType.values().firstOrNull { it.type == showIntroMB } ?: PremiumIntroType.NONE

    // A null sbpConsent sets two fields. It is replaced by COMMON_UNKNOWN, which converts to true,
    // so sbpEnabled is true. showSbpConsent tests the raw field, so it is also true. Any status
    // that was received gives showSbpConsent false.
    override fun convert(): ClientInfo {
        // A missing segment becomes ClientInfoSegment.UNKNOWN instead of null, so segment.type is
        // always readable below.
        val segment = segment?.convert() ?: ClientInfoSegment.UNKNOWN
        // promotedToPlusStatus and hasPendingPlusStatusOnboarding need both their server flag and
        // a PLUS segment; showNewPlusIntro=true with any other segment gives false.
        val isPlusClient = segment.type == ClientInfoSegment.Type.PLUS

        // Nullable flags collapse to false, whether written as == true or ?: false; only
        // showMigrationMessage is passed on still nullable.
        return ClientInfo(
            birthDate = birthDate.getOrDie("TransferByPhoneClient/birthDate"),
            fullName = clientFullName.getOrDie("TransferByPhoneClient/clientFullName"),
            clientPD = clientPD,
            regionCode = regionCode,
            regionName = regionName,
            isResident = isResident.getOrDie("TransferByPhoneClient/isResident"),
            showMigrationMessage = showMigrationMessage,
            clientMaskedPhone = phone.orEmpty(),
            showMigrationMessageBinbank = showMigrationMessageBinbank == true,
            sbpEnabled = (sbpConsent ?: SbpConsentEntity.COMMON_UNKNOWN).convert(),
            hashClientId = hashClientId,
            segment = segment,
            client3cId = client3cId,
            promotedToPlusStatus = (showNewPlusIntro ?: false) && isPlusClient,
            promotedToPremiumUpStatus = showNewPremiumUpIntro ?: false,
            promotedToPremiumStatus = showPremiumIntro ?: false,
            promotedToLightPremiumStatus = showLightPremiumIntro ?: false,
            hasPendingPlusStatusOnboarding = (showPlusLoyaltyIntro ?: false) && isPlusClient,
            options = options.orEmpty().convert(),
            identificationType = identificationType
                .getOrDie("ClientInfoEntity/identificationType")
                .convert(),
            addresses = addresses.orEmpty().mapNotNull {
                // Addresses whose convert returns null are dropped, so the result can be shorter
                // than the received list; a missing list gives an empty one.
                it.convert()
            },
            showSbpOpenConsent = showSbpOpenConsent ?: false,
            showSbpConsent = sbpConsent == null,
            introType = convertIntroMB(showIntroMB),
            showPassportInvalidAlert = showPassportInvalidAlert == true
        )
    }
}
