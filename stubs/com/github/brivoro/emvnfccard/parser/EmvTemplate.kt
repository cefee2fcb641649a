// Stand-in for the EMV card reader library's parser (missing from its in-tree fragment): reads the
// card number and expiry date of a contactless EMV card through ISO 7816 commands (SELECT of the
// payment directory and of each application, GET PROCESSING OPTIONS, READ RECORD) and the
// Track 2 data (tag 57) or the PAN (5A) and expiry (5F24) tags.
package com.github.brivoro.emvnfccard.parser

import com.github.brivoro.emvnfccard.model.EmvCard
import java.util.Calendar
import java.util.Date

interface IProvider {
    fun transceive(pCommand: ByteArray?): ByteArray?
    fun getAt(): ByteArray
}

class EmvTemplate private constructor(private val provider: IProvider, private val config: Config) {

    class Config {
        var contactLess = true
            private set
        var readAllAids = true
            private set

        fun setContactLess(value: Boolean) = apply { contactLess = value }
        fun setReadAllAids(value: Boolean) = apply { readAllAids = value }
    }

    class Builder {
        private var provider: IProvider? = null
        private var config = Config()

        fun setProvider(provider: IProvider) = apply { this.provider = provider }
        fun setConfig(config: Config) = apply { this.config = config }
        fun build() = EmvTemplate(requireNotNull(provider) { "no provider" }, config)
    }

    fun readEmvCard(): EmvCard {
        val directory = if (config.contactLess) "2PAY.SYS.DDF01" else "1PAY.SYS.DDF01"
        val aids = command(select(directory.toByteArray()))?.let { findAll(it, 0x4F) }.orEmpty()
        for (aid in if (config.readAllAids) aids else aids.take(1)) {
            val card = readApplication(aid)
            if (card.cardNumber != null) return card
        }
        return EmvCard(null, null)
    }

    private fun readApplication(aid: ByteArray): EmvCard {
        command(select(aid)) ?: return EmvCard(null, null)
        val gpo = command(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0, 0, 2, 0x83.toByte(), 0, 0))
            ?: return EmvCard(null, null)
        val records = mutableListOf(gpo)
        aflOf(gpo)?.let { afl ->
            for (i in 0 until afl.size / 4) {
                val sfi = afl[i * 4].toInt() and 0xF8
                for (record in afl[i * 4 + 1]..afl[i * 4 + 2]) {
                    command(byteArrayOf(0, 0xB2.toByte(), record.toByte(), (sfi or 4).toByte(), 0))?.let(records::add)
                }
            }
        }
        records.forEach { data -> find(data, 0x57)?.let { return fromTrack2(it) } }
        val pan = records.firstNotNullOfOrNull { find(it, 0x5A) }?.toHex()?.trimEnd('F', 'f')
        val expiry = records.firstNotNullOfOrNull { find(it, 0x5F24) }?.toHex()
        return EmvCard(pan, expiry?.let { date(it.substring(0, 2), it.substring(2, 4)) })
    }

    private fun fromTrack2(track2: ByteArray): EmvCard {
        val hex = track2.toHex()
        val separator = hex.indexOfFirst { it == 'D' || it == 'd' }
        if (separator < 0 || hex.length < separator + 5) return EmvCard(null, null)
        return EmvCard(hex.substring(0, separator), date(hex.substring(separator + 1, separator + 3), hex.substring(separator + 3, separator + 5)))
    }

    /** The last day of the month YYMM. */
    private fun date(year: String, month: String): Date = Calendar.getInstance().apply {
        clear()
        set(2000 + year.toInt(), month.toInt() - 1, 1)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    private fun aflOf(gpo: ByteArray): ByteArray? =
        find(gpo, 0x94) ?: find(gpo, 0x80)?.let { if (it.size > 2) it.copyOfRange(2, it.size) else null }

    /** The response data of a command, or null unless the card answers 90 00. */
    private fun command(apdu: ByteArray): ByteArray? {
        val response = provider.transceive(apdu) ?: return null
        if (response.size < 2 || response[response.size - 2] != 0x90.toByte() || response[response.size - 1] != 0.toByte()) return null
        return response.copyOfRange(0, response.size - 2)
    }

    private fun select(name: ByteArray) = byteArrayOf(0, 0xA4.toByte(), 4, 0, name.size.toByte()) + name + 0

    private fun find(data: ByteArray, tag: Int): ByteArray? = findAll(data, tag).firstOrNull()

    /** The values of every [tag] in BER-TLV [data], looking inside constructed tags. */
    private fun findAll(data: ByteArray, tag: Int): List<ByteArray> {
        val found = mutableListOf<ByteArray>()
        var i = 0
        while (i < data.size) {
            val first = data[i].toInt() and 0xFF
            if (first == 0 || first == 0xFF) { i++; continue }
            var t = first
            i++
            if ((first and 0x1F) == 0x1F) {
                while (i < data.size) {
                    val b = data[i++].toInt() and 0xFF
                    t = (t shl 8) or b
                    if ((b and 0x80) == 0) break
                }
            }
            if (i >= data.size) break
            var length = data[i++].toInt() and 0xFF
            if ((length and 0x80) != 0) {
                val n = length and 0x7F
                length = 0
                repeat(n) { if (i < data.size) length = (length shl 8) or (data[i++].toInt() and 0xFF) }
            }
            val end = minOf(i + length, data.size)
            val value = data.copyOfRange(i, end)
            if (t == tag) found += value
            if ((first and 0x20) != 0) found += findAll(value, tag)
            i = end
        }
        return found
    }

    private fun ByteArray.toHex() = joinToString("") { "%02X".format(it) }
}
