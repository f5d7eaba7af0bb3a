/*
 * Builds a platform AlertDialog from a message, two button labels and two listeners gathered by
 * chainable setters; show reads whatever they hold at that moment.
 */
package valmelor.mobile.framework.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/** A confirm dialog: a message with a positive and a negative button. */
class MessageDialog {
    private var texts = arrayOf("", "", "")
    /**
     * Index 0 serves the positive button, 1 the negative; both stay null until setListener.
     */
    private var listeners = arrayOfNulls<DialogInterface.OnClickListener>(2)

    fun setMessage(message: String, positive: String, negative: String) = apply { texts = arrayOf(message, positive, negative) }

    fun setListener(positive: DialogInterface.OnClickListener, negative: DialogInterface.OnClickListener) = apply { listeners = arrayOf(positive, negative) }

    fun show(activity: Activity) {
        AlertDialog.Builder(activity).setMessage(texts[0]).setPositiveButton(texts[1], listeners[0]).setNegativeButton(texts[2], listeners[1]).show()
    }
}
