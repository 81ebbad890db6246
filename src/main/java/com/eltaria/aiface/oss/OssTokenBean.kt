package com.eltaria.aiface.oss

import androidx.annotation.Keep

/**
 * The STS token the server hands out for uploads: the temporary credentials, when they expire
 * (`yyyy-MM-dd'T'HH:mm:ss'Z'`, UTC), and where uploads go (endpoint, bucket, key prefix).
 */
@Keep
class OssTokenBean {
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var securityToken: String = ""
    var expiration: String = ""
    var endpoint: String = ""
    var bucket: String = ""
    var objectKey: String = ""
}
