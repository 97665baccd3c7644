/*
 * Tests stored commands through JDBC call escapes. One connection stores a query and an update,
 * and a second connection invokes them with prepareCall and positional parameters. prepareCall's
 * syntax checks are matched by their exact message text. A third test writes a SqlbaseMessageStore
 * whose name and text hold non-ASCII characters and checks that the lengths sent are byte counts.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

class CallableStatementTest extends StandInBase {
    @Test
    void callsStoredQueryAndUpdate() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE ITEMS (ID INTEGER, NAME VARCHAR(10))");
            s.executeUpdate("INSERT INTO ITEMS VALUES (1, 'a'), (2, 'b'), (3, 'c'), (4, 'd')");
            // :1 and :2 are the stored command's bind markers; the call's first ? fills :1.
            s.executeUpdate("STORE ITEMS_BETWEEN SELECT ID, NAME FROM ITEMS WHERE ID BETWEEN :1 AND :2 ORDER BY ID");
            // Here :2 comes before :1 in the text, so a parameter goes by its marker number, not
            // its position: rename(3, 'z') sets NAME to 'z' where ID is 3.
            s.executeUpdate("STORE RENAME UPDATE ITEMS SET NAME = :2 WHERE ID = :1");
        }
        // stored commands belong to the database, so another connection calls them
        try (Connection c = connect()) {
            // The lower-case name and the spaces inside the braces must still reach the command
            // stored as RENAME.
            CallableStatement rename = c.prepareCall("{ call rename (?, ?) }");
            rename.setInt(1, 3);
            rename.setString(2, "z");
            assertEquals(1, rename.executeUpdate());

            CallableStatement between = c.prepareCall("{call ITEMS_BETWEEN(?,?)}");
            between.setInt(1, 2);
            between.setInt(2, 3);
            // With :1=2 and :2=3, BETWEEN keeps IDs 2 and 3; ID 3 reads 'z' because the rename
            // above ran first.
            ResultSet rs = between.executeQuery();
            assertTrue(rs.next());
            assertEquals(2, rs.getInt("ID"));
            assertEquals("b", rs.getString("NAME"));
            assertTrue(rs.next());
            assertEquals("z", rs.getString(2));
            assertFalse(rs.next());
        }
    }

    @Test
    void malformedCallsAndUnknownCommandsThrow() throws Exception {
        try (Connection c = connect()) {
            // Each string trips a different check. The last expects a server error text behind the
            // 'prepareCall(): ' prefix, so the command name is already looked up when the call is
            // prepared.
            assertCallFails(c, "call P(?)", "prepareCall(): Missing '{'");
            assertCallFails(c, "{? = call P(?)}", "prepareCall(): Sqlbase procedures cannot return a value!");
            assertCallFails(c, "{exec P(?)}", "prepareCall(): Call keyword is missing!");
            assertCallFails(c, "{call P(?,)}", "prepareCall(): An unexpected character ')' found.");
            assertCallFails(c, "{call P(?) x}", "prepareCall(): Missing '}'");
            assertCallFails(c, "{call NO_SUCH(?)}", "prepareCall(): 00218 DBO STD Stored command does not exist");
        }
    }

    @Test
    void storeCountsNameAndTextInTheBytesSent() throws Exception {
        // Sets the static character set that the message stream encodes with; Ü and é each take
        // two bytes in UTF-8.
        SqlbaseDriver.CharacterSet = "UTF-8";
        SqlbaseMessageOutputStream mos = new SqlbaseMessageOutputStream(0);
        mos.writeShort((short) 0);      // room for the length prefix
        SqlbaseMessageStore store = new SqlbaseMessageStore();
        store.setStoreCommand("PRÜF", "SELECT 'é' FROM T");
        mos.writeObject(store);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        mos.sendToServer(new DataOutputStream(sent));
        ByteBuffer b = ByteBuffer.wrap(sent.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // 'PRÜF' has 4 characters but 5 UTF-8 bytes, and "SELECT 'é' FROM T" has 17 characters but
        // 18 bytes, so the shorts at offsets 2 and 4 must hold byte counts.
        assertEquals(5, b.getShort(2));
        assertEquals(18, b.getShort(4));
        // The total is the 2-byte prefix, a 24-byte part that holds the two shorts read above,
        // then the 5 name bytes and the 18 text bytes.
        assertEquals(2 + 24 + 5 + 18, b.limit());
    }

    /**
     * The message must match exactly, so rewording any prepareCall error breaks these tests.
     */
    private static void assertCallFails(Connection c, String call, String message) {
        SQLException e = assertThrows(SQLException.class, () -> c.prepareCall(call));
        assertEquals(message, e.getMessage());
    }
}
