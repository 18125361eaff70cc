package com.tellerel.gamesdk.common.utils_base.json.internal.core;

import com.tellerel.gamesdk.common.utils_base.helper.json.core.JsonConverter;

/* 与 helper.json JsonConverter 同一实现 */
public class JsonParser extends JsonConverter {
}
