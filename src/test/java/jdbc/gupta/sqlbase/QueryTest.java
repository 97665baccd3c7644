/*
 * Reads back values by index and by name across many SQL types, and checks numeric edge values and
 * timestamps under two swapped default time zones. It also reads a select list of 300 columns over
 * 60 rows and checks result set metadata, including a computed column. Each test uses its own
 * table or selects literals, so no test depends on data left by another.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

class QueryTest extends StandInBase {
    @Test
    void gettersByIndexAndByName() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE KINDS (C CHAR(4), V VARCHAR(10), I INTEGER, S SMALLINT, D DECIMAL(8,2),"
                    + " F FLOAT, DT DATE, TM TIME, TS TIMESTAMP, N VARCHAR(5))");
            s.executeUpdate("INSERT INTO KINDS VALUES ('ab', 'h\u00e9llo', -42, 7, -1234.5, 0.25, DATE '2024-03-05',"
                    + " TIME '13:14:15', TIMESTAMP '2024-03-05 13:14:15.25', NULL)");
            ResultSet rs = s.executeQuery("SELECT * FROM KINDS");
            assertTrue(rs.next());
            // CHAR(4) pads 'ab' with two spaces on read.
            assertEquals("ab  ", rs.getString(1));
            // Names match case-insensitively, here "v" for V, and the é checks non-ASCII text.
            assertEquals("h\u00e9llo", rs.getString("v"));
            assertEquals(-42, rs.getInt(3));
            assertEquals(-42, rs.getLong("I"));
            assertEquals(7, rs.getShort("S"));
            // DECIMAL(8,2) gives scale 2, so -1234.5 reads as -1234.50, which BigDecimal.equals
            // needs.
            assertEquals(new BigDecimal("-1234.50"), rs.getBigDecimal("D"));
            assertEquals(0.25, rs.getDouble(6));
            assertEquals(Date.valueOf("2024-03-05"), rs.getDate("DT"));
            assertEquals(Time.valueOf("13:14:15"), rs.getTime(8));
            assertEquals(Timestamp.valueOf("2024-03-05 13:14:15.25"), rs.getTimestamp("TS"));
            assertNull(rs.getString("N"));
            assertTrue(rs.wasNull());
            // Numeric and boolean getters on NULL give 0 and false instead of throwing.
            assertEquals(0, rs.getByte("N"));
            assertFalse(rs.getBoolean("N"));
            assertEquals(7, rs.getInt(4));
            assertEquals(7, rs.getByte(4));
            // wasNull reflects only the latest get, so the non-null read of column 4 clears the
            // flag left by N.
            assertFalse(rs.wasNull());
            // findColumn ignores case too: DT is the seventh column, and an unknown name throws.
            assertEquals(7, rs.findColumn("dt"));
            assertThrows(SQLException.class, () -> rs.findColumn("NOPE"));
            assertFalse(rs.next());
        }
    }

    @Test
    void numbersAcrossSignsAndMagnitudes() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            // -9223372036854775808 is Long.MIN_VALUE, the one long whose negation overflows, next
            // to Integer.MAX_VALUE and values below 1 in magnitude.
            ResultSet rs = s.executeQuery("SELECT 0, CAST(0.001 AS DECIMAL(5,3)), -0.5, 2147483647,"
                    + " CAST(-9223372036854775808 AS BIGINT), CAST(1.0E-10 AS DOUBLE)");
            assertTrue(rs.next());
            assertEquals(0, rs.getInt(1));
            assertEquals(new BigDecimal("0.001"), rs.getBigDecimal(2));
            assertEquals(-0.5, rs.getDouble(3));
            assertEquals(Integer.MAX_VALUE, rs.getInt(4));
            assertEquals(Long.MIN_VALUE, rs.getLong(5));
            assertEquals(1.0E-10, rs.getDouble(6));
        }
    }

    @Test
    void timestampsOnDaylightSavingChangeDays() throws Exception {
        // TimeZone.setDefault changes the zone for the whole JVM, so the old one is saved here and
        // restored in finally for later tests.
        TimeZone zone = TimeZone.getDefault();
        try (Connection c = connect()) {
            for (String id : new String[] { "Europe/Berlin", "America/New_York" }) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                // The connection stays open while the zone changes, so each local wall-clock time
                // must come back unchanged under whatever default zone is current when it is read.
                ResultSet rs = c.createStatement().executeQuery("SELECT TIMESTAMP '2024-03-31 12:00:00',"
                        + " TIMESTAMP '2024-03-10 12:00:00', TIMESTAMP '2024-10-27 18:30:00.5'");
                assertTrue(rs.next());
                assertEquals(Timestamp.valueOf("2024-03-31 12:00:00"), rs.getTimestamp(1), id);
                assertEquals(Timestamp.valueOf("2024-03-10 12:00:00"), rs.getTimestamp(2), id);
                assertEquals(Timestamp.valueOf("2024-10-27 18:30:00.5"), rs.getTimestamp(3), id);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void moreThan255ColumnsOverSeveralFetches() throws Exception {
        // Builds X, X + 1, up to X + 299: 300 columns, so column 300 holds X + 299.
        StringBuilder sql = new StringBuilder("SELECT X");
        for (int i = 1; i < 300; i++)
            sql.append(", X + ").append(i);
        try (Connection c = connect()) {
            ResultSet rs = c.createStatement().executeQuery(sql + " FROM SYSTEM_RANGE(1, 60)");
            for (int row = 1; row <= 60; row++) {
                assertTrue(rs.next());
                // Row n has X = n, so column 300 must be n + 299; checking the last column catches
                // any column shifted or lost past the 255th.
                assertEquals(row + 299, rs.getInt(300));
            }
            assertFalse(rs.next());
        }
    }

    @Test
    void metadataDescribesTheSelectList() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE META (NAME VARCHAR(12), QTY INTEGER, PRICE DECIMAL(9,3), AT TIMESTAMP)");
            ResultSetMetaData md = s.executeQuery("SELECT NAME AS NICK, QTY, PRICE, AT, 1 + 1 AS SUM FROM META").getMetaData();
            assertEquals(5, md.getColumnCount());
            // The alias replaces the name in both getColumnName and getColumnLabel.
            assertEquals("NICK", md.getColumnName(1));
            assertEquals("NICK", md.getColumnLabel(1));
            assertEquals("QTY", md.getColumnName(2));
            assertEquals(Types.VARCHAR, md.getColumnType(1));
            assertEquals(Types.INTEGER, md.getColumnType(2));
            assertEquals(Types.DECIMAL, md.getColumnType(3));
            assertEquals(Types.TIMESTAMP, md.getColumnType(4));
            // VARCHAR(12) gives precision 12, and DECIMAL(9,3) gives precision 9 and scale 3.
            assertEquals(12, md.getPrecision(1));
            assertEquals(9, md.getPrecision(3));
            assertEquals(3, md.getScale(3));
            assertEquals("META", md.getTableName(2));
            assertEquals("SYSADM", md.getSchemaName(2));
            // The computed SUM column reports an empty table name and an empty qualified name.
            assertEquals("", md.getTableName(5));
            // The cursor is reached directly to check the name in schema.table.column form.
            SqlbaseCursor cursor = ((SqlbaseStatement) s).cursor;
            assertEquals("SYSADM.META.QTY", cursor.getFullQualifiedColumnName(2));
            assertEquals("", cursor.getFullQualifiedColumnName(5));
        }
    }
}
