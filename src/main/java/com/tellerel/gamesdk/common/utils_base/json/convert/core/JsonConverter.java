package com.tellerel.gamesdk.common.utils_base.json.convert.core;

/* 与 helper.json JsonConverter 同一实现 */
public class JsonConverter extends com.tellerel.gamesdk.common.utils_base.helper.json.core.JsonConverter {
}
