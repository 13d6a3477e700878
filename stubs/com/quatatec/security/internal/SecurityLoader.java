// Stand-in for the native security library's loader (Xposed and Frida probes live in native code that is not
// part of the tree). Nothing loads a library here, so each call throws UnsatisfiedLinkError, which
// HookDetector catches and answers 0 (no hook found), as it does on a device where the library is missing.
package com.quatatec.security.internal;

public class SecurityLoader {
    public static native int getXposedStat();

    public static native int getFridaStat();
}
