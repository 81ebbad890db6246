package unnamed;

public class LevelHolder {
    public final int capacity = 100;
    public int level = capacity;
    public final boolean paused = false;
    public final boolean enabled = true;

    public LevelHolder() {
        loadLevel();
    }

    public final boolean reachesLevel(int targetLevel) {
        return targetLevel >= this.level;
    }

    /**
     * 按解码出的级别名称设置 level，未匹配时保持原值
     */
    public final synchronized void loadLevel() {
        String levelName = StringDecoder.decode("");
        if (levelName != null) {
            if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 7;
            } else if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 6;
            } else if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 5;
            } else if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 4;
            } else if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 3;
            } else if (levelName.equals(StringDecoder.decode(""))) {
                this.level = 2;
            }
        }
    }
}
