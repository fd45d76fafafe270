/*
 * Groups DogName lists by size: big, mid and small, each nullable.
 */
package com.net.common.bean

import com.net.common.ui.majia.DogName

class PetApiData {
    var bigSizeList: List<DogName>? = null
    var midSizeList: List<DogName>? = null
    var smallSizeList: List<DogName>? = null
}
