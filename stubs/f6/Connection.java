// Stand-in for the HTTP client's TLS connection: it holds the handshake it made.
package f6;

import java.security.cert.Certificate;
import java.util.List;

public final class Connection {

    public final Handshake handshake;

    public Connection(Handshake handshake) {
        this.handshake = handshake;
    }

    public static final class Handshake {
        private final List<Certificate> peerCertificates;

        public Handshake(List<Certificate> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<Certificate> peerCertificates() {
            return peerCertificates;
        }
    }
}
