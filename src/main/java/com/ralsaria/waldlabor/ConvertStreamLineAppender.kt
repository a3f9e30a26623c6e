package com.ralsaria.waldlabor

import java.io.InputStream

// Appends each line it receives to the builder, followed by a newline.
private class ConvertStreamLineAppender(private val sb: StringBuilder) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty lines still add a newline, keeping the line count.
        sb.append(it).append("\n")
    }
}

// Reads the stream line by line into text.
fun convertStreamToString(inputStream: InputStream): String {
    val sb = StringBuilder()
    inputStream.bufferedReader().forEachLine(ConvertStreamLineAppender(sb))
    return sb.toString()
}
