// Stand-in for Material Components for Android (com.google.android.material.dialog,
// com.google.android.material:material): MaterialAlertDialogBuilder, which builds the platform's
// AlertDialog here (the library's themed dialog needs appcompat and its resources). Only what the
// app calls: title, message, the two buttons, create.
package com.google.android.material.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class MaterialAlertDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: CharSequence?): MaterialAlertDialogBuilder = apply { builder.setTitle(title) }

    fun setMessage(message: CharSequence?): MaterialAlertDialogBuilder = apply { builder.setMessage(message) }

    fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder =
        apply { builder.setNegativeButton(text, listener) }

    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder =
        apply { builder.setPositiveButton(text, listener) }

    fun create(): AlertDialog = builder.create()
}
