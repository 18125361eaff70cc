package com.sdk.tysdk.interfaces;

import com.sdk.tysdk.fragment.NewBaseF;

public interface OnFragJumpListener {
    void OnJump(NewBaseF baseFragment, String action, String actionParam);

    void OnBack();
}
