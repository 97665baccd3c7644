/*
 * Tests catalog queries of the connection's DatabaseMetaData against two tables and a view it
 * creates. rows() reads each result set into one space-joined string per row, so a whole result
 * compares as a list. A second test checks getTableTypes and getTypeInfo.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DatabaseMetaDataTest extends StandInBase {
    // the named columns of every row, joined by spaces
    private static List<String> rows(ResultSet rs, String... columns) throws SQLException {
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (String column : columns) {
                // Columns are read by label. Only the first value gets no leading space, and a SQL
                // NULL appends the text "null", as StringBuilder.append(String) does with null.
                row.append(row.length() > 0 ? " " : "").append(rs.getString(column));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    void catalogQueriesFindTablesColumnsAndKeys() throws Exception {
        try (Connection c = connect()) {
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE CAT_ORDER (ID INTEGER NOT NULL, LINE SMALLINT NOT NULL, NOTE VARCHAR(30),"
                    + " PRICE DECIMAL(9,2), PRIMARY KEY (LINE, ID))");
            s.executeUpdate("CREATE TABLE CAT_ITEM (NAME CHAR(8), TXT LONG VARCHAR, BIN LONG BINARY)");
            s.executeUpdate("CREATE VIEW CAT_OPEN AS SELECT ID, NOTE FROM CAT_ORDER");
            // CATALOGUE matches 'CAT%' but not 'CAT\\_%', where \\_ is a literal underscore, so
            // the first assertion tests that escape.
            s.executeUpdate("CREATE TABLE CATALOGUE (X INTEGER)");
            DatabaseMetaData md = c.getMetaData();

            // CAT_OPEN sorts before CAT_ORDER by name but comes last, so rows are ordered by type
            // first, as JDBC specifies for getTables.
            assertEquals(List.of("SYSADM CAT_ITEM TABLE", "SYSADM CAT_ORDER TABLE", "SYSADM CAT_OPEN VIEW"),
                    rows(md.getTables(null, "SYSADM", "CAT\\_%", null), "TABLE_SCHEM", "TABLE_NAME", "TABLE_TYPE"));
            assertEquals(List.of("CAT_OPEN"), rows(md.getTables(null, null, "CAT%", new String[] {"VIEW"}), "TABLE_NAME"));

            ResultSet rs = md.getColumns(null, "SYSADM", "CAT_ORDER", "%");
            // Each row holds name, java.sql.Types code (4 INTEGER, 5 SMALLINT, 12 VARCHAR, 3
            // DECIMAL), size, scale, position and nullability; DECIMAL(9,2) gives size 9 and 2
            // digits.
            assertEquals(List.of("ID 4 10 0 1 NO", "LINE 5 5 0 2 NO", "NOTE 12 30 0 3 YES", "PRICE 3 9 2 4 YES"),
                    rows(rs, "COLUMN_NAME", "DATA_TYPE", "COLUMN_SIZE", "DECIMAL_DIGITS", "ORDINAL_POSITION", "IS_NULLABLE"));
            // the long types map through the driver's own type table
            assertEquals(List.of("NAME 1", "TXT -1", "BIN -4"),
                    rows(md.getColumns(null, null, "CAT_ITEM", null), "COLUMN_NAME", "DATA_TYPE"));
            // A view's columns are listed too; 'N%' keeps only NOTE, which must come back as a
            // nullable VARCHAR.
            rs = md.getColumns(null, null, "CAT_OPEN", "N%");
            assertTrue(rs.next());
            assertEquals(Types.VARCHAR, rs.getInt("DATA_TYPE"));
            assertEquals(DatabaseMetaData.columnNullable, rs.getInt("NULLABLE"));
            assertFalse(rs.next());

            // The key is declared (LINE, ID), so KEY_SEQ is 1 for LINE and 2 for ID, while rows
            // come in column-name order.
            assertEquals(List.of("CAT_ORDER ID 2", "CAT_ORDER LINE 1"),
                    rows(md.getPrimaryKeys(null, "SYSADM", "CAT_ORDER"), "TABLE_NAME", "COLUMN_NAME", "KEY_SEQ"));
            // A table without a primary key gives an empty result, not an error.
            assertEquals(List.of(), rows(md.getPrimaryKeys(null, "SYSADM", "CAT_ITEM"), "COLUMN_NAME"));
        }
    }

    @Test
    void typeInfoAndTableTypesNeedNoServer() throws Exception {
        try (Connection c = connect()) {
            DatabaseMetaData md = c.getMetaData();
            // Exactly two table types are expected, and in this order.
            assertEquals(List.of("TABLE", "VIEW"), rows(md.getTableTypes(), "TABLE_TYPE"));
            List<String> types = rows(md.getTypeInfo(), "TYPE_NAME", "DATA_TYPE");
            assertTrue(types.contains("INTEGER 4"));
            assertTrue(types.contains("VARCHAR 12"));
            assertTrue(types.contains("TIMESTAMP 93"));
            // Types.OTHER (1111) must not be offered.
            assertFalse(types.contains("OTHER 1111"));
        }
    }
}
