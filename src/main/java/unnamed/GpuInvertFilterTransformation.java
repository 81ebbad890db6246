package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class GpuInvertFilterTransformation extends BaseTransformation {

    public GpuInvertFilterTransformation() {
        super(new TransformationKey());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GpuInvertFilterTransformation;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest
                .update(("jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1")
                        .getBytes(CharsetConstants.CHARSET));
    }

    @Override
    public int hashCode() {
        return 2014901395;
    }

    @Override
    public String toString() {
        return "InvertFilterTransformation()";
    }
}
