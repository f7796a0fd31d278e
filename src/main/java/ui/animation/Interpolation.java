/*
 * Defines paired easing curves, an in-curve and an out-curve over the same progress x, plus a
 * weight derived from them, with shared singletons chosen by a numeric id. The linear variant
 * returns x unchanged with weight 1. The accelerate/decelerate variant delegates to Android's
 * AccelerateInterpolator and DecelerateInterpolator of equal power.
 */
package ui.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Interpolation {

    static public class LinearInterpolation extends Interpolation {
        @Override
        public float interpolateIn(float x) {
            return x;
        }

        @Override
        public float interpolateOut(float x) {
            return x;
        }
    }

    static public class AccelerateDecelerateInterpolation extends Interpolation {
        private final Interpolator accelerate;
        private final Interpolator decelerate;

        public AccelerateDecelerateInterpolation() {
            this(3);
        }

        public AccelerateDecelerateInterpolation(float power) {
            this.accelerate = new AccelerateInterpolator(power);
            this.decelerate = new DecelerateInterpolator(power);
        }

        @Override
        public float interpolateIn(float x) {
            return this.accelerate.getInterpolation(x);
        }

        @Override
        public float interpolateOut(float x) {
            return this.decelerate.getInterpolation(x);
        }

        @Override
        public float getWeight(float x) {
            // At x = 0.5 with power 3, the in-curve gives 0.015625 and the out-curve gives
            // 0.984375, so the weight is 1 / 1.96875, about 0.51; at x = 0 and x = 1 the
            // denominator is 1, so the weight is 1.
            return 1 / ((1-this.interpolateIn(x)) + this.interpolateOut(x));
        }
    }

    static public final Interpolation LINEAR = new LinearInterpolation();
    static public final Interpolation ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolation();

    public abstract float interpolateIn(float x);
    public abstract float interpolateOut(float x);

    public float getWeight(float x) {
        return 1;
    }

    /**
     * Id 0 selects the accelerate/decelerate singleton and id 1 the linear one; other ids throw.
     */
    public static Interpolation forId(int id) {
        switch (id) {
            case 0:
                return ACCELERATE_DECELERATE;
            case 1:
                return LINEAR;
            default:
                throw new IllegalArgumentException("Unknown id: "+id);
        }
    }
}
