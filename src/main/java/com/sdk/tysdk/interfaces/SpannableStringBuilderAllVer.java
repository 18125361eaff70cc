/*
 * SpannableStringBuilder whose append overloads return this subclass and skip null text instead of
 * passing it to the parent.
 */
package com.sdk.tysdk.interfaces;

import android.text.SpannableStringBuilder;

public class SpannableStringBuilderAllVer extends SpannableStringBuilder {

    public SpannableStringBuilderAllVer() {
        super("");
    }

    public SpannableStringBuilderAllVer(CharSequence text) {
        super(text, 0, text.length());
    }

    public SpannableStringBuilderAllVer(CharSequence text, int start, int end) {
        super(text, start, end);
    }


    @Override
    public SpannableStringBuilderAllVer append(CharSequence text) {
        if (text != null) {
            int start = length();
            return (SpannableStringBuilderAllVer) this.replace(start, start, text, 0, text.length());
        } else {
            return this;
        }
    }

    @Override
    public SpannableStringBuilderAllVer append(CharSequence text, Object what, int flags) {
        if (text != null) {
            int start = length();
            append(text);
            // start was taken before appending, so the span covers only the new text: with "ab"
            // and append("cd", what, flags), start is 2 and the span runs from 2 to 4.
            setSpan(what, start, length(), flags);
        }
        return this;
    }

}
