package staq

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.hypot

/** A click listener that ignores clicks coming within 500 ms of the last one it took. */
fun View.setOnSafeClick(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 500) {
            lastClick = now
            onClick(it)
        }
    }
}

/** [text] with every occurrence of each of [words] in [color] and bold. */
fun highlightText(text: String, words: List<String>, color: Int): SpannableString {
    val spannable = SpannableString(text)
    for (word in words) {
        if (word.isEmpty()) continue
        var start = text.indexOf(word)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(word, start + word.length)
        }
    }
    return spannable
}

/** A remote value for one line: line breaks shown as spaces. */
fun formatValue(value: String): String = value.replace('\n', ' ').trim()

object ViewDistance {
    /** Distance in pixels between the centres of two views on screen. */
    fun between(first: View, second: View): Float {
        val a = IntArray(2).also { first.getLocationOnScreen(it) }
        val b = IntArray(2).also { second.getLocationOnScreen(it) }
        val dx = (a[0] + first.width / 2f) - (b[0] + second.width / 2f)
        val dy = (a[1] + first.height / 2f) - (b[1] + second.height / 2f)
        return hypot(dx, dy)
    }
}

/** The lines of a pretty-printed JSON value, one text row each. */
class JsonLineAdapter(private val lines: List<String>) : RecyclerView.Adapter<JsonLineAdapter.LineHolder>() {
    class LineHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LineHolder(
        TextView(parent.context).apply { typeface = Typeface.MONOSPACE }
    )

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.textView.text = lines[position]
    }

    override fun getItemCount() = lines.size
}
