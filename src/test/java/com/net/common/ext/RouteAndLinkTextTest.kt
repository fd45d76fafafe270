/*
 * Checks three text helpers: route query parsing, replacing one parameter in a url or bare query,
 * and setStringLink building spans on a TextView from a JSON description.
 */
package com.net.common.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.widget.TextView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route and link text helpers: query values read once, a parameter changed by its whole name, a link's styles kept to the link. */
@RunWith(RobolectricTestRunner::class)
class RouteAndLinkTextTest {

    @Test
    fun routeQueryValuesAreDecodedOnce() {
        // Decoding happens once: "%25" becomes a literal "%", "+" becomes a space, and "%2B"
        // becomes a plus sign.
        assertEquals(mapOf("title" to "50% off", "q" to "a+b"), "petmaster://app/WebActivity?title=50%25+off&q=a%2Bb".getRouterParams())
    }

    @Test
    fun aParameterIsChangedByItsWholeName() {
        // uid ends in "id", yet it must stay 2 while id becomes 9; the bare query form behaves the
        // same.
        assertEquals("https://h/p?id=9&uid=2", "https://h/p?id=1&uid=2".changeUrlParam("id", "9"))
        assertEquals("id=9&uid=2", "id=1&uid=2".changeUrlParam("id", "9"))
    }

    @Test
    fun aLinkAtTheEndKeepsItsStylesOffTheAppendedText() {
        val view = TextView(Host.app)
        view.setStringLink(
            """{"text":"看规则","appContentLinkResVoList":[{"content":"规则","color":"#FF0000","size":18,"link":"petmaster://app/ContactActivity"}]}""",
            appendSpanStr = SpannableStringBuilder("！")
        )
        val text = view.text as Spanned
        assertEquals("看规则！", text.toString())
        val spans = text.getSpans(0, text.length, CharacterStyle::class.java)
        // The link carries three character spans, all on "规则" at offsets 1 to 3, and none on the
        // "！" appended at offset 3.
        assertEquals(3, spans.size)
        assertTrue(spans.all { text.getSpanStart(it) == 1 && text.getSpanEnd(it) == 3 })
    }
}
