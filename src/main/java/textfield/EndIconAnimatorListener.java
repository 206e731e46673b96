/*
 * Shows or hides the end icon around an animation: type 0 shows it when the animation starts, and
 * type 1 hides it when the animation ends. Any other pairing of type and event goes to
 * AnimatorListenerAdapter's empty default.
 */
package textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public EndIconAnimatorListener(EndIconDelegate endIconDelegate, int i) {
        this.type = i;
        this.owner = endIconDelegate;
    }
    public final int type;
    public final EndIconDelegate owner;
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
       switch (this.type) {
           case 1:
               this.owner.textInputLayout.setEndIconVisible(false);
               return;
           default:
               super.onAnimationEnd(animator);
               return;
       }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
       switch (this.type) {
           case 0:
               this.owner.textInputLayout.setEndIconVisible(true);
               return;
           default:
               super.onAnimationStart(animator);
               return;
       }

    }
}
