package com.ralsaria.waldlabor

// Appends each line it receives to the builder, followed by a newline.
private class ConvertStreamLineAppender(private val sb: StringBuilder) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty lines still add a newline, keeping the line count.
        sb.append(it).append("\n")
    }
}
