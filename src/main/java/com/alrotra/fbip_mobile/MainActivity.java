/*
 * Declares an ActivityBase subclass whose static code is fixed at zero.
 */
package com.alrotra.fbip_mobile;

import unnamed.ActivityBase;

public final class MainActivity extends ActivityBase {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
