package com.sollevel.unitdiet.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar

/**
 * DataBinding adapter used to hide/show a view using a boolean variable.
 */
@BindingAdapter("goneUnless")
fun showHide(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * DataBinding adapter used to get the first capital letter of a word.
 */
@BindingAdapter("letterFrom")
fun setLetterFromWord(view: TextView, text: String?) {
    val letter = text?.let {
        // Only the first character is taken and upper-cased; a null or empty text leaves the view
        // empty.
        it.take(1).capitalize()
    }
    view.text = letter
}

/**
 * DataBinding adapter used to update the progress of a custom progress bar.
 */
@BindingAdapter("progress", "progressMax")
fun setProgress(progressBar: RoundCornerProgressBar, progress: Float, progressMax: Float) {
    // The maximum is set before the progress so the new value is measured against the new scale.
    progressBar.max = progressMax
    progressBar.progress = progress
}
