package io.quarkiverse.mcp.server.proxy;

import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.vertx.core.json.DecodeException;
import io.vertx.core.json.JsonObject;
import org.jboss.logging.Logger;
import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

/**
 * Stands between an MCP client that uses the stdio transport and an MCP server that uses the HTTP/SSE transport
 * (protocol revision 2024-11-05): each line of stdin is posted to the server's message endpoint, and the data of
 * each message event of the server's event stream is written to stdout, one line for each message.
 */
@TopCommand
@Command(name = "stdio-sse-proxy", mixinStandardHelpOptions = true,
        description = "Lets an MCP client that speaks stdio use an MCP server that speaks HTTP/SSE.")
public class StdioSseProxy implements Runnable {

    private static final Logger LOG = Logger.getLogger(StdioSseProxy.class);

    @Parameters(index = "0", paramLabel = "<sse-url>", description = "The URI of the MCP server's SSE endpoint.")
    URI sseUri;

    /**
     * Completed by the first "endpoint" event and failed when the stream ends, so the stdin loop
     * cannot wait forever on a stream that never names an endpoint. Once completed, the later
     * failure has no effect.
     */
    private final CompletableFuture<URI> messageEndpoint = new CompletableFuture<>();
    // Ids of the requests sent whose answers have not come back yet.
    private final Set<Object> pending = new HashSet<>();
    /**
     * Guarded by this, like pending.
     */
    private boolean streamEnded;

    @Override
    public void run() {
        HttpClient client = HttpClient.newHttpClient();
        HttpResponse<Stream<String>> response;
        try {
            response = client.send(HttpRequest.newBuilder(sseUri).header("Accept", "text/event-stream").GET().build(),
                    HttpResponse.BodyHandlers.ofLines());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Cannot reach the SSE endpoint " + sseUri + ": " + e, e);
        }
        if (response.statusCode() != 200) {
            throw new IllegalStateException("The SSE endpoint " + sseUri + " answered " + response.statusCode());
        }
        // A daemon thread, so a reader still blocked on the stream does not keep the JVM alive
        // after run returns.
        Thread reader = new Thread(() -> readEvents(response.body()), "sse-reader");
        reader.setDaemon(true);
        reader.start();
        try (BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            for (String line = stdin.readLine(); line != null; line = stdin.readLine()) {
                if (!line.isBlank()) {
                    // join waits for the endpoint event; if the stream ended first, it throws
                    // CompletionException out of run.
                    post(client, messageEndpoint.join(), line);
                }
            }
            // stdin has ended: the answers to the requests already sent are still delivered.
            synchronized (this) {
                // Stops when every request has its answer, or when the stream has ended and no
                // answer can come. The loop also guards against spurious wakeups.
                while (!pending.isEmpty() && !streamEnded) {
                    wait();
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(HttpClient client, URI endpoint, String line) throws IOException, InterruptedException {
        // The id is registered before sending, so an answer that reaches the reader thread before
        // send returns still finds it to remove.
        Object id = id(line, true);
        if (id != null) {
            synchronized (this) {
                pending.add(id);
            }
        }
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(endpoint)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(line)).build(),
                HttpResponse.BodyHandlers.ofString());
        // After any non-2xx status no answer will come, so the id is dropped to let run stop
        // waiting. A notification has a null id, and removing null changes nothing.
        if (response.statusCode() / 100 != 2) {
            LOG.errorf("The server did not accept a message (%d): %s", response.statusCode(), response.body());
            answered(id);
        }
    }

    /**
     * Reads the event stream: an event ends at a blank line; "event" names it and its "data" lines make its data.
     */
    void readEvents(Stream<String> lines) {
        String event = "message";
        StringBuilder data = new StringBuilder();
        for (Iterator<String> it = lines.iterator(); it.hasNext();) {
            String line = it.next();
            if (line.isEmpty()) {
                if (data.length() > 0) {
                    // Drops the newline added after the last data line: lines "a" and "b" give
                    // "a\nb".
                    dispatch(event, data.substring(0, data.length() - 1));
                }
                // The next event is "message" unless an event line names it.
                event = "message";
                data.setLength(0);
            } else if (line.startsWith("event:")) {
                event = field(line);
            } else if (line.startsWith("data:")) {
                data.append(field(line)).append('\n');
            }
        }
        messageEndpoint.completeExceptionally(new IllegalStateException("The event stream has ended"));
        synchronized (this) {
            streamEnded = true;
            notifyAll();
        }
    }

    private static String field(String line) {
        // The value follows the first colon, minus one leading space: "data: {x}" gives "{x}",
        // "data:{x}" gives "{x}".
        String value = line.substring(line.indexOf(':') + 1);
        return value.startsWith(" ") ? value.substring(1) : value;
    }

    private void dispatch(String event, String data) {
        if (event.equals("endpoint")) {
            messageEndpoint.complete(sseUri.resolve(data));
        } else if (event.equals("message")) {
            // Flushed at once so the client sees each message without waiting for a buffer to
            // fill.
            System.out.println(data);
            System.out.flush();
            // Only a response (no "method") clears an id; a request from the server leaves pending
            // unchanged.
            answered(id(data, false));
        }
    }

    private synchronized void answered(Object id) {
        pending.remove(id);
        notifyAll();
    }

    // The id of a JSON-RPC request (it has a method) or response (it has none), else null.
    private static Object id(String line, boolean request) {
        try {
            JsonObject json = new JsonObject(line);
            // A line that is not a JSON object gives null, so it is still posted but never waited
            // for.
            return json.containsKey("method") == request ? json.getValue("id") : null;
        } catch (DecodeException | ClassCastException e) {
            return null;
        }
    }
}
