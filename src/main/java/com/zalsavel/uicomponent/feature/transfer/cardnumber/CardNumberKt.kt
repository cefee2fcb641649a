/*
 * Declares a mask notation that the card-number input masks register.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber

import com.redmadrobot.inputmask.model.Notation

internal val cyrillicNotation = Notation('K', "АВЕКМНОРСТУХ", false)
