package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's centre crop: scales the image to fill the target and crops what falls outside. */
public class CenterCropTransform extends CenterCrop {
}
