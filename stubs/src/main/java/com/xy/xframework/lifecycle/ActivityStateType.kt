// Stand-in for the maker's xframework SDK (com.xy.xframework): whether the app is in front.
package com.xy.xframework.lifecycle

enum class ActivityStateType {
    FOREGROUND,
    BACKGROUND
}
