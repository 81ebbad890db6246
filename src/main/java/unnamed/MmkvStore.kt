package unnamed

import com.tencent.mmkv.MMKV

object MmkvStore {
    @JvmField
    val mmkvId = StringDecoder.decode("")
    @JvmField
    val keyTwo = StringDecoder.decode("")
    @JvmField
    val keyThree = StringDecoder.decode("")
    @JvmField
    val keyFour = StringDecoder.decode("")
    @JvmField
    val keyFive = StringDecoder.decode("")
    @JvmField
    val keySix = StringDecoder.decode("")
    @JvmField
    val keySeven = StringDecoder.decode("")
    @JvmField
    val keyEight = StringDecoder.decode("")
    @JvmField
    val keyNine = StringDecoder.decode("")
    @JvmField
    val keyTimestamp = StringDecoder.decode("")
    @JvmField
    val keyTen = StringDecoder.decode("")
    @JvmField
    val keyMuted = StringDecoder.decode("")
    @JvmField
    val keyEnabled = StringDecoder.decode("")
    @JvmField
    val keyEleven = StringDecoder.decode("")
    @JvmField
    val keyVisible = StringDecoder.decode("")
    @JvmField
    val keyAccepted = StringDecoder.decode("")

    @JvmField
    val mmkv: MMKV = MMKV.mmkvWithID(mmkvId)

    @JvmStatic
    fun getBoolean(key:String, defaultValue:Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(key:String, value:Boolean): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun putString(key:String, value:String): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun putLong(key:String, value:Long): Boolean {
        return mmkv.encode(key, value)
    }

    val isAccepted
        get() = getBoolean(keyAccepted, false)

    val isEnabled
        get() = getBoolean(keyEnabled, false)

    val isMuted
        get() = getBoolean(keyMuted, false)

    val isVisible
        get() = getBoolean(keyVisible, false)

    @JvmStatic
    fun setFlag(value:Boolean) {
        putBoolean(keyEight, value)
    }
    
    fun setAccepted(value: Boolean) {
        putBoolean(keyAccepted, value)
    }
    
    fun setEnabled(value: Boolean) {
        putBoolean(keyEnabled, value)
    }
    
    fun setMuted(value: Boolean) {
        putBoolean(keyMuted, value)
    }
    
    fun setVisible(value: Boolean) {
        putBoolean(keyVisible, value)
    }

    fun setTimestamp(value: Long) {
        putLong(keyTimestamp, value)
    }
        
}
