package unnamed

/** Names of the places the app stores things under. */
object StorageNames {
    /** The folder, under the upload token's key prefix, that the AI face pictures go to. */
    @JvmStatic
    fun folderName(): String = "aiface"
}
