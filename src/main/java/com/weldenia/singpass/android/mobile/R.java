package com.weldenia.singpass.android.mobile;

public final class R {
    public static final class id {
        public static final int singpassLogin_signInError_expandButton = 2097152008;
    }
}
