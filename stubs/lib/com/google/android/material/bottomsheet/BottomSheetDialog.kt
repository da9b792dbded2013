// Stand-in for Material Components for Android (com.google.android.material.bottomsheet,
// com.google.android.material:material): BottomSheetDialog, here the platform's Dialog that shows
// its content view (the library's sheet needs appcompat, coordinator layout and its resources).
package com.google.android.material.bottomsheet

import android.app.Dialog
import android.content.Context

open class BottomSheetDialog(context: Context) : Dialog(context)
