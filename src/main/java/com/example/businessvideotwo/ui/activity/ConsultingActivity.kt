/*
 * Sets no content view; onCreate only builds and shows a ConsultingDialog in BottomDialogStyle.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callback.ConsultCallback
import app.dialog.ConsultingDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.xiangxue.R

/** 联系客服: opens with ConsultingDialog, whose button closes the page. */
@Route(path = "/main/ConsultingActivity")
class ConsultingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = ConsultingDialog(this, R.style.BottomDialogStyle)
        // The callback gets this activity so it can act on the page, and it is set before show().
        dialog.callback = ConsultCallback(this)
        dialog.show()
    }
}
