/*
 * Turns free-service claim entries into ItemsAdapter items, picking a layout for each of the three
 * ClaimItemUiEntity subclasses. Each private builder gives Unit.bind four things: a layout id, the
 * default view creator, a bind action that copies claim fields into views, and a getViewBinding
 * lambda. That lambda wraps the inflated view in the matching generated binding class. The layout
 * id and the binding class must describe the same layout, or the bind action will get views that
 * do not match.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.presentation.entity.ClaimItemUiEntity
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.ItemsAdapter
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.databinding.ItemFreeClaimsCompletedBinding
import com.zalsavel.uicomponent.databinding.ItemFreeClaimsSingleProgressBarBinding
import com.zalsavel.uicomponent.databinding.ItemFreeClaimsTwoProgressBarsBinding

/**
 * Binds the item view matching the claim's subclass.
 */
public fun ItemsAdapter.ItemContext.bindViewFreeServiceClaim(claim: ClaimItemUiEntity): ItemsAdapter.Item =
        when (claim) {
            is ClaimItemUiEntity.Single -> singleItem(claim)
            is ClaimItemUiEntity.Double -> doubleItem(claim)
            is ClaimItemUiEntity.Completed -> completedItem(claim)
        }

private fun ItemsAdapter.ItemContext.doubleItem(doubleClaim: ClaimItemUiEntity.Double): ItemsAdapter.Item =
        Unit.bind(
                layoutId = R.layout.item_free_claims_two_progress_bars,
                creator = DEFAULT_VIEW_CREATOR,
                bindAction = { val binding: ItemFreeClaimsTwoProgressBarsBinding = this
                    binding.textClaimsTwoMonthHeader.text = doubleClaim.monthHeader

                    doubleClaim.firstClaim.let { claim ->
                        binding.textClaimsTwoFirstCopyright.text = claim.copyright
                        // The claim's description is shown in the values text, not in a separate
                        // description field.
                        binding.textClaimsTwoFirstValues.text = claim.description
                        // For a claim with max 5 and current 2, the calls are setMax(5.0f) and
                        // then setProgress(2.0f). Max is set before progress.
                        binding.progressClaimsTwoFirst.setMax(claim.progressMaxValue.toFloat())
                        binding.progressClaimsTwoFirst.setProgress(claim.progressCurrentValue.toFloat())

                        // The background drawable is passed first and the progress drawable
                        // second. Both resource ids come from the claim's progressDesign and are
                        // resolved through the root view.
                        binding.progressClaimsTwoFirst.setDrawables(
                                binding.root.getDrawable(claim.progressDesign.backgroundRes),
                                binding.root.getDrawable(claim.progressDesign.progressRes)
                        )
                    }
                    doubleClaim.secondClaim.let { claim ->
                        binding.textClaimsTwoSecondCopyright.text = claim.copyright
                        // The second claim repeats the first claim's steps against the second set
                        // of views.
                        binding.textClaimsTwoSecondValues.text = claim.description
                        binding.progressClaimsTwoSecond.setMax(claim.progressMaxValue.toFloat())
                        binding.progressClaimsTwoSecond.setProgress(claim.progressCurrentValue.toFloat())

                        binding.progressClaimsTwoSecond.setDrawables(
                                binding.root.getDrawable(claim.progressDesign.backgroundRes),
                                binding.root.getDrawable(claim.progressDesign.progressRes)
                        )
                    }
                },
                getViewBinding = { view -> ItemFreeClaimsTwoProgressBarsBinding::class.bind(view) }
        )

/**
 * A single claim has one progress bar and no month header.
 */
private fun ItemsAdapter.ItemContext.singleItem(singleClaim: ClaimItemUiEntity.Single): ItemsAdapter.Item =
        Unit.bind(
                layoutId = R.layout.item_free_claims_single_progress_bar,
                creator = DEFAULT_VIEW_CREATOR,
                bindAction = { val binding: ItemFreeClaimsSingleProgressBarBinding = this

                    binding.textClaimsSingleCopyright.text = singleClaim.copyright
                    binding.textClaimsSingleValues.text = singleClaim.description
                    binding.progressClaimsSingle.setMax(singleClaim.progressMaxValue.toFloat())
                    binding.progressClaimsSingle.setProgress(singleClaim.progressCurrentValue.toFloat())
                    with(singleClaim.progressDesign) {
                        // Inside with, backgroundRes and progressRes are read from
                        // singleClaim.progressDesign. The drawables go in the same
                        // background-then-progress order as in the two-bar item.
                        binding.progressClaimsSingle.setDrawables(
                                binding.root.getDrawable(backgroundRes),
                                binding.root.getDrawable(progressRes)
                        )
                    }
                },
                getViewBinding = { view -> ItemFreeClaimsSingleProgressBarBinding::class.bind(view) }
        )

/**
 * A completed claim shows only two texts, the free service and the free withdrawal descriptions,
 * with no progress bar.
 */
private fun ItemsAdapter.ItemContext.completedItem(completed: ClaimItemUiEntity.Completed): ItemsAdapter.Item =
        Unit.bind(
                layoutId = R.layout.item_free_claims_completed,
                creator = DEFAULT_VIEW_CREATOR,
                bindAction = { val binding: ItemFreeClaimsCompletedBinding = this
                    binding.textClaimsCompletedFree.text = completed.freeServiceDescription
                    binding.textClaimsCompletedWithdrawals.text = completed.freeWithdrawalDescription
                },
                getViewBinding = { view -> ItemFreeClaimsCompletedBinding::class.bind(view) }
        )
