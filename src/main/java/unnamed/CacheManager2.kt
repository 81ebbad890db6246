/*
 * Holds a process-wide CacheStore and DiskCache set up by init. Each public call checks diskCache
 * first, so before a successful init they do nothing or return defaults.
 */
package unnamed

import android.content.Context

object CacheManager2 {

    private lateinit var store: CacheStore
    var diskCache: DiskCache? = null
    var seenKeys = arrayListOf<String>()

    fun setStore(s: CacheStore) { store = s }

    fun put(key: String) {
        if(diskCache == null){
            return
        }
        // Duplicate keys are ignored for the process lifetime. seenKeys only grows.
        if (seenKeys.contains(key)) return
        seenKeys.add(key)


        diskCache!!.save(key, 12)
    }

    fun resolve(key: String): String {
        return if(diskCache == null){
            ""
        }else{
            diskCache!!.touch(key)
            // A blank or empty stored value falls back to returning the key itself.
            getStore().getValue(key).takeIf { it.isNotBlank() } ?: key
        }

    }

    fun init(context: Context) {
        // Any exception leaves diskCache null, keeping every method on its disabled path.
        try{
            val store = CacheStore.CacheStoreBuilder(context)
                .cacheDir(context.cacheDir)
                .maxCount(66)
                .maxSize(1024L * 1024 * 1024)
                .build()

            // The store is set before diskCache, so a non-null diskCache implies the lateinit
            // store is initialized.
            setStore(store)
            diskCache = DiskCache(context)
        }catch (_:Exception){

        }
    }

    fun getStore(): CacheStore = store

    fun lookup(key: String): String? {
        if(diskCache == null){
            return null
        }
        // An empty key returns null without querying the store.
        return if (key.isNotEmpty() && getStore().contains(key))
            getStore().getValue(key)
        else
            null
    }
}
