/*
 * Checks that each PreparedStatement setter and setObject conversion reaches the server and reads
 * back with the expected value and type. It also checks that a prepared statement runs again with
 * fresh parameters, as a query and as an update, and that combinations setObject cannot bind fail
 * when bound. One test reaches into the statement's cursor to watch a named bind's descriptor
 * being rewritten in place on each rebind.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import org.junit.jupiter.api.Test;

class PreparedStatementTest extends StandInBase {
    @Test
    void settersBindEveryKind() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE BOUND (V VARCHAR(10), I INTEGER, L BIGINT, S SMALLINT,"
                    + " B SMALLINT, F REAL, D DOUBLE, N DECIMAL(10,3), Z BOOLEAN, DT DATE, TM TIME, TS TIMESTAMP,"
                    + " X VARCHAR(5), BY VARBINARY(8), O INTEGER, Y BOOLEAN)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO BOUND VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            ps.setString(1, "text");
            ps.setInt(2, -7);
            ps.setLong(3, 9000000000L);
            ps.setShort(4, (short) 12);
            // A byte bound into a SMALLINT column reads back through getInt as 3.
            ps.setByte(5, (byte) 3);
            ps.setFloat(6, 1.5f);
            ps.setDouble(7, 1.0E10);
            // 1E+3 has scale -3; the DECIMAL(10,3) column returns 1000.000 at scale 3, and
            // BigDecimal.equals requires that exact scale.
            ps.setBigDecimal(8, new BigDecimal("1E+3"));
            ps.setBoolean(9, true);
            ps.setDate(10, Date.valueOf("2023-07-01"));
            ps.setTime(11, Time.valueOf("08:09:10"));
            ps.setTimestamp(12, Timestamp.valueOf("2023-07-01 08:09:10.5"));
            ps.setNull(13, Types.VARCHAR);
            // Zero and 0xFF (-1 as a Java byte) make both ends of the byte range survive the round
            // trip.
            ps.setBytes(14, new byte[] {0, 1, (byte) 0xFF});
            ps.setObject(15, 99);
            // The string "true" bound as BIT must be turned into a boolean before it is sent.
            ps.setObject(16, "true", Types.BIT);
            assertEquals(1, ps.executeUpdate());

            ResultSet rs = c.createStatement().executeQuery("SELECT * FROM BOUND");
            assertTrue(rs.next());
            assertEquals("text", rs.getString(1));
            assertEquals(-7, rs.getInt(2));
            assertEquals(9000000000L, rs.getLong(3));
            assertEquals(12, rs.getShort(4));
            assertEquals(3, rs.getInt(5));
            assertEquals(1.5f, rs.getFloat(6));
            assertEquals(1.0E10, rs.getDouble(7));
            assertEquals(new BigDecimal("1000.000"), rs.getBigDecimal(8));
            assertTrue(rs.getBoolean(9));
            assertEquals(Date.valueOf("2023-07-01"), rs.getDate(10));
            assertEquals(Time.valueOf("08:09:10"), rs.getTime(11));
            assertEquals(Timestamp.valueOf("2023-07-01 08:09:10.5"), rs.getTimestamp(12));
            assertNull(rs.getString(13));
            assertArrayEquals(new byte[] {0, 1, (byte) 0xFF}, rs.getBytes(14));
            // assertEquals compares boxed values by class as well, so getObject must give an
            // Integer, not a Long.
            assertEquals(99, rs.getObject(15));
            assertTrue(rs.getBoolean(16));
        }
    }

    @Test
    void reExecutesWithNewValues() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE AGAIN (ID INTEGER, NAME VARCHAR(10))");
            PreparedStatement insert = c.prepareStatement("INSERT INTO AGAIN VALUES (?, ?)");
            for (int i = 1; i <= 3; i++) {
                insert.setInt(1, i);
                insert.setString(2, "n" + i);
                assertEquals(1, insert.executeUpdate());
            }
            PreparedStatement query = c.prepareStatement("SELECT NAME FROM AGAIN WHERE ID >= ? ORDER BY ID");
            query.setInt(1, 2);
            ResultSet rs = query.executeQuery();
            assertTrue(rs.next());
            assertEquals("n2", rs.getString("NAME"));
            assertTrue(rs.next());
            assertFalse(rs.next());
            // The same prepared query runs again after rebinding, and its result set holds only
            // the row for the new parameter.
            query.setInt(1, 3);
            assertTrue(query.execute());
            rs = query.getResultSet();
            assertTrue(rs.next());
            assertEquals("n3", rs.getString(1));
            assertFalse(rs.next());

            PreparedStatement update = c.prepareStatement("UPDATE AGAIN SET NAME = ? WHERE ID <= ?");
            update.setString(1, "z");
            update.setInt(2, 2);
            // execute returns false for the UPDATE, and getUpdateCount counts the rows with ID 1
            // and 2.
            assertFalse(update.execute());
            assertEquals(2, update.getUpdateCount());
        }
    }

    @Test
    void rebindingANamedBindRewritesItsLengthAndNullFlag() throws Exception {
        try (Connection c = connect()) {
            SqlbaseCursor cursor = ((SqlbaseStatement) c.prepareStatement("SELECT X FROM SYSTEM_RANGE(1, 1) WHERE X = ?")).cursor;
            cursor.bindString("NAME", "abcd");
            // The header is fetched once after the first bind, so the later checks pass only if
            // each rebind rewrites this same object.
            SqlbaseMessageBindDataMLI8 header =
                    (SqlbaseMessageBindDataMLI8) ((SqlbaseBindDescriptor) cursor.nmBndDescSet.get(0)).getMBD();
            cursor.bindString("NAME", "ab");
            assertEquals(2, header.mbdlen);
            // Binding NULL sets mbdlen to 0 and mbdflg to 1; the next string bind puts mbdflg back
            // to 0.
            cursor.bindWithNull("NAME");
            assertEquals(0, header.mbdlen);
            assertEquals(1, header.mbdflg);
            cursor.bindString("NAME", "xyz");
            assertEquals(3, header.mbdlen);
            assertEquals(0, header.mbdflg);
            // Bytes rewrite the same header, here with length 5.
            cursor.bindBytes("NAME", new byte[5]);
            assertEquals(5, header.mbdlen);
        }
    }

    @Test
    void setObjectScalesBigIntegersAndRefusesWhatItCannotBind() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE SCALED (N DECIMAL(10,3))");
            PreparedStatement ps = c.prepareStatement("INSERT INTO SCALED VALUES (?)");
            // BigInteger 123 with scale argument 2 reads back as 123.000, so the value is not
            // divided by the scale, and the column's scale 3 sets the digits.
            ps.setObject(1, BigInteger.valueOf(123), Types.DECIMAL, 2);
            ps.executeUpdate();
            ResultSet rs = c.createStatement().executeQuery("SELECT N FROM SCALED");
            assertTrue(rs.next());
            assertEquals(new BigDecimal("123.000"), rs.getBigDecimal(1));

            // Each unsupported combination throws from setObject itself, before any execute:
            // non-numeric text as INTEGER, and a plain Object as DECIMAL or OTHER.
            assertThrows(SQLException.class, () -> ps.setObject(1, "abc", Types.INTEGER));
            assertThrows(SQLException.class, () -> ps.setObject(1, new Object(), Types.DECIMAL));
            assertThrows(SQLException.class, () -> ps.setObject(1, new Object(), Types.OTHER));
        }
    }
}
