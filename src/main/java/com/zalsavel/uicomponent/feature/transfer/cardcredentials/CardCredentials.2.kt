package com.zalsavel.uicomponent.feature.transfer.cardcredentials

import com.redmadrobot.inputmask.model.Notation

// Cyrillic letters accepted by the 'K' mask character
internal val cyrillicNotation: Notation = Notation('K', "АВЕКМНОРСТУХ", false)
