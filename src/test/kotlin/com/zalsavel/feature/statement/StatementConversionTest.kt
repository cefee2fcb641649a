/*
 * Parses API JSON with Gson into StatementNetworkEntity and converts it to the domain statement.
 * The tests check that the code, periods, formats and letter carry over, and that convert throws
 * ConvertException when the code is missing. The helper appends fixed actions, formats and letter
 * keys to whatever fields a test passes.
 */
package com.zalsavel.feature.statement

import com.google.gson.Gson
import com.zalsavel.feature.statement.data.network.entity.StatementNetworkEntity
import com.zalsavel.feature.statement.domain.entity.StatementFormat
import com.zalsavel.feature.statement.domain.entity.StatementPeriod
import com.zalsavel.legacy.data.exception.ConvertException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The statements list of the API as the statement screen receives it. */
class StatementConversionTest {

    /**
     * The fields string is spliced in front of the fixed keys, so it must end with a comma or the
     * JSON breaks.
     */
    private fun statement(fields: String) = Gson().fromJson(
        """{$fields "actions":["DOWNLOAD"], "formats":[{"code":"PDF","name":"PDF document"}],
           "letter":{"attachmentName":"statement.pdf","subject":"Statement","content":"Your statement"}}""",
        StatementNetworkEntity::class.java
    ).convert()

    @Test
    fun `a statement converts with its periods, formats and letter`() {
        val result = statement(
            """"code":"ACCOUNT_STATEMENT", "title":"Account statement", "type":"ACCOUNT",
               "periods":[{"value":3,"dimension":"MONTH","customizable":false},
                          {"value":10,"dimension":"DAY","customizable":true}],"""
        )

        assertEquals("ACCOUNT_STATEMENT", result.code)
        assertEquals(
            listOf(
                StatementPeriod(3, StatementPeriod.TimeDimension.MONTH, false),
                StatementPeriod(10, StatementPeriod.TimeDimension.DAY, true)
            ),
            result.periods
        )
        assertEquals(StatementFormat("PDF", "PDF document"), result.formats.single())
        assertEquals("statement.pdf", result.letter.attachmentName)
    }

    /**
     * The input lacks both code and periods. The test passes only if convert throws
     * ConvertException.
     */
    @Test(expected = ConvertException::class)
    fun `a statement without its code is refused`() {
        statement(""""title":"Account statement", "type":"ACCOUNT",""")
    }
}
