/*
 * Builds styled text from tag-marked strings, checks whether strings are URLs, files, emails,
 * phones, numbers or Spanish DNI/NIE identifiers, wraps strings as Listable items and parses hex
 * colours. asSpannableByTags edits one mutable builder per call: it finds each tag pair, applies
 * the styles, then strips the tag markers. The other functions are independent one-line checks.
 */
package com.midatix.zappbase.app.ext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.util.Patterns

import com.midatix.zappbase.domain.model.Listable

import java.io.File
import java.util.regex.Pattern

/**
 * @param spans a map whose key represents the html tag without < & > surrounding it,
 * and the value is a function where any of the returning character styles will be applied over the span area
 * @return a SpannableStringBuilder with the given spans aplied
 */
fun String.asSpannableByTags(spans: Map<String, () -> List<CharacterStyle>>): SpannableStringBuilder {
    // All edits happen on this one builder, so attached spans shift along with the text as tag
    // markers are deleted.
    val spannableString = SpannableStringBuilder(this)
    spans.keys.forEach {key ->
        val start = "<$key>"
        val end = "</$key>"
        var spanStart = spannableString.indexOf(start)
        while (spanStart >= 0) {
            val spanEnd = spannableString.indexOf(end, spanStart)
            // The factory is called once per occurrence so each span gets its own style objects,
            // because attaching the same object a second time moves it instead of copying it.
            val styles = spans.getValue(key)()
            styles.forEach {
                spannableString.setSpan(it, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The closing tag is removed first so spanStart stays valid. Removing the opening tag
            // first would shift the closing tag left by start.length, leaving spanEnd pointing at
            // the wrong place.
            with(spannableString){
                replace(spanEnd, spanEnd + end.length, "")
                replace(spanStart, spanStart + start.length, "")
            }
            spanStart = spannableString.indexOf(start)
        }
    }
    return spannableString
}

fun String.isUrl() = this.isNotBlank() && Patterns.WEB_URL.matcher(this).matches()
fun String.isFile() = this.isNotBlank() && this.startsWith("file:") || this.startsWith("/storage")
fun String.isFilePath() = File(this).exists()
fun String.isFirebasePath() = !this.isUrl() && !this.isFilePath()
fun String.isValidEmail() = this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
fun String.isValidPhone() = this.isNotBlank() && Patterns.PHONE.matcher(this).matches()
fun String.isFloat() = this.toFloatOrNull() != null
fun String.isInt() = this.toIntOrNull() != null

fun String.isValidDni(): Boolean {
    val dniLetters = "TRWAGMYFPDXBNJZSQVHLCKE"
    val dniRegex = "^[0-9]{8}[$dniLetters]$"
    val nieRegex = "^[XYZ][0-9]{7}[$dniLetters]$"
    val input = this.toUpperCase()

    if (!Pattern.compile(dniRegex).matcher(input).matches() && !Pattern.compile(nieRegex).matcher(input).matches()) {
        return false
    }

    // The NIE prefixes X, Y and Z become 0, 1 and 2, so both formats yield an eight-digit number
    // for the checksum.
    val nieToNumber = input.replace(Regex("^[X]"), "0").replace(Regex("^[Y]"), "1").replace(Regex("^[Z]"), "2")
    val letter = input.substring(input.lastIndex)
    val dniNumber = nieToNumber.substring(0, 8)

    // For example, 12345678 % 23 = 14 and index 14 is Z, so 12345678Z passes.
    return dniLetters[(dniNumber.toInt() % 23)].toString() == letter
}

fun List<String>.toListable(): List<Listable>{
    return this.map { item ->
            object : Listable {
                override fun getString(context: Context): String = item
            }
    }
}

fun String.fromHexToDecimalColor() = Color.parseColor(this)
