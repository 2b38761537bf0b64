/*
 * Tests TlsSocketFactory against a real TLS server on the loopback address. Setup creates a
 * short-lived RSA key pair with the JDK's keytool and serves it from an SSLServerSocket on a
 * background thread. It also makes the same PKCS12 file the JVM's default trust store, so the
 * certificate chain is trusted and the host name decides the outcome. Teardown closes the server
 * and puts the trust store properties back.
 */
package com.obmeno.citizen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.http.params.BasicHttpParams;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/**
 * HTTPS through the factory, against a loopback TLS server whose certificate names
 * elsewhere.example and is trusted here.
 */
public class TlsSocketFactoryTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private SSLServerSocket server;
    private String trustStore;

    @Before
    public void startServer() throws Exception {
        File keyStore = new File(folder.getRoot(), "server.p12");
        // The certificate names elsewhere.example in both its CN and its SAN and is valid for two
        // days; setup fails unless keytool exits with 0.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-dname", "CN=elsewhere.example", "-ext", "SAN=dns:elsewhere.example",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "changeit")
                .inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 takes any free port, with a backlog of 5, bound to loopback only.
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        new Thread() {
            @Override
            public void run() {
                // Each accepted connection is handshaken and held until the client sends a byte or
                // closes. Closing the server in stopServer makes accept throw, and the loop then
                // ends.
                while (!server.isClosed()) {
                    try (SSLSocket accepted = (SSLSocket) server.accept()) {
                        accepted.startHandshake();
                        accepted.getInputStream().read();
                    } catch (Exception e) {
                        // the client closed or refused the connection
                    }
                }
            }
        }.start();
        // setProperty returns the earlier value, which is kept so that stopServer can restore it.
        trustStore = System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        if (trustStore == null) {
            System.clearProperty("javax.net.ssl.trustStore");
        } else {
            System.setProperty("javax.net.ssl.trustStore", trustStore);
        }
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    @Test
    public void tlsGoesOverTheProxysTunnelToTheHostItsCertificateNames() throws Exception {
        Socket tunnel = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        // The host passed, elsewhere.example, matches the certificate, so layering TLS on the
        // loopback tunnel must succeed. Because autoClose is true, closing the TLS socket also
        // closes the tunnel.
        SSLSocket tls = (SSLSocket) new TlsSocketFactory().createSocket(tunnel, "elsewhere.example", 443, true);
        // The layered socket reports the tunnel's real port, not the 443 given with the host name.
        assertEquals(server.getLocalPort(), tls.getPort());
        tls.close();
        assertTrue(tunnel.isClosed());
    }

    @Test
    public void aCertificateForAnotherHostIsRefused() throws Exception {
        TlsSocketFactory factory = new TlsSocketFactory();
        try {
            // Connecting by the name localhost to a server whose certificate is for
            // elsewhere.example must throw an SSLException whose message names elsewhere.example.
            factory.connectSocket(factory.createSocket(), "localhost", server.getLocalPort(), null, 0, new BasicHttpParams());
            fail("connected to localhost with a certificate for elsewhere.example");
        } catch (SSLException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("elsewhere.example"));
        }
    }
}
