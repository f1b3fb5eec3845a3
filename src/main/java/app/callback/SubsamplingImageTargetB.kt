package app.callback

import android.graphics.drawable.Drawable
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class SubsamplingImageTargetB(view: SubsamplingScaleImageView) : CustomViewTarget<SubsamplingScaleImageView, File>(view) {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // b is non-null once the view is bound, and the file is loaded through a file URI.
        view.setImage(ImageSource.uri(Uri.fromFile(resource)))
    }

    /**
     * No placeholder or error image is set, so the view keeps its current content.
     */
    override fun onResourceCleared(drawable: Drawable?) {
    }

    override fun onLoadFailed(drawable: Drawable?) {
    }
}
