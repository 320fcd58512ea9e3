/*
 * Represents UI text that is either a literal string, a styled AnnotatedString, or an Android
 * string or plural resource, and turns it into a String only when a Context is available. Each
 * variant implements getString(Context). The resource variants first resolve any PafTextResource
 * found among their format arguments, so resources can nest. The pafTextOf overloads build the
 * variants. The composable extensions resolve text through LocalContext.current, so they work only
 * during composition.
 */
package com.valvabex.ui.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

@Immutable
sealed interface PafTextResource {
  /**
   * getString returns only the plain text, dropping styles, onTextLayout and inlineContent.
   * Because this is a data class, the onTextLayout lambda takes part in equality.
   */
  data class AnnotatedResource(
      val annotatedString: AnnotatedString,
      val onTextLayout: (TextLayoutResult) -> Unit = {},
      val inlineContent: Map<String, InlineTextContent> = emptyMap(),
  ) : PafTextResource {
    override fun getString(context: Context): String {
      return annotatedString.text
    }
  }

  data class StringResource(val string: String) : PafTextResource {
    override fun getString(context: Context): String {
      return string
    }
  }

  class AndroidStringResource(
      @StringRes private val stringRes: Int,
      vararg formatArgs: Any,
  ) : PafTextResource {
    /**
     * The format arguments are kept as an array. Kotlin arrays compare by reference, so equals and
     * hashCode are written by hand with content comparisons.
     */
    private val formatArgs = formatArgs

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AndroidStringResource) return false

      if (stringRes != other.stringRes) return false
      // contentEquals compares elements one level deep. An array nested inside formatArgs is still
      // compared by reference.
      if (!formatArgs.contentEquals(other.formatArgs)) return false

      return true
    }

    override fun getString(context: Context): String {
      // Nested text resources are resolved before being used as format arguments.
      return context.resources.getString(
          stringRes,
          *formatArgs
              .map {
                // Nested resources are resolved recursively. For example, an argument
                // pafTextOf("Bob") for a "%1$s" placeholder formats as "Bob" rather than the
                // resource object's toString.
                if (it is PafTextResource) {
                  it.getString(context)
                } else {
                  it
                }
              }
              .toTypedArray(),
      )
    }

    override fun hashCode(): Int {
      // Hashes the same fields that equals compares, so equal instances give equal hash codes.
      var result = stringRes
      result = 31 * result + formatArgs.contentHashCode()
      return result
    }
  }

  class AndroidPluralResource(
      @PluralsRes private val pluralRes: Int,
      private val count: Int,
      vararg formatArgs: Any,
  ) : PafTextResource {
    private val formatArgs = formatArgs

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AndroidPluralResource) return false

      if (pluralRes != other.pluralRes) return false
      if (count != other.count) return false
      if (!formatArgs.contentEquals(other.formatArgs)) return false

      return true
    }

    /**
     * The count picks the plural form but is not itself a format argument. If the text shows the
     * number, it must also be passed in formatArgs.
     */
    override fun getString(context: Context): String {
      // Nested text resources are resolved before being used as format arguments.
      return context.resources.getQuantityString(
          pluralRes,
          count,
          *formatArgs
              .map {
                if (it is PafTextResource) {
                  it.getString(context)
                } else {
                  it
                }
              }
              .toTypedArray(),
      )
    }

    override fun hashCode(): Int {
      var result = pluralRes
      // Includes count, matching equals, because the same plural id with a different count can
      // yield different text.
      result = 31 * result + count
      result = 31 * result + formatArgs.contentHashCode()
      return result
    }
  }

  fun getString(context: Context): String
}

fun pafTextOf(@StringRes stringRes: Int, vararg formatArgs: Any): PafTextResource.AndroidStringResource {
  return PafTextResource.AndroidStringResource(stringRes, *formatArgs)
}

fun pafTextOf(@PluralsRes pluralRes: Int, count: Int, vararg formatArgs: Any): PafTextResource.AndroidPluralResource {
  return PafTextResource.AndroidPluralResource(pluralRes, count, *formatArgs)
}

fun pafTextOf(string: String): PafTextResource.StringResource {
  return PafTextResource.StringResource(string)
}

fun pafTextOf(annotatedString: AnnotatedString): PafTextResource.AnnotatedResource {
  return PafTextResource.AnnotatedResource(annotatedString)
}

@JvmName("stringPafTextOf")
fun String.pafTextOf(): PafTextResource.StringResource {
  return PafTextResource.StringResource(this)
}

@JvmName("stringResPafTextOf")
fun @receiver:StringRes Int.pafTextOf(vararg formatArgs: Any): PafTextResource.AndroidStringResource {
  return PafTextResource.AndroidStringResource(this, *formatArgs)
}

fun emptyPafText(): PafTextResource.StringResource {
  // Gives a text that is present but resolves to an empty string.
  return pafTextOf("")
}

@Composable
fun PafTextResource.getString(): String {
  return this.getString(LocalContext.current)
}

@Composable
fun PafTextResource.isEmpty(): Boolean {
  // Resolves the full string, including any resource lookup and formatting, on every call.
  return getString(LocalContext.current).isEmpty()
}

@Composable
fun PafTextResource.isNotEmpty(): Boolean {
  return getString(LocalContext.current).isNotEmpty()
}
