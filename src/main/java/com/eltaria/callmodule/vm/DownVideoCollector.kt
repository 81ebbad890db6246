/*
 * Receives the result of a theme download and posts it to setThemeLiveData. With contacts
 * selected, each contact gets its own saved theme record carrying that contact's phone number.
 * With no contacts, the current theme is applied through the model instead.
 */
package com.eltaria.callmodule.vm

import com.eltaria.callmodule.data.model.ThemeData_
import io.objectbox.query.QueryBuilder
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ThemeDataLookup
import unnamed.ThemeDataStore

class DownVideoCollector(private val model: ThemeShowViewModel) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        if (value != null) {
            if (model.contacts.isNotEmpty()) {
                for (contact in model.contacts) {
                    // The lookup runs again for every contact, and each contact's values are
                    // written onto the object it returns.
                    val theme = ThemeDataLookup.lookup(model.currentTheme)
                    theme?.apply {
                        phoneNumber = contact.phoneNum
                        isImageDownloadSuccess = true
                        // Records with the same phone number, compared case-insensitively, are
                        // deleted before the put, so each number keeps only the newest theme
                        // record.
                        ThemeDataStore.themeBox().query()
                            .equal(ThemeData_.phoneNumber, this.phoneNumber, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().remove()
                        isTheme = true
                        ThemeDataStore.put(this)
                    }
                }
            } else {
                model.applyCurrentTheme()
            }
            // True is posted even when the lookup returned null and nothing was saved.
            model.setThemeLiveData.postValue(true)
        } else {
            model.setThemeLiveData.postValue(false)
        }
    }
}
