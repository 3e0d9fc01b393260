/*
 * Runs the proxy's Main class in a separate JVM against one MCP server started in-process for the
 * whole class, feeding it a fixed stdin and checking its exit code, stdout and stderr. startServer
 * must run first, because the SSE URL carries the port that Jetty picked. stopServer shuts the
 * server after the last test. Each test spawns its own child process through run, so the tests
 * share only the server and its URL.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The proxy job, run the way its users run it: the program's main class in a child JVM, between piped stdin and
 * stdout, against the MCP server stand-in.
 */
class ProxyTest {

    static Server server;
    static String sse;

    @BeforeAll
    static void startServer() throws Exception {
        server = McpServerStandIn.start(0);
        sse = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/sse";
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the program with the given stdin; returns exit code, stdout and stderr. */
    static String[] run(String stdin, String... args) throws Exception {
        // Stderr goes to a file rather than a pipe, so the child cannot stall on a full, unread
        // stderr pipe while the test reads only stdout.
        File err = File.createTempFile("proxy", ".err");
        // The classpath is relative to the working directory, and the child uses the same JVM as
        // the test.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                "target/classes" + File.pathSeparator + "target/lib/*", "io.quarkiverse.mcp.server.proxy.Main");
        builder.command().addAll(java.util.List.of(args));
        Process process = builder.redirectError(err).start();
        process.getOutputStream().write(stdin.getBytes());
        // Closing stdin gives the child end of input, which these tests rely on for it to finish.
        process.getOutputStream().close();
        // This blocks until the child closes stdout, so the wait below is only a bound on the exit
        // that follows.
        String out = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        // Index 0 holds the exit code as text, index 1 stdout and index 2 stderr.
        return new String[] { String.valueOf(process.exitValue()), out, Files.readString(err.toPath()) };
    }

    @Test
    void answersComeBackOnStdout() throws Exception {
        // The input holds a non-JSON line, a blank line, a notification and two requests. Only the
        // two requests carry ids, so only they may produce output lines; the tool call adds 2 and
        // 40, giving the text "42".
        String[] result = run("""
                not json
                {"jsonrpc":"2.0","id":1,"method":"initialize","params":{"protocolVersion":"2024-11-05","capabilities":{},"clientInfo":{"name":"test","version":"1"}}}

                {"jsonrpc":"2.0","method":"notifications/initialized"}
                {"jsonrpc":"2.0","id":"two","method":"tools/call","params":{"name":"add","arguments":{"a":2,"b":40}}}
                """, sse);
        // Stderr is passed as the failure message, so a failing run shows why.
        assertEquals("0", result[0], result[2]);
        String[] lines = result[1].split("\n");
        assertEquals(2, lines.length, result[1]);
        assertTrue(lines[0].startsWith("{\"jsonrpc\":\"2.0\",\"id\":1,\"result\":{\"protocolVersion\":\"2024-11-05\""), lines[0]);
        assertTrue(lines[1].contains("\"id\":\"two\"") && lines[1].contains("\"text\":\"42\""), lines[1]);
        // The line the server did not accept is reported on stderr, and the proxy went on.
        assertTrue(result[2].contains("The server did not accept a message (500)"), result[2]);
    }

    @Test
    void withoutItsParameterItExits2() throws Exception {
        String[] result = run("");
        assertEquals("2", result[0]);
        assertTrue(result[2].contains("Missing required parameter: '<sse-url>'"), result[2]);
    }

    @Test
    void anEndpointThatFailsEndsTheProgram() throws Exception {
        // Nothing is expected to listen on loopback port 1, so the connection fails and stdout
        // must stay empty.
        String[] unreachable = run("{}\n", "http://127.0.0.1:1/sse");
        assertNotEquals("0", unreachable[0]);
        assertEquals("", unreachable[1]);
        assertTrue(unreachable[2].contains("Cannot reach the SSE endpoint"), unreachable[2]);
        // This is the same server but an unknown path, which it answers with 404.
        String[] notFound = run("{}\n", sse.replace("/sse", "/none"));
        assertNotEquals("0", notFound[0]);
        assertEquals("", notFound[1]);
        assertTrue(notFound[2].contains("answered 404"), notFound[2]);
    }
}
