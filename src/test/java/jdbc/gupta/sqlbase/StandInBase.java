/*
 * Subclasses call connect() to reach the server that startStandIn brings up before their tests and
 * stopStandIn closes after them.
 */
package jdbc.gupta.sqlbase;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import standin.StandInServer;

/** Starts one stand-in server per test class on a free loopback port. */
abstract class StandInBase {
    static StandInServer server;
    static int port;

    @BeforeAll
    static void startStandIn() throws Exception {
        // Loads the driver class before any connect() so DriverManager can find it for
        // jdbc:sqlbase URLs.
        Class.forName("jdbc.gupta.sqlbase.SqlbaseDriver");
        // Port 0 leaves the choice to the system; start returns the port it bound, which url()
        // uses.
        server = new StandInServer(0, "SYSADM", "SYSADM");
        port = server.start();
    }

    @AfterAll
    static void stopStandIn() {
        server.close();
    }

    static String url() {
        return "jdbc:sqlbase://localhost:" + port + "/DB";
    }

    static Connection connect() throws SQLException {
        return DriverManager.getConnection(url(), "SYSADM", "SYSADM");
    }
}
