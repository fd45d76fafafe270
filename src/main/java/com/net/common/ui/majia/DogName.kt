/*
 * Holds a selectable entry with a numeric id and optional name.
 */
package com.net.common.ui.majia

class DogName {
    var isSelect = false
    var id = 0
    var name: String? = null
}
