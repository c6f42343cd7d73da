/*
 * Two static flags that stay false until their setters run; this class reads no saved server
 * itself.
 */
package com.quavafen.stepaward.business.test;

/**
 * Debug模式与测试环境的开关
 */
public final class DebugFlags {

    private static boolean debug;
    /**
     * Set by AppEnvironment from the saved API server.
     */
    private static boolean testEnvironment;

    private DebugFlags() {
    }

    public static void setDebug(boolean debug) {
        DebugFlags.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setTestEnvironment(boolean testEnvironment) {
        DebugFlags.testEnvironment = testEnvironment;
    }

    public static boolean isTestEnvironment() {
        return testEnvironment;
    }
}
