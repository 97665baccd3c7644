/*
 * Checks commit, rollback and auto-commit through a second connection that sees only committed
 * rows, and how isolation levels map to read-only state.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

class TransactionTest extends StandInBase {
    /**
     * Counts the rows of TX on the given connection; TX must already exist.
     */
    private static int count(Connection c) throws SQLException {
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM TX");
        rs.next();
        return rs.getInt(1);
    }

    @Test
    void commitKeepsAndRollbackDrops() throws Exception {
        try (Connection c = connect(); Connection other = connect()) {
            assertTrue(c.getAutoCommit());
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE TX (ID INTEGER)");
            c.setAutoCommit(false);
            assertFalse(c.getAutoCommit());
            s.executeUpdate("INSERT INTO TX VALUES (1)");
            // other sees 0 rows until commit, then 1; c sees its own uncommitted row 2, and
            // rollback drops it.
            assertEquals(0, count(other));
            c.commit();
            assertEquals(1, count(other));
            s.executeUpdate("INSERT INTO TX VALUES (2)");
            assertEquals(2, count(c));
            c.rollback();
            assertEquals(1, count(c));
            c.setAutoCommit(true);
            // With auto-commit back on, row 3 is committed at once, so other counts rows 1 and 3.
            s.executeUpdate("INSERT INTO TX VALUES (3)");
            assertEquals(2, count(other));
        }
    }

    @Test
    void isolationLevels() throws Exception {
        try (Connection c = connect()) {
            assertFalse(c.isReadOnly());
            // The RO level turns read-only on, and a standard level turns it off again;
            // READ_UNCOMMITTED is refused.
            c.setTransactionIsolation(SqlbaseConnection.TRANSACTION_SQLBASE_RO);
            assertTrue(c.isReadOnly());
            c.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
            assertFalse(c.isReadOnly());
            assertEquals(Connection.TRANSACTION_REPEATABLE_READ, c.getTransactionIsolation());
            assertThrows(SQLException.class, () -> c.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED));
        }
    }
}
