package com.calvetec.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
