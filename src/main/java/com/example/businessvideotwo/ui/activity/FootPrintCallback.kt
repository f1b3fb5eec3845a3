package com.example.businessvideotwo.ui.activity

import app.dialog.FootPrintDialog

/** What FootPrintDialog's buttons answer: "" for qx, "1" for qd. */
interface FootPrintCallback : FootPrintDialog.FootPrintDialogCallback {
    /**
     * Called with the pressed button's value. FootPrintActivity acts only on "1".
     */
    fun onSelected(type: String)
}
