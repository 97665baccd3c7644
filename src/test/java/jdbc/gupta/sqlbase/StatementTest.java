/*
 * Runs plain Statement calls and checks update counts for DDL and DML, execute with getUpdateCount
 * and getResultSet, setMaxRows and a repeated close. It also reads a 3000-row result across
 * fetches and checks that server errors come back with SqlbaseErrorMessages' texts.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

class StatementTest extends StandInBase {
    @Test
    void updateCountsExecuteAndMaxRows() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            // DDL reports 0; the later counts follow the rows touched: three inserted, IDs 2 and 3
            // updated, ID 3 deleted.
            assertEquals(0, s.executeUpdate("CREATE TABLE ITEM (ID INTEGER, NAME VARCHAR(10))"));
            assertEquals(3, s.executeUpdate("INSERT INTO ITEM VALUES (1, 'a'), (2, 'b'), (3, 'c')"));
            assertEquals(2, s.executeUpdate("UPDATE ITEM SET NAME = 'x' WHERE ID > 1"));
            assertEquals(1, s.executeUpdate("DELETE FROM ITEM WHERE ID = 3"));

            // Rows 1 and 2 remain, so ID < 3 updates both; a non-query execute gives false, the
            // count and no result set.
            assertFalse(s.execute("UPDATE ITEM SET NAME = 'y' WHERE ID < 3"));
            assertEquals(2, s.getUpdateCount());
            assertNull(s.getResultSet());

            assertTrue(s.execute("SELECT NAME FROM ITEM ORDER BY ID"));
            // After a query, the update count is -1.
            assertEquals(-1, s.getUpdateCount());
            ResultSet rs = s.getResultSet();
            assertTrue(rs.next());
            assertTrue(rs.next());
            assertEquals("y", rs.getString(1));
            assertFalse(rs.next());

            // maxRows 1 cuts the two-row result to a single row.
            s.setMaxRows(1);
            rs = s.executeQuery("SELECT ID FROM ITEM ORDER BY ID");
            assertTrue(rs.next());
            assertFalse(rs.next());

            s.close();
            // Closing an already closed statement must not throw.
            s.close();
        }
    }

    @Test
    void readsRowsOverSeveralFetches() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE MANY (ID INTEGER, NAME VARCHAR(40))");
            // Each name is 'row number ' joined to X, so every row's text can be checked against
            // its ID.
            assertEquals(3000, s.executeUpdate("INSERT INTO MANY SELECT X, 'row number ' || X FROM SYSTEM_RANGE(1, 3000)"));
            ResultSet rs = s.executeQuery("SELECT ID, NAME FROM MANY ORDER BY ID");
            int count = 0;
            while (rs.next()) {
                count++;
                assertEquals(count, rs.getInt(1));
                assertEquals("row number " + count, rs.getString(2));
            }
            assertEquals(3000, count);
        }
    }

    @Test
    void serverErrorsGiveTheDriverTexts() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            SQLException e = assertThrows(SQLException.class, () -> s.executeQuery("SELECT * FROM MISSING"));
            // The message must equal SqlbaseErrorMessages' text for the expected code, first for a
            // missing table, then for a duplicate primary key.
            assertEquals(SqlbaseErrorMessages.getErrorText((short) 335), e.getMessage());
            s.executeUpdate("CREATE TABLE UNIQ (ID INTEGER PRIMARY KEY)");
            s.executeUpdate("INSERT INTO UNIQ VALUES (1)");
            e = assertThrows(SQLException.class, () -> s.executeUpdate("INSERT INTO UNIQ VALUES (1)"));
            assertEquals(SqlbaseErrorMessages.getErrorText((short) 805), e.getMessage());
        }
    }
}
