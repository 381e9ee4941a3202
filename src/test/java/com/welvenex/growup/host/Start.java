package com.welvenex.growup.host;

import java.util.function.BiConsumer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.backend.BackendStandIn;

/**
 * The start command (see README): starts the backend stand-in on this machine, points the app at it, and runs the
 * app in Robolectric through StartSession, which prints each screen and reads commands from standard input.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        try (BackendStandIn backend = new BackendStandIn().start()) {
            // Set before the session starts the app, so the app uses this backend.
            System.setProperty("growup.base.url", backend.baseUrl());
            // the session runs in Robolectric's class loader, which has classes of its own: it gets release as a java.* type
            System.getProperties().put(StartSession.RELEASE, (BiConsumer<Integer, String>) backend::release);
            System.out.println("backend stand-in: " + backend.baseUrl());
            // Runs only StartSession.run, through its RobolectricTestRunner, so the app gets an
            // Android environment.
            Result result = new JUnitCore().run(Request.method(StartSession.class, "run"));
            for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
            // Exits with 1 when the session failed, after its traces are printed.
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }
}
