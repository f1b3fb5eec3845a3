/*
 * On click, saves the bitmap currently shown in qrcodeView to the device's image store and
 * confirms with a toast.
 */
package com.example.businessvideotwo.ui.activity

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import app.common.base.util.ToastUtil

/** Saves the QR code shown in the registered-info dialog to the gallery. */
class QrCodeClickListener(val qrcodeView: ImageView, val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If the view holds no BitmapDrawable, nothing is saved and no toast is shown.
        val bitmap = (qrcodeView.drawable as? BitmapDrawable)?.bitmap ?: return
        MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "qrcode", null)
        ToastUtil.show(activity, "二维码已保存到相册")
    }
}
