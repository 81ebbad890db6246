package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.LazyInit;

/**
 * A line in the linear system (two-dimensional real space).
 *
 */
@Beta
@GwtIncompatible
public abstract class Line {


    /**
     * Starts a line through the point ({@code x}, {@code y}); the slope is
     * given afterwards with {@link Slope#atX(double)}.
     */
    public static Slope slopeIntercept(double x, double y) {
        Checks.checkArgument(DoubleChecks.isFinite(x) && DoubleChecks.isFinite(y));
        return new Slope(x, y);
    }

    /**
     * Creates a line defined by the vertical equation {@code x = value}.
     */
    public static Line vertical(double x) {
        Checks.checkArgument(DoubleChecks.isFinite(x));
        return new VerticalLine(x);
    }

    /**
     * Returns an undefined line that contains no points on the Cartesian plane.
     */
    public static Line degenerate() {
        return NaNLine.INSTANCE;
    }

    /**
     * Creates a line defined by the horizontal equation {@code y = value}.
     */
    public static Line horizontal(double y) {
        Checks.checkArgument(DoubleChecks.isFinite(y));
        return new SlantedLine(0, y);
    }

    /**
     * A slanted line is defined by the linear equation {@code y = slope * x +
     * yIntercept} .
     */
    public static final class SlantedLine extends Line {
        public final double slope;
        public final double yIntercept;
        @LazyInit
        public Line inverse;

        public SlantedLine(double slope, double yIntercept) {
            this.slope = slope;
            this.yIntercept = yIntercept;
            this.inverse = null;
        }

        @Override
        public String toString() {
            return String.format("y = %g * x + %g", slope, yIntercept);
        }
    }

    /**
     * A vertical line is defined by the equation {@code x = value}.
     */
    public static final class VerticalLine extends Line {
        public final double x;
        @LazyInit
        public Line inverse;

        public VerticalLine(double x) {
            this.x = x;
            this.inverse = null;
        }

        @Override
        public String toString() {
            return String.format("x = %g", x);
        }
    }

    /**
     * A line whose equation is undefined.
     */
    public static final class NaNLine extends Line {
        public static final NaNLine INSTANCE = new NaNLine();

        @Override
        public String toString() {
            return "NaN";
        }
    }

    /**
     * A point the line passes through; the line is completed once its slope is
     * known.
     */
    public static final class Slope {
        public final double x;
        public final double y;


        public Slope(double x, double y) {
            this.x = x;
            this.y = y;
        }

        /**
         * Creates the line through the point (x, y) with the given slope. An
         * infinite slope gives the vertical line through x.
         *
         * @param slope the slope of the line, must not be NaN.
         * @return the line through (x, y) with that slope.
         */
        public Line atX(double slope) {
            Checks.checkArgument(!Double.isNaN(slope));
            if (!DoubleChecks.isFinite(slope)) {
                return new VerticalLine(this.x);
            }
            double yIntercept = this.y - (this.x * slope);
            return new SlantedLine(slope, yIntercept);
        }
    }

}
