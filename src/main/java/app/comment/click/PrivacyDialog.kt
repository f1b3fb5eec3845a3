/*
 * Privacy consent dialog. It renders a coloured HTML line, then makes the two bracketed agreement
 * titles clickable with ServiceAgreementSpan and PrivacyPolicySpan. The user's choice goes out
 * through PrivacyListener. Agree dismisses before calling onAgree; disagree only calls onDisagree
 * and leaves the dialog open for the listener to handle.
 */
package app.comment.click

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.example.xiangxue.R

class PrivacyDialog(private val hostContext:Context):Dialog(hostContext) {
    /**
     * Exposes listener to Java callers as a plain field instead of getter and setter.
     */
    @JvmField
    var listener:PrivacyListener?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(hostContext, R.layout.dialog_privacy, null)
        val agree = view.findViewById<TextView>(R.id.argee)
        val protocol = view.findViewById<TextView>(R.id.protocol)
        val disagree = view.findViewById<TextView>(R.id.disargee)
        // 使用Html.fromHtml()方法来设置特殊格式
        var availableHtmlString: Spanned? = null
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // devices use the one-argument form.
        availableHtmlString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<font color='#FFFFFF' size='12dp'>你可以通过阅读完整的</font><font size='12dp' color='#4EABFC'>《服务协议》</font><font size='12dp' color='#333333'>和</font><font size='12dp' color='#4EABFC'>《隐私协议》</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                "<font color='#FFFFFF' size='12dp'>你可以通过阅读完整的</font><font size='12dp' color='#4EABFC'>《服务协议》</font><font size='12dp' color='#333333'>和</font><font size='12dp' color='#4EABFC'>《隐私协议》</font>"
            )
        }
        protocol.text = availableHtmlString
        // 使用SpannableStringBuilder来设置部分字符的点击事件
        val text = protocol.text.toString()
        // toString drops the HTML colour spans, so the click spans' own colours are what show.
        // Trimming would shift the fixed offsets below if the text had leading characters at or
        // below space.
        val builder = SpannableStringBuilder(text.trim { it <= ' ' })
        // Offsets index the plain text: 你可以通过阅读完整的 is 10 characters and 《 sits at 10, so 11 to 15
        // (end exclusive) covers 服务协议.
        val serviceAgreementStart = 11
        val serviceAgreementEnd = 15
        val serviceAgreementSpan = ServiceAgreementSpan()
        builder.setSpan(
            serviceAgreementSpan,
            serviceAgreementStart,
            serviceAgreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 》和《 occupy 15 to 17, so 18 to 22 covers 隐私协议; any change to the wording means recounting
        // both ranges.
        val privacyAgreementStart = 18
        val privacyAgreementEnd = 22
        val privacyAgreementSpan = PrivacyPolicySpan()
        builder.setSpan(
            privacyAgreementSpan,
            privacyAgreementStart,
            privacyAgreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView的MovementMethod为LinkMovementMethod
        protocol.movementMethod = LinkMovementMethod.getInstance()
        protocol.text = builder
        // A transparent highlight hides the colour LinkMovementMethod paints on a pressed span.
        protocol.highlightColor = Color.parseColor("#00000000")

        agree.setOnClickListener {
            // Dismiss runs before onAgree, so the listener sees the dialog already closing.
            dismiss()
            listener?.onAgree()
        }

        disagree.setOnClickListener {
            listener?.onDisagree()
        }
        setContentView(view)
    }

    interface PrivacyListener {
        //  同意的回调
        fun onAgree()

        /**
         * Called when the user disagrees; the dialog is not dismissed, so the implementer decides
         * what follows.
         */
        fun onDisagree()
    }

}
