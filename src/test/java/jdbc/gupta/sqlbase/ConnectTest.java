/*
 * Tests opening connections through DriverManager, both with url() and with the '@' form built
 * from port. Bad credentials must be refused with the texts that SqlbaseErrorMessages gives for
 * their codes. A SqlbaseConnection must take its characterset, collation and server name from the
 * Properties it receives, while the caller's Properties are left unchanged.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import org.junit.jupiter.api.Test;

class ConnectTest extends StandInBase {
    @Test
    void connectsWithBothUrlFormsAndCloses() throws Exception {
        for (String url : new String[] {url(), "jdbc:sqlbase:DB@localhost:" + port}) {
            // The user is given in lower case here and must still connect.
            Connection c = DriverManager.getConnection(url, "sysadm", "SYSADM");
            assertFalse(c.isClosed());
            c.close();
            assertTrue(c.isClosed());
        }
    }

    @Test
    void refusesWrongPasswordAndUnknownUser() throws Exception {
        // the driver loads its error texts in the background from the first connect on
        connect().close();
        // A wrong password must give the text for 404 and an unknown user the text for 405;
        // comparing against getErrorText ties the test to the loaded table rather than to fixed
        // wording.
        SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(url(), "SYSADM", "secret"));
        assertEquals(SqlbaseErrorMessages.getErrorText((short) 404), e.getMessage());
        e = assertThrows(SQLException.class, () -> DriverManager.getConnection(url(), "NOBODY", "SYSADM"));
        assertEquals(SqlbaseErrorMessages.getErrorText((short) 405), e.getMessage());
    }

    @Test
    void aConnectionKeepsItsOwnAttributes() throws Exception {
        // as if another connect came between the driver reading these attributes and the connection
        connect().close();
        Properties p = new Properties();
        p.setProperty("characterset", "ISO-8859-1");
        p.setProperty("collation", "BINARY");
        p.setProperty("servername", "STANDIN");
        // The constructor is called directly with p, so the values asserted below come from those
        // Properties.
        try (SqlbaseConnection c = new SqlbaseConnection("SYSADM", "SYSADM", "localhost", "DB", port, url(), null, p)) {
            assertEquals("ISO-8859-1", c.getCharacterset());
            assertEquals("BINARY", c.getCollation());
            assertEquals("STANDIN", c.getServerName());
        }
        // With collation removed and the server name changed to ELSEWHERE, the connect must fail
        // with the text for error 184.
        p.remove("collation");
        p.setProperty("servername", "ELSEWHERE");
        SQLException e = assertThrows(SQLException.class,
                () -> new SqlbaseConnection("SYSADM", "SYSADM", "localhost", "DB", port, url(), null, p));
        assertEquals(SqlbaseErrorMessages.getErrorText((short) 184), e.getMessage());
        // the caller's Properties stay as given, so a later connect gets none of an earlier URL's attributes
        Properties given = new Properties();
        given.setProperty("user", "SYSADM");
        given.setProperty("password", "SYSADM");
        // The ;collation=BINARY attribute must apply to this connection only, and the next
        // getConnection with the same given Properties must report no collation.
        DriverManager.getConnection(url() + ";collation=BINARY", given).close();
        try (SqlbaseConnection c = (SqlbaseConnection) DriverManager.getConnection(url(), given)) {
            assertNull(c.getCollation());
        }
    }
}
