/*
 * Shows a root comment and its replies. initView fills the text, wires the close button and starts
 * a reply request; its results come through the shared view model's subCommentLiveData into the
 * reply list.
 */
package app.comment.click

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.ui.BaseBindingDialog
import app.ui.adapter.ReplyAdapter
import app.video.viewmodel.PostCommentDetail
import app.video.viewmodel.VideoDetailViewModel
import com.example.businessvideotwo.date.bean.RootCommentData
import com.example.xiangxue.R
import kotlinx.coroutines.launch

/** Shows one comment with its replies, loaded through the host page's view model. */
class CommentDialog(context: Context) : BaseBindingDialog<ViewBinding>({
    val root = it.inflate(R.layout.dialog_comment, null, false)
    ViewBinding { root }
}, context) {
    // Must be set before initView runs: the request reads its id with !!, so a null comment
    // throws.
    var commentData: RootCommentData? = null
    private val replyAdapter = ReplyAdapter()

    override fun initView() {
        val root = getBinding().root
        root.findViewById<View>(R.id.close).setOnClickListener(DialogDismissClickListener(this))
        root.findViewById<TextView>(R.id.tv_comment).text = commentData?.content
        val list = root.findViewById<RecyclerView>(R.id.rv_reply)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = replyAdapter
        // Keyed to the activity, so this is the same view model the video page uses.
        val viewModel = ViewModelProvider(requireActivity()).get(VideoDetailViewModel::class.java)
        viewModel.subCommentLiveData.observe(this) { replyAdapter.setNewData(it.data) }
        // Runs in the view model's scope, so the request is not cancelled when the dialog closes.
        viewModel.viewModelScope.launch {
            PostCommentDetail(commentData!!.id.toString(), "1", viewModel).execute()
        }
    }
}
