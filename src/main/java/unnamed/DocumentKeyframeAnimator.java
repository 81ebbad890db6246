package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimator extends AbstractKeyframeHolder<DocumentData, DocumentData> {

    public DocumentKeyframeAnimator(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentDataAnimation createValue() {
        return new DocumentDataAnimation(values);
    }
}
