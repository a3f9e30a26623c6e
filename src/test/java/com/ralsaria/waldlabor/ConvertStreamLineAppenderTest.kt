/*
 * Checks that convertStreamToString ends every line, blank or last, with a newline.
 */
package com.ralsaria.waldlabor

import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertStreamLineAppenderTest {
    @Test
    fun everyLineComesBackWithItsNewline() {
        assertEquals("Wald\n\nLabor\n", convertStreamToString("Wald\n\nLabor".byteInputStream()))
    }
}
