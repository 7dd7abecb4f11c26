package com.ice.airpush;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
