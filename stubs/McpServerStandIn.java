import io.modelcontextprotocol.server.McpServer;
import io.modelcontextprotocol.server.transport.HttpServletSseServerTransportProvider;
import io.modelcontextprotocol.spec.McpSchema.CallToolResult;
import io.modelcontextprotocol.spec.McpSchema.ServerCapabilities;
import io.modelcontextprotocol.spec.McpSchema.Tool;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

/**
 * MCP server stand-in, for the tests and for trying the proxy by hand: a small MCP server with the HTTP/SSE
 * transport (the MCP Java SDK's servlet transport on an embedded Jetty), on 127.0.0.1 at the port given as its
 * argument (0: a free one), with one tool, "add", that adds the numbers a and b. Its SSE endpoint is /sse.
 */
public class McpServerStandIn {

    public static Server start(int port) throws Exception {
        HttpServletSseServerTransportProvider transport = HttpServletSseServerTransportProvider.builder().messageEndpoint("/message").build();
        Tool add = Tool.builder().name("add").description("Adds the numbers a and b")
                .inputSchema(Map.of("type", "object", "required", List.of("a", "b"), "properties",
                        Map.of("a", Map.of("type", "number"), "b", Map.of("type", "number"))))
                .build();
        McpServer.sync(transport).serverInfo("mcp-server-stand-in", "1.0")
                .capabilities(ServerCapabilities.builder().tools(false).build())
                .toolCall(add, (exchange, request) -> CallToolResult.builder()
                        .addTextContent(new BigDecimal(String.valueOf(request.arguments().get("a")))
                                .add(new BigDecimal(String.valueOf(request.arguments().get("b")))).toPlainString())
                        .build())
                .build();
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler();
        ServletHolder holder = new ServletHolder(transport);
        holder.setAsyncSupported(true);
        context.addServlet(holder, "/*");
        server.setHandler(context);
        server.start();
        System.err.println("MCP server stand-in: http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/sse");
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0])).join();
    }
}
