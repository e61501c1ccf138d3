/*
 * Rewrites the text shown so that, for a short single-line phrase of two to six
 * whitespace-separated words, every word after the first is lowercased, for example "Hello World
 * Now" becomes "Hello world now". Empty text, text with a newline or text for which
 * RegexUtil.hasNumber returns true is passed through unchanged.
 */
package cn.com.nortavo.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.com.nortavo.util.RegexUtil
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class CustomAutoLowerCaseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type)
            return
        }
        if (RegexUtil.hasNumber(text.toString()) || text.toString().contains("\n")) {
            super.setText(text, type)
            return
        }

        // Splitting on runs of whitespace and joining with single spaces turns tabs and repeated
        // spaces into one space; leading whitespace yields an empty first element, so "  Foo Bar"
        // counts three words and becomes " foo bar".
        val splitStrings = text.toString().split(Regex("\\s+")).toMutableList()
        val wordsCount = splitStrings.size
        if (wordsCount !in 2..6) {
            super.setText(text, type)
            return
        }

        for (i in 1 until splitStrings.size) {
            splitStrings[i] = splitStrings[i].lowercase(Locale.ROOT)
        }
        val newText = splitStrings.joinToString(" ")

        // The rewritten text is a plain String, so any spans on a styled input are lost on this
        // path only.
        super.setText(newText, type)
    }

}
