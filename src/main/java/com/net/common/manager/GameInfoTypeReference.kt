/*
 * Keeps the nullable GameInfoBean generic type available at runtime for fastjson deserialization.
 */
package com.net.common.manager

import com.alibaba.fastjson.TypeReference
import com.net.petbetu.bean.GameInfoBean

class GameInfoTypeReference : TypeReference<GameInfoBean?>()
