/*
 * Turns NFC tag intents into EMV card payloads. Accepted tags go into a serialized subject, and
 * each subscriber to data() reads later tags on the IO scheduler over IsoDep through an inner
 * provider that the EMV parser drives.
 */
package com.zalsavel.library.nfc.card

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.github.devnied.emvnfccard.model.EmvCard
import com.github.devnied.emvnfccard.parser.EmvTemplate
import com.github.devnied.emvnfccard.parser.IProvider
import com.zalsavel.library.nfc.entity.NfcCardPayload
import com.zalsavel.library.nfc.reader.NfcReader
import com.zalsavel.library.nfc.util.NfcDataFormatException
import com.zalsavel.library.nfc.util.NfcDataSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.joda.time.YearMonth

class NfcEmvCardReader : NfcReader, NfcDataSource<NfcCardPayload> {

    /**
     * Contactless mode reading every application on the card; shared by every parse through the
     * inner class.
     */
    private val emvConfig = EmvTemplate.Config()
            .setContactLess(true)
            .setReadAllAids(true)

    /**
     * Tags accepted while nobody subscribes are dropped; serialization keeps concurrent accept
     * calls ordered.
     */
    private val tagSubject = PublishSubject.create<Tag>().toSerialized()

    override fun accept(nfcIntent: Intent) {
        nfcIntent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                ?.let { tagSubject.onNext(it) }
    }

    /**
     * Card I/O blocks, so it leaves the caller's thread; an exception while reading ends the
     * stream with an error.
     */
    override fun data(): Observable<NfcCardPayload> = tagSubject
            .observeOn(Schedulers.io())
            .map { readCardFromTag(it) }

    /**
     * use closes the connection after parsing, also when parsing throws.
     */
    private fun readCardFromTag(tag: Tag): NfcCardPayload = IsoDep.get(tag)
            .apply { connect() }
            .use { NfcCardParser(it).parse() }

    private fun EmvCard.toCardPayload(): NfcCardPayload {
        // A missing or empty number or a missing expiry rejects the card; the expiry keeps only
        // year and month.
        if (cardNumber.isNullOrEmpty() || expireDate == null) {
            throw NfcDataFormatException()
        }

        val expiry = YearMonth.fromDateFields(expireDate)
        return NfcCardPayload(
                cardNumber = cardNumber,
                expiryDate = expiry
        )
    }

    inner class NfcCardParser(private val isoDep: IsoDep) : IProvider {

        override fun transceive(pCommand: ByteArray?): ByteArray? {
            return isoDep.transceive(pCommand)
        }

        override fun getAt(): ByteArray {
            return isoDep.historicalBytes
        }

        fun parse(): NfcCardPayload {
            val emvParser = EmvTemplate.Builder()
                    .setProvider(this)
                    .setConfig(emvConfig)
                    .build()
            return emvParser.readEmvCard().toCardPayload()
        }

    }

}
