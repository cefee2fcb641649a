package com.zalsavel.domain.entity.offer

/**
 * A settings rate is used only when positive; null settings or a rate of 0.0 or less fall back,
 * e.g. 0.0 with description rate 12.5 gives 12.5.
 */
val DetailedOffer.offerRate: Double
    get() = offerSettings
        ?.rate
        ?.let { if (it > 0) it else description.rate }
        ?: description.rate

val DetailedOffer.isVisible: Boolean
    get() = groupStatus !in setOf(
        DetailedOffer.GroupStatusOffer.DECLINED,
        DetailedOffer.GroupStatusOffer.CHANGE_WAITING
    )

val DetailedOffer.isRecallCard: Boolean
    get() = actionType == DetailedOffer.ActionType.RECALL

/**
 * Same action type as isDistanceCredit; only the description type separates them.
 */
val DetailedOffer.isVirtualCard: Boolean
    get() = actionType == DetailedOffer.ActionType.DISTANCE_DEMAND
            && description.type == DetailedOffer.Type.CARD

val DetailedOffer.isCredit: Boolean
    get() = description.type == DetailedOffer.Type.CREDIT

val DetailedOffer.isDistanceCredit: Boolean
    get() = actionType == DetailedOffer.ActionType.DISTANCE_DEMAND
            && description.type == DetailedOffer.Type.CREDIT

val DetailedOffer.isRefinanceCard: Boolean
    get() = actionType == DetailedOffer.ActionType.CARD_REFINANCE

val DetailedOffer.isWaiting: Boolean
    get() = status in setOf(
        DetailedOffer.StatusOffer.ISSUE_CHECK,
        DetailedOffer.StatusOffer.SHORT_CHECKING,
        DetailedOffer.StatusOffer.LONG_CHECKING,
        DetailedOffer.StatusOffer.CHANGE_WAITING,
        DetailedOffer.StatusOffer.CHANGE_APPROVE
    )
