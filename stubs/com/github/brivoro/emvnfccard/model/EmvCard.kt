// Stand-in for the EMV card reader library's card model (missing from its in-tree fragment).
package com.github.brivoro.emvnfccard.model

import java.util.Date

class EmvCard(val cardNumber: String?, val expireDate: Date?)
