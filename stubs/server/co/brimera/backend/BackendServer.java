// Replacement for the app's backend: REST (JDK http server + Gson), socket.io and the grammar check, state in memory.
package co.brimera.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the REST side on one port and the socket.io side on another, both on one host (loopback unless told).
 * Standalone: {@code BackendServer [port [socketPort [host]]]}, by default 8080, port + 1, 127.0.0.1.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SocketHub sockets;
    private final int socketPort;

    private BackendServer(String host, int port, int socketPort) throws IOException {
        Backend backend = new Backend();
        this.socketPort = socketPort == 0 ? freePort(host) : socketPort;
        sockets = new SocketHub(backend, host, this.socketPort);
        backend.sockets = sockets;
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", backend::handle);
        http.setExecutor(executor);
    }

    /** Starts both sides; a port of 0 takes a free one. */
    public static BackendServer start(String host, int port, int socketPort) throws IOException {
        BackendServer server = new BackendServer(host, port, socketPort);
        server.sockets.start();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socketPort;
    }

    public void stop() {
        http.stop(0);
        sockets.stop();
        executor.shutdownNow();
    }

    private static int freePort(String host) throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName(host))) {
            return socket.getLocalPort();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        String host = args.length > 2 ? args[2] : "127.0.0.1";
        BackendServer server = start(host, port, socketPort);
        System.out.println("backend: REST and grammar check on http://" + host + ":" + server.port()
                + "/, socket.io on http://" + host + ":" + server.socketPort() + "/");
    }
}
