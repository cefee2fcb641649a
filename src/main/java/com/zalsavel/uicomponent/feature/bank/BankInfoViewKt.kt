/*
 * Shared input mask used to group account digits for display.
 */
package com.zalsavel.uicomponent.feature.bank

import com.redmadrobot.inputmask.helper.Mask

internal val accountMask = Mask("[00000] [00000] [00000] [000000] {00000000}")
