/*
 * Passes removal of the given theme data to the view model's repository.
 */
package com.eltaria.callmodule.vm

import com.eltaria.callmodule.data.model.ThemeData

/**
 * 移除设置的主题数据
 */
fun removeSettingThemeData(mViewModel: ThemeShowViewModel, themeData: ThemeData) {
    mViewModel.repository.removeSettingTheme(themeData)
}
