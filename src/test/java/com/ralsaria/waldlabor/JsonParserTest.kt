/*
 * Exercises JsonParser.parseDataFields, which turns each JSON object into a row of cleaned Lat,
 * Lon, ID and Name_DE, its index and an observe flag.
 */
package com.ralsaria.waldlabor

import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonParserTest {
    private val pois = JSONArray(
        """[{"Lat":"48.1\n","Lon":"\t11.5","ID":"1\r","Name_DE":"Eiche\n"},
            {"Lat":"48.2","Lon":"11.6","ID":"2","Name_DE":"Buche"}]"""
    )

    @Test
    fun unfilteredRowsAreCleanedIndexedAndObserved() {
        val rows = JsonParser().parseDataFields(pois)
        assertArrayEquals(arrayOf("48.1", "11.5", "1", "Eiche", "0", "observe_0"), rows[0])
        assertArrayEquals(arrayOf("48.2", "11.6", "2", "Buche", "1", "observe_0"), rows[1])
    }

    @Test
    fun filterMarksListedIdsAndStaysForLaterCalls() {
        val parser = JsonParser()
        parser.parseDataFields(pois, "2,3")
        val rows = parser.parseDataFields(pois)
        // Four rows means one parser collects rows across calls; the "2,3" filter from the first
        // call still gives ID 1 observe_1 and ID 2 observe_0.
        assertEquals(listOf("observe_1", "observe_0", "observe_1", "observe_0"), rows.map { it[5] })
    }

    @Test
    fun rowsBeforeMalformedEntryAreKept() {
        // The plain string entry ends parsing, so ID 3 never becomes a row.
        val rows = JsonParser().parseDataFields(JSONArray("""[{"ID":"1"},"broken",{"ID":"3"}]"""))
        assertEquals(listOf("1"), rows.map { it[2] })
    }
}
