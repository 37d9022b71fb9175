// Stand-in for the HTTP client's TLS connection: it holds the handshake it made.
package f6;

import java.security.cert.Certificate;
import java.util.List;

public final class N1Wg_mR5Yp_2 {

    public final Handshake R0z_lTxPqM;

    public N1Wg_mR5Yp_2(Handshake handshake) {
        R0z_lTxPqM = handshake;
    }

    public static final class Handshake {
        private final List<Certificate> peerCertificates;

        public Handshake(List<Certificate> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<Certificate> T5Hk_wPzJf() {
            return peerCertificates;
        }
    }
}
