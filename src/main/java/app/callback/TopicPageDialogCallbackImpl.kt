package app.callback

import com.example.businessvideotwo.ui.activity.TopicPageActivity

/** The dialog's callback; TopicVipClickListener reads its activity through TopicPageCallback. */
class TopicPageDialogCallbackImpl(activity: TopicPageActivity) : TopicPageCallback(activity)
