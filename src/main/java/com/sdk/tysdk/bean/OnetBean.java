/*
 * Pairs an OnetError and an OnetResult. Both stay null until set, so callers must check each one
 * before use.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public class OnetBean implements Serializable {
    private OnetError error;
    private OnetResult result;

    public OnetError getError() {
        return error;
    }

    public void setError(OnetError error) {
        this.error = error;
    }

    public OnetResult getResult() {
        return result;
    }

    public void setResult(OnetResult result) {
        this.result = result;
    }
}
