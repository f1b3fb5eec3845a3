package app.comment.click;

import android.util.Log;
import android.view.View;

import app.ui.binding.CommentInputBinding;
import h.a.g0;

public final class CommentSendListener implements View.OnClickListener {
    public final CommentSendDialog dialog;

    public CommentSendListener(CommentSendDialog commentSendDialog) {
        dialog = commentSendDialog;
    }

    @Override
    public final void onClick(View view) {
        CommentSendDialog commentSendDialog = dialog;
        // Text is trimmed first, so input of only spaces counts as empty and shows the toast
        // instead of sending.
        if (!((CommentInputBinding) commentSendDialog.getBinding()).inputField.getText().toString().trim().equals("")) {
            // The trimmed text is sent, so leading and trailing spaces never reach the coroutine.
            String comment = ((CommentInputBinding) commentSendDialog.getBinding()).inputField.getText().toString().trim() + "";
            Log.d("CommentSend", "the comment is " + comment);
            g0 dispatchers = g0.a;
            // Starts the send coroutine and returns at once; the click handler does not wait for
            // the result.
            f.m.a.a.T(f.m.a.a.a(h.a.u1.l_2.c), null, null, new InitHuiFuCoroutine(commentSendDialog, comment, null), 3, null);
            return;
        }
        f.m.a.e.c_2.a(commentSendDialog.context, "评论内容或图片不能为空");
    }
}
