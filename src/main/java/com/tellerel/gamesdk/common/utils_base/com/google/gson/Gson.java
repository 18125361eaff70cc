package com.tellerel.gamesdk.common.utils_base.com.google.gson;

import com.tellerel.gamesdk.common.utils_base.helper.json.core.JsonConverter;

/* 内置 Gson 路径，与 helper.json JsonConverter 同一实现 */
public class Gson extends JsonConverter {
}
