package com.welvenex.growup.host;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * Base of the job tests: the app as it runs under the host (App from the manifest, Koin, the session), pointed at a
 * backend stand-in of its own, driven through AppHost as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStandIn backend;
    protected AppHost host;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        System.setProperty("growup.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    @Before
    public void startHost() {
        host = new AppHost(System.out);
        host.online();
    }

    /** Closes the test's activities (the app counts them), and stops Koin: App.onCreate starts it per test. */
    @After
    public void stopApp() {
        host.closeAll();
        GlobalContextExtKt.stopKoin();
    }
}
