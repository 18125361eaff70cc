package com.fentato.sdk.bean;

public class TYRABean {
}
