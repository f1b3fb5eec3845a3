/*
 * Clickable span for the privacy-policy title in PrivacyDialog. A tap opens AgreementActivity
 * through its launcher with the policy title and URL.
 */
package app.comment.click

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.example.businessvideotwo.ui.activity.AgreementActivity

internal class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        AgreementActivity.AgreementLauncher.launch(
                "隐私协议",
                "http://content.example/api/user/yinSiXIeYi"
        )
    }

    /**
     * Overrides ClickableSpan's default link colour and underline: solid blue, no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#0000FF")
        ds.isUnderlineText = false
    }
}
