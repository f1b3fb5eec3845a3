/*
 * Sends the trimmed text of a comment dialog's input field by launching a coroutine on the main
 * dispatcher, or shows a toast when that text is blank.
 */
package app.comment.click;

import android.util.Log;
import android.view.View;

import app.common.base.util.ToastUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CommentSendListener implements View.OnClickListener {
    public final CommentSendDialog dialog;

    public CommentSendListener(CommentSendDialog commentSendDialog) {
        dialog = commentSendDialog;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace-only input trims to an empty string and falls through to the toast below.
        if (!dialog.getBinding().inputField.getText().toString().trim().equals("")) {
            String comment = dialog.getBinding().inputField.getText().toString().trim();
            Log.d("CommentSend", "the comment is " + comment);
            // A new main-thread scope is created on each click, and the coroutine receives the
            // dialog together with the already-trimmed comment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitHuiFuCoroutineKt.initHuiFuCoroutine(dialog, comment, continuation));
            return;
        }
        // The toast says the comment content or image must not be empty.
        ToastUtil.show(dialog.getContext(), "评论内容或图片不能为空");
    }
}
