/*
 * Copies each animation frame's Float value onto the delegate's EditText, as alpha for type 0 and
 * as both X and Y scale for any other type, so one animator drives either a fade or a uniform
 * scale.
 */
package textfield;

import android.animation.ValueAnimator;

public final class EndIconAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public EndIconAnimatorUpdater(EndIconDelegate delegate, int i) {
        this.type = i;
        owner = delegate;
    }
    public final int type;
    public final EndIconDelegate owner;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0: {
                // The animator must produce Float values, for example from ValueAnimator.ofFloat;
                // any other value type throws ClassCastException here.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.owner.editText.setAlpha(fFloatValue);
                return;
            }
            default: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                InputDelegate inputDelegate = this.owner;
                inputDelegate.editText.setScaleX(floatValue);
                inputDelegate.editText.setScaleY(floatValue);
                return;
            }
        }

    }
}
