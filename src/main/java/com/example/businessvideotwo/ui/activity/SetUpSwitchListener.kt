package com.example.businessvideotwo.ui.activity

import android.view.View

/** The switch row's label works the switch itself. */
class SetUpSwitchListener(val activity: SetUpActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // performClick goes through the switch's own listener, not just its checked state.
        activity.binding.toggleSwitch.performClick()
    }
}
