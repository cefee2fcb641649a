/*
 * Maps family domain data into the My Family screen state: a bonus balance card, a row of member
 * avatars and two content sections. MyFamily.toViewState builds the loaded screen. loadingState
 * builds a skeleton of the same shape that reuses the balance id and both section ids, with
 * placeholder members and inactive loading buttons. Invites are mapped separately: toInviteSection
 * gives an extra section of invite buttons, or null, and toInviteActions gives the actions a user
 * can take per invite id. Every content button goes through toFlatButtonUiEntity, and the feature
 * section's button list depends on family status, a feature toggle and hasMoreFunctions.
 */
package com.zalsavel.feature.myfamily.presentation.mappers

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.components.balance.BalanceViewState
import com.zalsavel.design.kit.components.balance.ContentMode
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.LoadingMode
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.myfamily.FamilyStatus
import com.zalsavel.domain.entity.myfamily.MemberStatus
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.myfamily.R
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvite
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import com.zalsavel.feature.myfamily.domain.entity.InviteStatus
import com.zalsavel.feature.myfamily.presentation.BalanceUiEntity
import com.zalsavel.feature.myfamily.presentation.FamilyActionType
import com.zalsavel.feature.myfamily.presentation.FamilyActionUiEntity
import com.zalsavel.feature.myfamily.presentation.FamilyContentButton
import com.zalsavel.feature.myfamily.presentation.FamilySectionUiEntity
import com.zalsavel.feature.myfamily.presentation.MyFamilyViewState
import com.zalsavel.feature.myfamily.presentation.entities.InviteActionUiEntity
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberItemViewState
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.library.phone.formatPhoneWithoutPlusSignPrefix
import com.zalsavel.library.phone.isPhoneNumber
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * The balance is wrapped in a one-element list, and showModalProgress is set to false explicitly
 * for the loaded state.
 */
internal fun MyFamily.toViewState(resourceReader: ResourceReader): MyFamilyViewState {
    return MyFamilyViewState(
            balance = listOf(this.bonusBalance()),
            members = this.memberItems(),
            familySections = this.familySections(resourceReader),
            showModalProgress = false,
    )
}

/**
 * Invites whose status yields no action get no key, so a lookup for their id returns null. For
 * example, if invite 2 has neither a main nor an additional action, the map holds only invite 1. A
 * repeated id keeps the last invite's action.
 */
internal fun FamilyInvites.toInviteActions(): Map<Long, InviteActionUiEntity> {
    val actions = hashMapOf<Long, InviteActionUiEntity>()
    for (invite in this.invites) {
        val action = invite.inviteStatus.inviteAction()
        if (action != null) {
            actions[invite.id] = action
        }
    }
    return actions
}

/**
 * Returns null for an empty invite list. Otherwise it gives one Invite-type button per invite, in
 * list order, under a plain title header.
 */
internal fun FamilyInvites.toInviteSection(
        resourceReader: ResourceReader
): FamilySectionUiEntity? {
    val invites = this.invites
    if (invites.isEmpty()) return null
    return FamilySectionUiEntity(
            sectionId = "",
            header = SubheaderViewState(
                    textStart = resourceReader.getString(R.string.family_invites),
                    isClickable = false,
                    mode = SubheaderMode.TITLE,
            ),
            info = null,
            actions = invites.map { it.inviteButton() },
            true
    )
}

/**
 * Because this is a getter, each read builds a new state. showModalProgress is not passed, so the
 * constructor default applies.
 */
internal val loadingState: MyFamilyViewState
    get() = MyFamilyViewState(
            balance = listOf(bonusesPlaceholderBalance()),
            members = placeholderMembers(),
            familySections = loadingSections(),
    )

/**
 * Four slots give four placeholder members with ids 1 through 4.
 */
private val memberSlots = 1..4

/**
 * Uses the same id as bonusBalance, with no amount text, no currency drawable and the
 * LOADING_BALANCE mode.
 */
private fun bonusesPlaceholderBalance() = BalanceUiEntity(
        id = "my_family_bonuses_id",
        balanceViewState = BalanceViewState(
                title = TextResource(R.string.common_bonuses),
                balance = TextResource.NULL,
                currency = DrawableResource.fromDrawable(null),
                contentMode = ContentMode.LOADING_BALANCE,
        ),
        null
)

private fun placeholderMembers() = memberSlots.map { slot ->
    placeholderMember(id = slot.toLong())
}

/**
 * Sets no image, so only the loading state and an empty name describe the avatar.
 */
private fun placeholderMember(id: Long) = FamilyMemberItemViewState(
        memberId = id,
        state = FamilyMemberViewState(
                name = TextResource.NULL,
                isLoading = true,
        ),
)

/**
 * The section ids match those that familySections returns. The feature skeleton gets a loading
 * header, a loading info alert and one placeholder per actionSlots entry. The how-it-works
 * skeleton gets one placeholder.
 */
private fun loadingSections() = listOf(
        FamilySectionUiEntity(
                sectionId = "feature_section_id",
                header = SubheaderViewState(
                        textStart = "",
                        isClickable = false,
                        mode = SubheaderMode.LOADING,
                ),
                info = InfoAlertViewState(
                        text = "",
                        isLoading = true,
                ),
                actions = actionSlots.map { newFeaturesAction() },
                true
        ),
        FamilySectionUiEntity(
                sectionId = "how_it_works_section_id",
                header = null,
                info = null,
                actions = listOf(newFeaturesAction()),
                false
        ),
)

/**
 * Only the size of this range matters, because the mapping lambda ignores each value.
 */
private val actionSlots = 1..4

/**
 * The NEW_FEATURES type is used only to fill the slot; it is inactive and loads icon, title and
 * description.
 */
private fun newFeaturesAction() = FamilyActionUiEntity(
        type = FamilyActionType.Button(FamilyContentButton.NEW_FEATURES),
        isActive = false,
        state = TitleDescriptionViewState(
                loadingMode = LoadingMode.ICON_TITLE_DESCRIPTION,
        ),
)

/**
 * Converts totalBonusBalance to cents with toCentsAmount before MoneyUtils formats it. The id
 * matches the placeholder balance, so the loading card and the loaded card share one id.
 */
private fun MyFamily.bonusBalance() = BalanceUiEntity(
        id = "my_family_bonuses_id",
        balanceViewState = BalanceViewState(
                title = TextResource(R.string.common_bonuses),
                balance = MoneyUtils.longMoneyToString(this.totalBonusBalance.toCentsAmount(), null, true).toTextResource(),
                currency = DrawableResource.fromRes(R.drawable.icon_24_simple_logo),
                contentMode = ContentMode.TITLE_BALANCE
        ),
        null
)

// The current member is sorted first and the first item is always shown as "me".
private fun MyFamily.memberItems(): List<FamilyMemberItemViewState> = this.members.sortedByDescending { it.isCurrent } .mapIndexed { index, member ->
    if (index == 0) {
        // Because false sorts below true, the current member comes first, and the stable sort
        // keeps the others in their original order. With no current member, the first member in
        // the original order gets this label. The item uses the member's photo and the no-avatar
        // placeholder whatever the member's status.
        FamilyMemberItemViewState(
                memberId = member.id,
                state = FamilyMemberViewState(
                        name = TextResource(R.string.family_me),
                        image = FamilyMemberViewState.Image(
                                url = member.photo,
                                placeholder = DrawableResource.fromRes(R.drawable.icon_60_participant_no_avatar)
                        ),
                        isLoading = false
                )
        )
    } else {
        // Used as an expression, so the when must cover every MemberStatus. The two branches
        // differ only in the placeholder drawable; for example, "Anna Maria" is shown as
        // "Anna\nMaria".
        when (member.status) {
            MemberStatus.ACTIVE -> FamilyMemberItemViewState(
                    memberId = member.id,
                    state = FamilyMemberViewState(
                            name = TextResource(member.name.splitWordsToLines()),
                            image = FamilyMemberViewState.Image(
                                    url = member.photo,
                                    placeholder = DrawableResource.fromRes(R.drawable.icon_60_participant_no_avatar)
                            ),
                            isLoading = false
                    )
            )
            MemberStatus.WAIT_FOR_DELETE -> FamilyMemberItemViewState(
                    memberId = member.id,
                    state = FamilyMemberViewState(
                            name = TextResource(member.name.splitWordsToLines()),
                            image = FamilyMemberViewState.Image(
                                    url = member.photo,
                                    placeholder = DrawableResource.fromRes(R.drawable.icon_60_participant_waiting)
                            ),
                            isLoading = false
                    )
            )
        }
    }
}

/**
 * Replaces each single space, so a double space produces an empty line between words.
 */
private fun String.splitWordsToLines(): String = replace(" ", "\n")

/**
 * Only FamilyStatus.ACTIVE counts as active; any other status gives locked buttons and the access
 * alert. The feature section always comes before how-it-works.
 */
private fun MyFamily.familySections(resourceReader: ResourceReader): List<FamilySectionUiEntity> {
    val isActive = status == FamilyStatus.ACTIVE
    return listOf(
            featureSection(resourceReader, isActive, this.hasMoreFunctions),
            howItWorksSection(resourceReader)
    )
}

/**
 * The info alert appears only for an inactive family. Its colors are theme attributes, not color
 * values.
 */
private fun featureSection(resourceReader: ResourceReader, isActive: Boolean, hasMoreFunctions: Boolean): FamilySectionUiEntity = FamilySectionUiEntity(
        sectionId = "feature_section_id",
        header = SubheaderViewState(
                textStart = resourceReader.getString(R.string.family_content_header_title),
                isClickable = false,
                mode = SubheaderMode.TITLE,
        ),
        info = if (isActive) null else InfoAlertViewState(
                text = resourceReader.getString(R.string.family_access_message),
                iconColorAttr = R.attr.color_text_primary,
                colorTextAttr = R.attr.color_text_primary,
                colorBackgroundAttr = R.attr.color_gray_10
        ),
        actions = buildActions(isActive, hasMoreFunctions = hasMoreFunctions, resourceReader),
        true
)

/**
 * The toggle is read on each call. For example, an active family with the toggle on and
 * hasMoreFunctions true gets BONUS_EXCHANGE, ANALYTICS and NEW_FEATURES. An inactive family with
 * the toggle off and no extra functions gets only BONUS_EXCHANGE_DISABLED.
 */
private fun buildActions(isActive: Boolean, hasMoreFunctions: Boolean, reader: ResourceReader): List<FamilyActionUiEntity> {
    val actions = mutableListOf<FamilyActionUiEntity>()
    val pfmEnabled = Features.myFamilyPfmFeature.flipperPointIsEnabled()
    if (isActive) {
        actions.add(FamilyContentButton.BONUS_EXCHANGE.toFlatButtonUiEntity(reader, enabled = true))
        if (pfmEnabled) {
            actions.add(FamilyContentButton.ANALYTICS.toFlatButtonUiEntity(reader, enabled = true))
        }
    } else {
        actions.add(FamilyContentButton.BONUS_EXCHANGE_DISABLED.toFlatButtonUiEntity(reader, enabled = false))

        if (pfmEnabled) {
            actions.add(FamilyContentButton.ANALYTICS_DISABLED.toFlatButtonUiEntity(reader, enabled = false))
        }
    }
    // Built on every call but added only when hasMoreFunctions is true. It is always inactive.
    val newFeaturesAction = FamilyContentButton.NEW_FEATURES.toFlatButtonUiEntity(reader, enabled = false)
    actions.addIfNotNull(if (hasMoreFunctions) newFeaturesAction else null)
    return actions
}

/**
 * The enabled flag comes from the caller, not from the enum value. Disabled variants reuse the
 * enabled texts and left icons, but tint the left icon and show a lock on the right.
 */
private fun FamilyContentButton.toFlatButtonUiEntity(resourceReader: ResourceReader, enabled: Boolean): FamilyActionUiEntity {
    val viewState = when (this) {
        FamilyContentButton.BONUS_EXCHANGE -> familyButton(
                title = resolveString(R.string.family_bonus_exchange_title, resourceReader),
                subtitle = resolveString(R.string.family_bonus_exchange_subtitle, resourceReader),
                leftIcon = R.drawable.icon_40_transfer,
                rightIcon = R.drawable.icon_24_near_right
        )
        FamilyContentButton.BONUS_EXCHANGE_DISABLED -> familyButton(
                title = resolveString(R.string.family_bonus_exchange_title, resourceReader),
                subtitle = resolveString(R.string.family_bonus_exchange_subtitle, resourceReader),
                leftIcon = R.drawable.icon_40_transfer,
                leftIconTint = R.attr.color_text_extra,
                rightIcon = R.drawable.icon_24_lock_2,
                rightIconTint = R.attr.color_text_extra,
        )
        FamilyContentButton.ANALYTICS -> familyButton(
                title = resolveString(R.string.family_analytics_title, resourceReader),
                subtitle = resolveString(R.string.family_analytics_subtitle, resourceReader),
                leftIcon = R.drawable.icon_40_pie_graph
        )
        FamilyContentButton.ANALYTICS_DISABLED -> familyButton(
                title = resolveString(R.string.family_analytics_title, resourceReader),
                subtitle = resolveString(R.string.family_analytics_subtitle, resourceReader),
                leftIcon = R.drawable.icon_40_pie_graph,
                leftIconTint = R.attr.color_text_extra,
                rightIcon = R.drawable.icon_24_lock_2,
                rightIconTint = R.attr.color_text_extra,
        )
        FamilyContentButton.HOW_IT_WORKS -> familyButton(
                title = resolveString(R.string.family_how_it_works_title, resourceReader),
                leftIcon = R.drawable.icon_40_faq,
                rightIcon = R.drawable.icon_24_near_right
        )
        // Has no title and no right icon, yet it still sets a right tint.
        FamilyContentButton.NEW_FEATURES -> familyButton(
                subtitle = resolveString(R.string.family_new_features_subtitle, resourceReader),
                leftIcon = R.drawable.icon_empty_benefit,
                rightIconTint = R.attr.color_text_clickable
        )
    }
    // Puts the receiver enum value into the action type, so disabled and enabled variants remain
    // distinct actions.
    return FamilyActionUiEntity(FamilyActionType.Button(this), enabled, viewState)
}

private fun resolveString(id: Int, resourceReader: ResourceReader) = resourceReader.getString(id)

/**
 * The arguments pass to TitleDescriptionViewState by position, in the order title, image, left
 * tint, subtitle, right icon, right tint. Several of these are Int?, so a reordering would still
 * compile but would mismatch values.
 */
private fun familyButton(
        title: String? = null,
        subtitle: String? = null,
        @DrawableRes leftIcon: Int,
        @DrawableRes rightIcon: Int? = null,
        @AttrRes leftIconTint: Int? = null,
        @AttrRes rightIconTint: Int? = null
) = TitleDescriptionViewState(
        title,
        imageResources(leftIcon),
        leftIconTint,
        subtitle,
        rightIcon,
        rightIconTint,
)

/**
 * Sets only a local placeholder drawable and no URL.
 */
private fun imageResources(@DrawableRes drawableRes: Int) = ImageResources(
        placeholder = DrawableResource.fromRes(drawableRes)
)

/**
 * Always enabled, whatever the family status.
 */
private fun howItWorksSection(resourceReader: ResourceReader) = FamilySectionUiEntity(
        sectionId = "how_it_works_section_id",
        header = null,
        info = null,
        actions = listOf(FamilyContentButton.HOW_IT_WORKS.toFlatButtonUiEntity(resourceReader, enabled = true)),
        false
)

/**
 * Returns null when neither action exists or when the status has no description. Description lines
 * are joined with newlines, and a blank result becomes null. For example, ["a", "b"] becomes
 * "a\nb", while an empty list or [" "] gives null.
 */
private fun InviteStatus.inviteAction(): InviteActionUiEntity? = this.takeUnless { hasNoActions(this) }
        ?.description?.let { description ->
            InviteActionUiEntity(
                    title = description.title,
                    description = description.descriptions?.joinToString(separator = "\n")?.takeIf { it.isNotBlank() },
                    mainAction = mainAction,
                    additionalAction = additionalAction
            )
        }

/**
 * True only when both actions are null; a single action is enough to show an action entry.
 */
private fun hasNoActions(status: InviteStatus) = status.mainAction == null && status.additionalAction == null

/**
 * A name that passes isPhoneNumber is shown reformatted, and other names are shown as they are.
 * The photo URL falls back to the no-avatar placeholder, and the status text fills the subtitle
 * slot. Invite buttons are always active.
 */
private fun FamilyInvite.inviteButton(): FamilyActionUiEntity {
    return FamilyActionUiEntity(
            type = FamilyActionType.Invite(id = this.id),
            isActive = true,
            state = TitleDescriptionViewState(
                    if (name.isPhoneNumber()) name.formatPhoneWithoutPlusSignPrefix() else name,
                    ImageResources(
                            placeholder = DrawableResource.fromRes(R.drawable.icon_24_avatar_no_avatar),
                            url = photo
                    ),
                    null,
                    inviteStatus.text,
                    R.drawable.icon_24_arrow_near_down,
                    R.attr.color_text_extra,
            )
    )
}
