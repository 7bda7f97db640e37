/*
 * Builds and shows a dialog from dialog_custom with a message, an optional title, a toggle image
 * and a close button, then returns the shown AlertDialog. The toggle writes a preference on every
 * tap, and the close button dismisses the dialog before running the optional callback.
 */
package com.quasalor.wr1.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quasalor.wr1.R
import com.quasalor.wr1.utils.SharedPreferencesUtils

object CustomDialog {

    fun showCustomDialog(context: Context, message: String, title: String? = null, negativeCallBack: (() -> Unit)? = null): AlertDialog {

        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null)


        val viewClose = dialogView.findViewById<TextView>(R.id.viewClose)
        // With no title the view becomes INVISIBLE, not GONE, so the layout keeps its space.
        val viewTitle = dialogView.findViewById<TextView>(R.id.textTrip).apply {
            if(title!=null){
                text = title
            }else{
                visibility = View.INVISIBLE
            }
        }
        dialogView.findViewById<TextView>(R.id.textNoShow).apply {
            text = message
        }
        dialogView.findViewById<ImageView>(R.id.viewCheckShow).apply {
            setOnClickListener {

                it.isSelected = !it.isSelected
                // Stores the inverse of the new selected state, so a selected toggle saves false
                // under stopVideoShowAgain.
                SharedPreferencesUtils.put(context, "stopVideoShowAgain", !it.isSelected)
            }
        }

        val builder = AlertDialog.Builder(context, R.style.CustomDialogTheme)
                .setView(dialogView)
        // show() creates and displays the dialog; the window background and close handler are set
        // afterwards because they need this instance.
        val alertDialog = builder.show()

        val mColorDrawable = ColorDrawable(context.applicationContext.resources.getColor(android.R.color.transparent))
        alertDialog.window?.setBackgroundDrawable(mColorDrawable)


        viewClose.setOnClickListener {
            alertDialog.dismiss()
            // Runs only from the close button; a back press or outside touch closes the dialog
            // without it.
            if (null != negativeCallBack)
                negativeCallBack?.invoke()
        }
        return alertDialog
    }
}
