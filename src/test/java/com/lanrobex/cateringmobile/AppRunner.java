package com.lanrobex.cateringmobile;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Runs the program under Robolectric with the backend stand-in: the server starts once, outside the
 * sandbox, before any Application is created, and the app's base-URL setting points at it.
 */
public class AppRunner extends RobolectricTestRunner {

    public static final StubServer SERVER;

    static {
        try {
            // The sandbox loads this class again: it then takes the server that already runs.
            SERVER = StubServer.running != null ? StubServer.running : StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("catering.baseUrl", SERVER.baseUrl());
        System.setProperty("catering.pushPort", String.valueOf(SERVER.push().port()));
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The sandbox reads the one running server, not a copy of its classes. The push library's
        // native methods (libluckcashlc can't be had) run as the push stand-in's Java code, and
        // ARouter reads its route tables from the class path (ShadowClassUtils).
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .addInstrumentedPackage("com.selsalor.cashclient.push")
                .addInstrumentedPackage("com.alibaba.android.arouter.utils")
                .build();
    }
}
