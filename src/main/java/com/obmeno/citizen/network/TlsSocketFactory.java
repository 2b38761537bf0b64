package com.obmeno.citizen.network;

import com.obmeno.citizen.utils.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Apache HttpClient socket factory that makes every socket from one lazily built TLS SSLContext,
 * checks that the server's certificate names the host it was asked for, and reports every
 * connection as secure.
 */
public class TlsSocketFactory
        implements LayeredSocketFactory, SocketFactory {
    private static final X509HostnameVerifier HOSTNAME_VERIFIER = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
    private SSLContext sslContext = null;

    /**
     * Logs and returns null if the context cannot be built; the cached field then stays null, so
     * getSslContext tries again on its next call.
     */
    static SSLContext createSslContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // With null key managers, trust managers and random source, the platform's default
            // ones are used.
            context.init(null, null, null);
            return context;
        } catch (Exception e) {
            Logger.logError("Failed " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Layers TLS over the given socket, which is already connected (through a proxy's tunnel, for
     * example); autoClose closes that socket with the TLS one.
     */
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose)
            throws IOException, UnknownHostException {
        SSLSocket sslSocket = (SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
        HOSTNAME_VERIFIER.verify(host, sslSocket);
        return sslSocket;
    }

    public Socket createSocket() throws IOException {
        return getSslContext().getSocketFactory().createSocket();
    }

    public Socket connectSocket(Socket socket, String host,
                                int port, InetAddress localAddress, int localPort,
                                HttpParams params) throws IOException,
            UnknownHostException, ConnectTimeoutException {
        int connectionTimeout = HttpConnectionParams.getConnectionTimeout(params);
        int soTimeout = HttpConnectionParams.getSoTimeout(params);

        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        // The socket must come from createSocket(); any other socket type fails here with
        // ClassCastException.
        SSLSocket sslSocket = (SSLSocket) socket;

        // Binds only when a local address or a positive port is given; a negative port becomes 0,
        // so the system picks a free port.
        if ((localAddress != null) || (localPort > 0)) {
            if (localPort < 0) {
                localPort = 0;
            }
            InetSocketAddress localSocketAddress = new InetSocketAddress(
                    localAddress, localPort);

            sslSocket.bind(localSocketAddress);
        }
        // A connection timeout of 0 means no limit. The read timeout is set only after connecting,
        // so it never bounds the connect itself.
        sslSocket.connect(remoteAddress, connectionTimeout);
        sslSocket.setSoTimeout(soTimeout);
        // Handshakes, then throws an SSLException if the certificate does not name host.
        HOSTNAME_VERIFIER.verify(host, sslSocket);

        return sslSocket;
    }

    SSLContext getSslContext() {
        if (sslContext == null) {
            sslContext = createSslContext();
        }
        return sslContext;
    }

    public boolean isSecure(Socket socket)
            throws IllegalArgumentException {
        return true;
    }
}
