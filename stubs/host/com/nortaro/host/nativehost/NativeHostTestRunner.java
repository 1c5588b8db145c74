// Robolectric runner with the native host set up: NativeHost's shadows and instrumented packages are added to
// every test's own configuration.
package com.nortaro.host.nativehost;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeHostTestRunner extends RobolectricTestRunner {
    public NativeHostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from Robolectric's own configuration for the method and only adds NativeHost's
        // packages to it.
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        for (String pkg : NativeHost.INSTRUMENTED_PACKAGES) builder.addInstrumentedPackage(pkg);
        return builder.build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
        shadows.addAll(Arrays.asList(NativeHost.SHADOWS));
        return shadows.toArray(new Class<?>[0]);
    }
}
