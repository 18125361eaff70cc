package com.tellerel.sdk2;

public class BaseDialog {
}
