package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class ConnectTest extends StandInBase {
    @Test
    void connectsWithBothUrlFormsAndCloses() throws Exception {
        for (String url : new String[] {url(), "jdbc:sqlbase:DB@localhost:" + port}) {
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
        SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(url(), "SYSADM", "secret"));
        assertEquals(SqlbaseErrorMessages.getErrorText((short) 404), e.getMessage());
        e = assertThrows(SQLException.class, () -> DriverManager.getConnection(url(), "NOBODY", "SYSADM"));
        assertEquals(SqlbaseErrorMessages.getErrorText((short) 405), e.getMessage());
    }
}
