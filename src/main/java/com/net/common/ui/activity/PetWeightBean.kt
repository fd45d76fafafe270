/*
 * Mutable holder for one weight entry with name and timestamp.
 */
package com.net.common.ui.activity

import java.util.UUID

class PetWeightBean{
    var weight : Float = 0f
    var name :String = ""
    var dataTimeStamp :Long = 0L

    /**
     * Each new instance gets a random UUID string.
     */
    var uuid =UUID.randomUUID().toString()
}
