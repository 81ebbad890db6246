package com.tool.shortcut.bean

/**
 * One entry of the table-plaque (home shortcut ad) config that AdSwitch3 asks the server for:
 * the function it switches on (3900, 3901).
 */
class TablePlaqueConfigBean {
    var functionType: Int = 0
}
