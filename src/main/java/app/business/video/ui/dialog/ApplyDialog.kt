package app.business.video.ui.dialog

import android.content.Context
import app.comment.click.SimpleDialog
import com.example.xiangxue.R

/** Tells the user the video is already applied for. */
class ApplyDialog(context: Context) : SimpleDialog(context, R.layout.dialog_apply)
