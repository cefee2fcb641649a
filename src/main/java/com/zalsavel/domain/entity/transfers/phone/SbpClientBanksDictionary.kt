package com.zalsavel.domain.entity.transfers.phone

/**
 * The banks at which a phone number's owner is an SBP client, read by bank id: the client's name
 * at that bank. A later entry for the same bank id replaces an earlier one.
 */
class SbpClientBanksDictionary(
    banks: List<SbpClientBank>
) : Map<String, String> by banks.associate({ it.bankId to it.clientName })
