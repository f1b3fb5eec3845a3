/*
 * Copies the wx field of the join info to the clipboard as plain text and shows a toast. It then
 * tries to open the launcher activity of the package named in the ComponentName, in a new task.
 */
package app.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.view.View
import com.example.businessvideotwo.bean.JoinSuccessAfterBean
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity
import app.common.base.util.ToastUtil

class CopyWechatClickListener(val activity: VideoDetailVerActivity, val joinInfo: JoinSuccessAfterBean) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.apply {
            //得到剪贴板管理器
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", joinInfo.list.wx))
            ToastUtil.show(this, "复制成功")
            // startActivity throws if that activity can't be found. The catch turns this into a
            // toast asking the user to install the app, so the click doesn't crash. The clipboard
            // copy has already happened in either case.
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                val componentName =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = componentName
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show(this, "检查到您手机没有安装微信，请安装后使用该功能")
            }
        }
    }
}
