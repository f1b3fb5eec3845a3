/*
 * Closes the SetUpActivity it was built with when clicked.
 */
package com.example.businessvideotwo.ui.activity

import android.view.View

class SetUpBackListener(val activity: SetUpActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
