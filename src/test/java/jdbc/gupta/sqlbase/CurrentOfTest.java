/*
 * Tests positioned UPDATE and DELETE through a named cursor. A statement named with setCursorName
 * runs SELECT ... FOR UPDATE, and other statements on the same connection then address its current
 * row with WHERE CURRENT OF. A second test checks two errors: one for a named cursor whose query
 * lacks FOR UPDATE, and one for a name that matches no cursor.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

class CurrentOfTest extends StandInBase {
    @Test
    void updatesAndDeletesTheRowTheCursorStandsOn() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE PARTS (ID INTEGER, NAME VARCHAR(10))");
            s.executeUpdate("INSERT INTO PARTS VALUES (1, 'a'), (2, 'b'), (3, 'c'), (4, 'd')");
            Statement cursor = c.createStatement();
            cursor.setCursorName("pick");
            // Rows arrive in the order 4, 3, 2, 1, so the two next() calls below leave the cursor
            // on ID 3.
            ResultSet rs = cursor.executeQuery("SELECT ID, NAME FROM PARTS ORDER BY ID DESC FOR UPDATE");
            assertEquals(2, rs.getMetaData().getColumnCount());
            assertTrue(rs.next());
            assertTrue(rs.next());
            assertEquals(3, rs.getInt(1));
            // PICK in upper case must reach the cursor named pick.
            PreparedStatement update = c.prepareStatement("UPDATE PARTS SET NAME = ? WHERE CURRENT OF PICK");
            update.setString(1, "x");
            assertEquals(1, update.executeUpdate());
            // Two more steps pass ID 2 and stop on ID 1, which the DELETE below then removes.
            assertTrue(rs.next());
            assertTrue(rs.next());
            assertEquals(1, rs.getInt("ID"));
            assertEquals(1, s.executeUpdate("DELETE FROM PARTS WHERE CURRENT OF pick"));

            rs = s.executeQuery("SELECT ID, NAME FROM PARTS ORDER BY ID");
            // Expected result: ID 1 is deleted, ID 3 is renamed to x, and IDs 2 and 4 are
            // untouched.
            for (String row : new String[] {"2b", "3x", "4d"}) {
                assertTrue(rs.next());
                assertEquals(row, rs.getInt(1) + rs.getString(2));
            }
            assertFalse(rs.next());
        }
    }

    @Test
    void namedCursorMustBeASelectForUpdate() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE PLAIN (ID INTEGER)");
            s.executeUpdate("INSERT INTO PLAIN VALUES (1)");
            Statement cursor = c.createStatement();
            cursor.setCursorName("READER");
            // The query has no FOR UPDATE, so the named cursor exists but cannot take a positioned
            // DELETE.
            ResultSet rs = cursor.executeQuery("SELECT ID FROM PLAIN");
            assertTrue(rs.next());
            SQLException e = assertThrows(SQLException.class,
                    () -> s.executeUpdate("DELETE FROM PLAIN WHERE CURRENT OF READER"));
            assertEquals("00190 SQL FUP CURRENT OF cursor requires SELECT FOR UPDATE", e.getMessage());
            // NONE names no open cursor, and that must give a different error from the missing FOR
            // UPDATE.
            e = assertThrows(SQLException.class, () -> s.executeUpdate("DELETE FROM PLAIN WHERE CURRENT OF NONE"));
            assertEquals("00972 PRS ICU Invalid CURRENT OF cursor name", e.getMessage());
        }
    }
}
