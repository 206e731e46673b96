/*
 * kind is stored but not read. The ReviewInfo comes from the finished request task, and the same
 * ReviewManager that made the request launches the flow.
 */
package app.remote;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.helpers.AppHelper;

/**
 * Kind 0: the review request of AppHelper.requestInAppReview finished; when the store granted it,
 * the review flow opens over the helper's activity. A refused request shows nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final AppHelper helper;
    public final ReviewManager reviewManager;
    public final int kind;

    public ReviewCompleteListener(AppHelper helper, ReviewManager reviewManager, int kind) {
        this.helper = helper;
        this.reviewManager = reviewManager;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task is skipped without reading its result, since getResult throws on a failed
        // task.
        if (task.isSuccessful()) {
            // helper.target must be an Activity here or the cast throws; the task that
            // launchReviewFlow returns is not watched, so whether the flow finished is not seen.
            reviewManager.launchReviewFlow((Activity) helper.target, (ReviewInfo) task.getResult());
        }
    }
}
