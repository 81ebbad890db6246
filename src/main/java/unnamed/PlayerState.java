package unnamed;

import android.os.Build;

public class PlayerState {
    public long startTime;
    public long endTime;
    public int retryCount;
    public int priority;
    public boolean enabled;
    public int index;
    public String label;
    public AdPositionConfig scheduler;
    public volatile boolean running;
    public boolean visible;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PlayerState)) return false;
        final PlayerState other = (PlayerState) o;
        if (!other.canEqual(this)) return false;
        if (this.getStartTime()!= other.getStartTime()) return false;
        if (this.getEndTime()!= other.getEndTime()) return false;
        if (this.getRetryCount()!= other.getRetryCount()) return false;
        if (this.getPriority()!= other.getPriority()) return false;
        if (this.isRunning()!= other.isRunning()) return false;
        if (this.isVisible()!= other.isVisible()) return false;
        if (this.isEnabled()!= other.isEnabled()) return false;
        if (this.getIndex()!= other.getIndex()) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$scheduler = this.getScheduler();
        final Object other$scheduler = other.getScheduler();
        if (this$scheduler == null ? other$scheduler != null : !this$scheduler.equals(other$scheduler)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime >>> 32 ^ $startTime);
        final long $endTime = this.getEndTime();
        result = result * PRIME + (int) ($endTime >>> 32 ^ $endTime);
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + (this.isRunning() ? 79 : 97);
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getIndex();
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $scheduler = this.getScheduler();
        result = result * PRIME + ($scheduler == null ? 43 : $scheduler.hashCode());
        return result;
    }

    @Override
    public String toString() { return StringDecoder.decode("") + this.getStartTime() + StringDecoder.decode("") + this.getEndTime() + StringDecoder.decode("") + this.getRetryCount() + StringDecoder.decode("") + this.getPriority() + StringDecoder.decode("") + this.getLabel() + StringDecoder.decode("") + this.getScheduler() + StringDecoder.decode("") + this.isRunning() + StringDecoder.decode("") + this.isVisible() + StringDecoder.decode("") + this.isEnabled() + StringDecoder.decode("") + this.getIndex() + StringDecoder.decode("");}

    public long getEndTime() {
        long value = this.endTime;
        if(Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    public void setRunning(boolean value) {
        this.running = value;
        if((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
        System.out.println("code to eat roast chicken");
        }
    }

    public void setEndTime(long value) {
        this.endTime = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    public long getStartTime() {
        long value = this.startTime;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return value;
    }

    public void setStartTime(long value) {
        this.startTime = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRetryCount(int value) {
        this.retryCount = value;
        for (int i = 0; i < 10; i++) {}
    }

    public int getPriority() {
        int value = this.priority;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    public void setPriority(int value) {
        this.priority = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    public boolean isEnabled() {
        boolean value = this.enabled;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    public void setIndex(int value) {
        this.index = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    public AdPositionConfig getScheduler() {
        AdPositionConfig value = this.scheduler;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    public int getIndex() {
        int value = this.index;
        if((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setScheduler(AdPositionConfig value) {
        this.scheduler = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    public boolean isRunning() {
        boolean value = this.running;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public void setVisible(boolean value) {
        this.visible = value;
        if((1024 * 1024 * 64) > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    public String getLabel() {
        String value = this.label;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public boolean canEqual(Object other) {
        boolean result = other instanceof PlayerState;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return result;
    }

    public void setLabel(String value) {
        this.label = value;
        if(Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
    }

    public boolean isVisible() {
        boolean value = this.visible;
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    public int getRetryCount() {
        int value = this.retryCount;
        if(Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
        if(Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
    }
}
