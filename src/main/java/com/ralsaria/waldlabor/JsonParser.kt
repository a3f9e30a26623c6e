/*
 * Turns a JSON array of points into string rows and marks each row by whether its ID is in a
 * comma-separated filter list. Rows and filter live in fields, so repeated calls on one instance
 * add to the same list and reuse an earlier filter.
 */
package com.ralsaria.waldlabor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonParser {

    fun parseDataFields(jsonArray: JSONArray, filterPois: String = ""): MutableList<Array<String>> {
        try {
            // A filter stays set for later calls that pass an empty string; "12,7" becomes
            // ["12","7"], matched exactly without trimming.
            if (filterPois.isNotEmpty()) filteredPoisArray = filterPois.split(",").toTypedArray()
            for (i: Int in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                val lat: String =
                    jsonObject.optString("Lat").replace("\n", "").replace("\t", "").replace("\r", "")
                val lon: String =
                    jsonObject.optString("Lon").replace("\n", "").replace("\t", "").replace("\r", "")
                val id: String =
                    jsonObject.optString("ID").replace("\n", "").replace("\t", "").replace("\r", "")
                val name = jsonObject.optString("Name_DE").replace("\n", "").replace("\t", "")
                    .replace("\r", "")
                val index = i.toString()
                if (filteredPoisArray != null) {
                    // Row holds lat, lon, id, name and position, then observe_0 if the ID is
                    // listed and observe_1 if not; with "12,7", id 7 gives observe_0 and id 3
                    // observe_1.
                    if (filteredPoisArray!!.contains(id)) idArray.add(
                        arrayOf(
                            lat,
                            lon,
                            id,
                            name,
                            index,
                            "observe_0"
                        )
                    ) else idArray.add(arrayOf(lat, lon, id, name, index, "observe_1"))
                } else idArray.add(arrayOf(lat, lon, id, name, index, "observe_0"))
            }
        } catch (e: JSONException) {
            // A bad element ends the loop, and rows read before it are still returned.
            e.printStackTrace()
        }
        return idArray
    }

    private var filteredPoisArray: Array<String>? = null
    private val idArray = mutableListOf<Array<String>>()
}
