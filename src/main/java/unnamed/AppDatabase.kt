package unnamed

/** The single-face store under the name some callers use: the same object as [UserFaceRepository]. */
typealias AppDatabase = UserFaceRepository
