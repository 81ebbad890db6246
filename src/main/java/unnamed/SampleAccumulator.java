package unnamed;

import java.util.List;

/**
 * 关键帧动画：按比例由关键帧的两个值计算结果，并写入复用的缓冲区。
 */
public class SampleAccumulator extends KeyframeAnimation<KeyframeData> {

    // 用于存储计算结果的缓冲区
    public final KeyframeData buffer;

    /**
     * 构造方法，准备缓冲区。
     *
     * @param keyframes 关键帧列表，必须包含至少一个关键帧
     */
    public SampleAccumulator(List<Keyframe<KeyframeData>> keyframes) {
        super(keyframes);

        // 获取首个关键帧，并根据其值初始化缓冲区
        KeyframeData initialValue = keyframes.get(0).value;
        int count = (initialValue != null) ? initialValue.size() : 0;

        // 按首帧大小分配缓冲区
        buffer = new KeyframeData(new float[count], new int[count]);
    }

    /**
     * 用关键帧的两个值和比例计算结果，存入缓冲区。
     *
     * @param frame   当前关键帧
     * @param ratio   比例
     * @return 计算后的缓冲区结果
     */
    @Override
    public KeyframeData add(Keyframe<KeyframeData> frame, float ratio) {
        // 由关键帧的两个值按比例计算并写入缓冲区
        buffer.accumulate(frame.value, frame.index, ratio);
        return buffer;
    }
}
