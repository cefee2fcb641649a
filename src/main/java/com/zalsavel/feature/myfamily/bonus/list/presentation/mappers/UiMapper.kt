/*
 * Maps family-bonus domain data and failures into the list items the screen renders, in three
 * shapes: a loading skeleton, real content, or a single error item. Loading and content lists
 * share the same two-part layout (a balance card followed by a member list), so the screen can
 * swap one for the other in place. The shared private helpers build each part, and the public
 * functions only assemble them in that fixed order.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation.mappers

import com.zalsavel.design.kit.components.balance.BalanceViewState
import com.zalsavel.design.kit.components.balance.ContentMode
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.InfoMode
import com.zalsavel.design.kit.components.controls.InfoState
import com.zalsavel.design.kit.components.controls.LoadingMode
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.partsforerror.ErrorColorSchema
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.list.domain.MembersInfo
import com.zalsavel.feature.myfamily.bonus.list.presentation.ContentItemUiEntity
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource

/**
 * Produces four skeleton rows, numbered 1 through 4, while members are loading.
 */
private val LOADING_PLACEHOLDER_RANGE = 1..4

/**
 * Member rows use this plain money format, while the total balance uses the decorated variant
 * below; both convert the Double amount to cents before formatting.
 */
private fun toMoneyText(amount: Double): TextResource =
    MoneyUtils.longMoneyToString(amount.toCentsAmount(), null, false).toTextResource()

private fun toDecoratedMoneyText(amount: Double): TextResource =
    MoneyUtils.buildStringMoneyDecorated(amount.toCentsAmount(), "", true).toTextResource()

/**
 * Placeholder ids come from hashing a per-number string, so a given placeholder gets the same id
 * on every call, and the four rows differ from each other by their distinct strings.
 */
private fun createLoadingMember(number: Int): FamilyMemberUiEntity = FamilyMemberUiEntity(
    id = "member_loading_$number".hashCode().toLong(),
    state = TitleDescriptionViewState(loadingMode = LoadingMode.ICON_TITLE_DESCRIPTION)
)

private fun createLoadingMemberList(): ContentItemUiEntity.MemberList = ContentItemUiEntity.MemberList(
    subheaderState = SubheaderViewState("", false, mode = SubheaderMode.LOADING),
    members = LOADING_PLACEHOLDER_RANGE.map(::createLoadingMember),
    hasDivider = false
)

/**
 * Keeps the real title but leaves the balance and currency icon empty, since no amount is known
 * yet.
 */
private fun createLoadingBalance(): ContentItemUiEntity.MyFamilyBalance = ContentItemUiEntity.MyFamilyBalance(
    balanceState = BalanceViewState(
        title = TextResource(R.string.my_family_bonus_balance),
        balance = TextResource.NULL,
        currency = DrawableResource.fromDrawable(null),
        contentMode = ContentMode.LOADING_BALANCE
    )
)

/**
 * Items come in the same order as in toUiEntityList: balance first, then members.
 */
fun getLoadingList(): List<ContentItemUiEntity> = mutableListOf(
    createLoadingBalance(),
    createLoadingMemberList()
)

private fun createBalance(members: MembersInfo): ContentItemUiEntity.MyFamilyBalance = ContentItemUiEntity.MyFamilyBalance(
    balanceState = BalanceViewState(
        title = TextResource(R.string.my_family_bonus_balance),
        balance = toDecoratedMoneyText(members.totalBonusBalance),
        currency = DrawableResource.fromRes(R.drawable.icon_24_simple_logo),
        contentMode = ContentMode.TITLE_BALANCE
    )
)

/**
 * The current member row gets no trailing arrow and uses TEXT_EXTRA_MARGIN for its info text;
 * every other member shows the arrow with plain TEXT mode.
 */
private fun toMemberUiEntity(member: FamilyMember): FamilyMemberUiEntity = FamilyMemberUiEntity(
    id = member.id,
    state = TitleDescriptionViewState(
        title = member.name,
        startIcon = ImageResources(DrawableResource.fromRes(R.drawable.icon_24_avatar_no_avatar), member.photo),
        description = null,
        endIconRes = if (member.isCurrent) null else R.drawable.icon_24_arrow_near_down,
        infoState = InfoState(textResource = toMoneyText(member.bonusBalance), endIconResId = R.drawable.icon_24_simple_logo),
        infoMode = if (member.isCurrent) InfoMode.TEXT_EXTRA_MARGIN else InfoMode.TEXT
    ),
    isCurrent = member.isCurrent
)

/**
 * The subheader title is resolved to a plain string here through resourceReader, unlike the other
 * texts, which stay as TextResource.
 */
private fun createMemberList(members: MembersInfo, resourceReader: ResourceReader): ContentItemUiEntity.MemberList =
    ContentItemUiEntity.MemberList(
        subheaderState = SubheaderViewState(
            resourceReader.getString(R.string.my_family_bonus_list_members_title),
            false,
            mode = SubheaderMode.TITLE
        ),
        members = members.members.map(::toMemberUiEntity),
        hasDivider = false
    )

fun MembersInfo.toUiEntityList(resourceReader: ResourceReader): List<ContentItemUiEntity> = mutableListOf(
    createBalance(this),
    createMemberList(this, resourceReader)
)

/**
 * Replaces the whole list with one error item that has a retry button. A ServerException with a
 * non-blank message shows that message; any other throwable, or a ServerException with a null or
 * blank message, falls back to the generic error text.
 */
fun Throwable.toErrorList(): List<ContentItemUiEntity> = listOf(
    ContentItemUiEntity.Error(
        PartsForErrorViewState(
            title = TextResource(R.string.my_family_bonus_error_title),
            description = if (this is ServerException &&
                !this.message.isNullOrBlank()
            ) TextResource(this.message) else TextResource(R.string.my_family_bonus_error_message),
            buttonText = TextResource(R.string.my_family_bonus_error_retry),
            colorSchema = ErrorColorSchema.LIGHT,
            isIconVisible = true
        )
    )
)
