/*
 * Declares an ActivityBase subclass whose static code is fixed at zero; on creation it registers a
 * PlatformChannelHandler as its platform channel handler.
 */
package com.alrotra.fbip_mobile;

import android.os.Bundle;

import unnamed.ActivityBase;
import unnamed.PlatformChannelHandler;

public final class MainActivity extends ActivityBase {
    public static final int defaultCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMethodCallHandler(new PlatformChannelHandler(this));
    }
}
