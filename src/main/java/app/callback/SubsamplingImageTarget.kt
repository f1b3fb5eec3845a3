package app.callback

import android.graphics.drawable.Drawable
import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Hands Glide's downloaded file to SubsamplingScaleImageView, which decodes from the file itself
 * rather than from a bitmap.
 */
class SubsamplingImageTarget(view: SubsamplingScaleImageView) : CustomViewTarget<SubsamplingScaleImageView, File>(view) {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // view is non-null once the target is bound, and the downloaded file is handed to it as a
        // file URI.
        view.setImage(ImageSource.uri(Uri.fromFile(resource)))
    }

    /**
     * No placeholder or error image is shown. The view keeps what it had.
     */
    override fun onResourceCleared(drawable: Drawable?) {

    }

    /**
     * A failed load leaves the previous image in place with no error shown.
     */
    override fun onLoadFailed(drawable: Drawable?) {

    }
}
