package unnamed;

import androidx.annotation.Nullable;

public interface Interval {

    long getStart();

    boolean isOpen();

    Range rangeOf(final long offset);

    final class Range {
        public final TimeValue start;
        public final TimeValue end;

        public Range(final TimeValue start) {
            this(start,start);
        }

        public Range(final TimeValue start, final TimeValue end) {
            this.start = Assertions.checkNotNull(start);
            this.end = Assertions.checkNotNull(end);
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (this == o) {
                return true;
            }
            if (null == o || Range.class != o.getClass()) {
                return false;
            }
            final Range ranges = (Range) o;
            return start.equals(ranges.start)
                    && end.equals(ranges.end);
        }

        @Override
        public int hashCode() {
            return start.hashCode() * 31 + end.hashCode();
        }

        @Override
        public String toString() {
            final String startStr = String.valueOf(start);
            final String endStr = start.equals(end) ? "" : ", " + end;
            return "[" + startStr + endStr + "]";
        }

    }

    class ActivityListener implements Interval {

        public final long start;

        public final Range range;

        public ActivityListener(final long start, final long end){
            this.start = start;
            final TimeValue endTime = end==0 ? TimeValue.ZERO : new TimeValue(0,end);
            range=new Range(endTime);
        }

        public ActivityListener(final long start){
            this(start,0);
        }

        @Override
        public Range rangeOf(long offset) {
            return range;
        }

        @Override
        public long getStart() {
            return start;
        }

        @Override
        public boolean isOpen() {
            return false;
        }
    }
}
