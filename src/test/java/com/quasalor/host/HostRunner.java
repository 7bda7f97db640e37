package com.quasalor.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import standin.camera.TestCamera;

/**
 * Robolectric as the app's host. Robolectric turns the native calls of the classes it instruments into no-ops, so
 * the one class of the app that calls a native library (GPSParser, loading mp4Parser-lib) is left as it is and
 * reaches the real library on java.library.path. The stand-ins (package standin) stay outside the sandbox, so the
 * tests and the runner share them, and the camera's address is set before the app starts. The device's frame reader
 * (FrameReader) takes the place of Robolectric's empty one.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        TestCamera.init();
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[]{FrameReader.class};
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentClass("com.solnevo.camera.gpsparser.GPSParser")
                .doNotAcquirePackage("standin.")
                .build();
    }
}
