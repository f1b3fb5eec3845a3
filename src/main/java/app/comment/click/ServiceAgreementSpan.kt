/*
 * Clickable span for the service-agreement title in PrivacyDialog. A tap opens AgreementActivity
 * through its launcher with the agreement title and URL.
 */
package app.comment.click

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.example.businessvideotwo.ui.activity.AgreementActivity

internal class ServiceAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        AgreementActivity.AgreementLauncher.launch(
            "服务协议",
            "http://content.example/api/user/userXIeYi"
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
