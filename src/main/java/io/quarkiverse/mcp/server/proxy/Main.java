package io.quarkiverse.mcp.server.proxy;

import io.quarkus.picocli.runtime.PicocliRunner;
import io.quarkus.runtime.Quarkus;

/**
 * Starts the program the way a picocli program of this framework starts: the container runs the top command.
 */
public class Main {

    public static void main(String... args) {
        // The arguments go to the container, which starts PicocliRunner as the application.
        Quarkus.run(PicocliRunner.class, args);
    }
}
