package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeightedPercentileTracker {
    public static final Comparator<Sample> VALUE_ORDER = (sample, sample2) -> Float.compare(sample.value, sample2.value);
    public static final Comparator<Sample> INDEX_ORDER = (sample, sample2) -> sample.index - sample2.index;
    public final int maxWeight;
    public final Sample[] recycled;
    public final ArrayList<Sample> samples;
    public int nextIndex;
    public int poolSize;
    public int sortMode;
    public int totalWeight;

    public WeightedPercentileTracker(int totalAmount) {
        this.maxWeight = totalAmount;
        this.recycled = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortMode = -1;
    }

    public void reset() {
        this.samples.clear();
        this.sortMode = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }

    public float percentile(float percentile) {
        sortByValue();
        float parmV = percentile * this.totalWeight;
        int sum = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            Sample sample = this.samples.get(i);
            sum += sample.weight;
            if (sum >= parmV) {
                return sample.value;
            }
        }
        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;
    }

    public void addSample(int weight, float value) {
        sortByIndex();
        Sample sample = this.poolSize > 0 ? this.recycled[--this.poolSize] : new Sample();
        sample.index = this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits the limit.
        while (true) {
            int currentTotalWeight = this.totalWeight;
            int maxWeight = this.maxWeight;
            if (currentTotalWeight > maxWeight) {
                int accessSize = (currentTotalWeight - maxWeight);
                Sample sample2 = this.samples.get(0);
                if (sample2.weight <= accessSize) {
                    this.totalWeight -= sample2.weight;
                    this.samples.remove(0);
                    if (this.poolSize < this.recycled.length) {
                        Sample[] pool = this.recycled;
                        int slot = this.poolSize;
                        this.poolSize = slot + 1;
                        pool[slot] = sample2;
                    }
                } else {
                    sample2.weight -= accessSize;
                    this.totalWeight -= accessSize;
                }
            } else {
                return;
            }
        }
    }


    public final void sortByValue() {
        if (this.sortMode != 0) {
            Collections.sort(this.samples, VALUE_ORDER);
            this.sortMode = 0;
        }
    }

    public final void sortByIndex() {
        if (this.sortMode != 1) {
            Collections.sort(this.samples, INDEX_ORDER);
            this.sortMode = 1;
        }
    }

    public static class Sample {
        public int index;
        public int weight;
        public float value;

        public Sample() {
        }
    }
}
