package com.zalsavel.feature.cardtariff.presentation.entity

/**
 * Тип бесплатного услуги
 */
sealed class FreeServiceClaimUiEntity {

    /**
     * Пакет с одним условием
     *
     * @param condition условие бесплатной услуги
     */
    data class SingleConditionClaim(
        val condition: FreeServiceConditionUiEntity,
    ) : FreeServiceClaimUiEntity()

    /**
     * Пакет с и/или условиями
     *
     * @param first первое условие
     * @param second второе условие
     */
    data class TwoConditionClaim(
        val first: FreeServiceConditionUiEntity,
        val second: FreeServiceConditionUiEntity,
    ) : FreeServiceClaimUiEntity()

    /**
     * Holds no condition, so there is no target or current value to show for a finished claim.
     */
    object CompletedClaim : FreeServiceClaimUiEntity()
}
