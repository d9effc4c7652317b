/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) FilterWord: one reason a user may give
 * for not wanting an ad.
 */
package com.bytedance.sdk.openadsdk;

/**
 * A dislike reason.
 */
public class FilterWord {
    private final String mName;

    public FilterWord(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
