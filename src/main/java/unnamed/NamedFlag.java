package unnamed;

import android.os.Build;

public class NamedFlag {
    public String label;

    public boolean enabled = false;

    public static class Builder {

        public String label;
        public boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (Math.floorDiv(12, 10) < 0) { // not true
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public NamedFlag build() {
            NamedFlag namedFlag = new NamedFlag(label, enabled);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return namedFlag;
        }

        public NamedFlag.Builder setLabel(String label) {
            this.label = label;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }
    }
    public NamedFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
