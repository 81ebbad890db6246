package unnamed

/**
 * One tile of the image picker: [path] of the picture (empty for the fixed tiles) and its [style],
 * which is also the tile's view type: 1 a device image, 2 take-photo, 3 a sample face.
 */
data class ImageItem(val path: String, val style: Int)
