package com.tellerel.gamesdk.common.utils_ui;

/* 与 ToastUtils 同一实现 */
public class ToastUtil extends ToastUtils {
}
