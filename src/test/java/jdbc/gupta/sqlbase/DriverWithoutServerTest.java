/*
 * Calls the driver's parsing and translation code directly, with no connection. The tests cover
 * URL parsing through getPropertyInfo, JDBC escape translation, round trips of type codes,
 * bind-marker rewriting, loading of error texts and its locking, and the country directives
 * written into the connect message. Some steps set static state on SqlbaseDriver or
 * SqlbaseErrorMessages and never reset it, so later tests in the same JVM see that state.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The driver's own rules that need no server: URLs, escapes, binds, error texts, code page. */
class DriverWithoutServerTest {

    /**
     * Turns getPropertyInfo's array into a name-to-value map; a repeated name keeps its last
     * value.
     */
    private static Map<String, String> properties(String url) throws SQLException {
        Map<String, String> map = new HashMap<>();
        for (DriverPropertyInfo info : new SqlbaseDriver().getPropertyInfo(url, null))
            map.put(info.name, info.value);
        return map;
    }

    @Test
    void urlFormsAndAttributes() throws SQLException {
        SqlbaseDriver driver = new SqlbaseDriver();
        assertTrue(driver.acceptsURL("jdbc:sqlbase://db.example:2200/ISLAND"));
        assertFalse(driver.acceptsURL("jdbc:other://db.example/ISLAND"));

        // Attribute names ignore case: IMS=4000 must be reported under "ims".
        Map<String, String> slash = properties("jdbc:sqlbase://db.example:2200/ISLAND;servername=S1;IMS=4000;oms=500");
        assertEquals(10, slash.size());
        assertEquals("db.example", slash.get("host"));
        assertEquals("2200", slash.get("port"));
        assertEquals("ISLAND", slash.get("database"));
        assertEquals("S1", slash.get("servername"));
        assertEquals("4000", slash.get("ims"));
        assertEquals("500", slash.get("oms"));
        assertNull(slash.get("collation"));

        Map<String, String> at = properties("jdbc:sqlbase:ISLAND@db.example;collation=ci");
        assertEquals("db.example", at.get("host"));
        // The '@' form without a port must yield 2155.
        assertEquals("2155", at.get("port"));
        assertEquals("ISLAND", at.get("database"));
        assertEquals("ci", at.get("collation"));

        // A URL without '@' or '//' is refused, while '//' with no database gives the other
        // message.
        SQLException noAt = assertThrows(SQLException.class, () -> properties("jdbc:sqlbase:ISLAND"));
        assertEquals("Invalid connection url.", noAt.getMessage());
        SQLException noDatabase = assertThrows(SQLException.class, () -> properties("jdbc:sqlbase://db.example"));
        assertEquals("Invalid connect url. Either server or database name is missing.", noDatabase.getMessage());
    }

    @Test
    void escapeTranslation() {
        assertEquals("SELECT @UPPER(name) FROM t", SqlbaseEscSeqTranslator.nativeSql("SELECT {fn UCASE(name)} FROM t"));
        assertEquals("a||b", SqlbaseEscSeqTranslator.nativeSql("{fn CONCAT(a,b)}"));
        assertEquals("WHERE d = '2024-01-15' AND ts < '2024-01-15 12:30:00'",
                SqlbaseEscSeqTranslator.nativeSql("WHERE d = {d '2024-01-15'} AND ts < {ts '2024-01-15 12:30:00'}"));
        // each date function reaches its own converter
        assertTrue(SqlbaseEscSeqTranslator.nativeSql("{fn MONTHNAME(d)}").startsWith("@CHOOSE(@MONTH(d)-1,'Jan'"));
        assertEquals("@NOW", SqlbaseEscSeqTranslator.nativeSql("{fn NOW()}"));
        assertEquals("@QUARTER(d)", SqlbaseEscSeqTranslator.nativeSql("{fn QUARTER(d)}"));
        assertEquals("SELECT @YEARBEG(D) FROM T", SqlbaseEscSeqTranslator.nativeSql("SELECT {fn EXTRACT(YEAR FROM D)} FROM T"));
        // The nested {ts} escape is replaced first, leaving its quoted literal as the argument of
        // @MONTHBEG.
        assertEquals("@MONTHBEG('2024-01-15 12:30:00')",
                SqlbaseEscSeqTranslator.nativeSql("{fn EXTRACT(MONTH FROM {ts '2024-01-15 12:30:00'})}"));
        // INSERT('abcdef',2,3,'XY') is 'a' || 'XY' || 'ef'
        assertEquals("@LEFT('abcdef',1)||'XY'||@RIGHT('abcdef',@LENGTH('abcdef')-4)",
                SqlbaseEscSeqTranslator.nativeSql("{fn INSERT('abcdef',2,3,'XY')}"));

        // POSITION swaps its operands into @SCAN(string, search) and upper-cases the quoted search
        // text.
        assertEquals("@SCAN(name,'NEW YORK')", SqlbaseEscSeqTranslator.nativeSql("{fn POSITION('new york' IN name)}"));
        assertEquals("SELECT * FROM a LEFT OUTER JOIN b ON a.x = b.x",
                SqlbaseEscSeqTranslator.nativeSql("SELECT * FROM {oj a LEFT OUTER JOIN b ON a.x = b.x}"));
        // braces in quoted text are no escapes
        assertEquals("VALUES ('{\"a\":1}', @UPPER('}'))",
                SqlbaseEscSeqTranslator.nativeSql("VALUES ('{\"a\":1}', {fn UCASE('}')})"));
        // A call escape is refused here; it is accepted only through prepareCall.
        assertThrows(SqlbaseException.class, () -> SqlbaseEscSeqTranslator.nativeSql("{call P(?)}"));

        SqlbaseException convert = assertThrows(SqlbaseException.class,
                () -> SqlbaseEscSeqTranslator.nativeSql("{fn CONVERT(a,SQL_INTEGER)}"));
        assertEquals("{fn CONVERT(value,datatype)}: function not supported", convert.getMessage());
        // An escape with no closing brace also throws.
        assertThrows(SqlbaseException.class, () -> SqlbaseEscSeqTranslator.nativeSql("{fn UCASE(a)"));
    }

    @Test
    void typesTranslateBothWays() throws SQLException {
        // Each listed code must map to a JDBC type and back to itself, while NUMERIC has no
        // external type and throws.
        for (int dType : new int[] { 1, 6, 8, 9, 10, 16, 18, 19 })
            assertEquals(dType, SqlbaseTypeTranslator.getExternalDataType(SqlbaseTypeTranslator.getJDBCType(dType)));
        assertThrows(SQLException.class, () -> SqlbaseTypeTranslator.getExternalDataType(Types.NUMERIC));
    }

    @Test
    void bindMarkersOutsideQuotesOnly() throws SQLException {
        SqlbaseBindVarParser parser = new SqlbaseBindVarParser();
        // Markers become :1, :2 and so on in order; the ? inside quotes is neither rewritten nor
        // counted, so the bind count is 2.
        assertEquals("SELECT * FROM t WHERE a = :1 AND b = '?' AND c = :2",
                parser.parseString("SELECT * FROM t WHERE a = ? AND b = '?' AND c = ?"));
        assertEquals(2, parser.getBindCount());
        parser.parseString("UPDATE t SET a=?, b = ? WHERE c IN (?,?) AND d>=?");
        // Lookups are 1-based by marker: markers 3 and 4 sit in the IN list, and marker 5 follows
        // d>= with no spaces, yet its column is still found.
        assertEquals("a", parser.getBindedToColumnName(1));
        assertEquals("b", parser.getBindedToColumnName(2));
        assertEquals("d", parser.getBindedToColumnName(5));
    }

    @Test
    void errorTexts() throws Exception {
        SqlbaseErrorMessages.setUpErrors();
        // a token goes with the space after it; any other character after it stays
        assertEquals("00102 SQL STS Select buffer is too small", SqlbaseErrorMessages.getErrorText((short) 102));
        assertEquals("00448 DBA IVD DBS version (), incompatible with software ()", SqlbaseErrorMessages.getErrorText((short) 448));
        assertEquals("12909 EXF UEE Unhandled exception encountered in the function ", SqlbaseErrorMessages.getErrorText((short) 12909));
        assertEquals("00404 DBA IPW Invalid password", SqlbaseErrorMessages.getErrorText((short) 404));
        // A number with no entry still yields text, beginning with 'Unknown Error 32000:'.
        assertTrue(SqlbaseErrorMessages.getErrorText((short) 32000).startsWith("Unknown Error 32000:"));

        // a loader waiting for the class monitor holds no getLock, which getErrorText takes under that monitor
        Field table = SqlbaseErrorMessages.class.getDeclaredField("hTable");
        table.setAccessible(true);
        Thread loader = new SqlbaseErrorMessages();
        Thread probe = new Thread(() -> { synchronized (SqlbaseErrorMessages.getLock) { } });
        synchronized (SqlbaseErrorMessages.class) {
            // hTable is cleared while this test holds the class monitor, so the loader started
            // next begins with an empty table.
            table.set(null, null);
            loader.start();
            // The loop spins until the loader is BLOCKED, which means it is waiting on a monitor,
            // the class monitor held here.
            while (loader.getState() != Thread.State.BLOCKED)
                Thread.sleep(1);
            probe.start();
            // The probe only takes getLock; if it is still alive after 2 seconds, the blocked
            // loader is holding getLock, and the assertion fails.
            probe.join(2000);
            assertFalse(probe.isAlive());
        }
        // Once the monitor is released the loader runs to its end, and the text for 404 must be
        // available again.
        loader.join();
        assertEquals("00404 DBA IPW Invalid password", SqlbaseErrorMessages.getErrorText((short) 404));
    }

    /**
     * Serialises a header and a connect message as they would be sent; each call picks up the
     * current static country settings.
     */
    private static byte[] connectMessage() throws Exception {
        SqlbaseMessageOutputStream mos = new SqlbaseMessageOutputStream(0);
        mos.writeObject(new SqlbaseMessageHeader());
        mos.writeObject(new SqlbaseConnAppMessage("jdbcClient", "host", 0));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        mos.sendToServer(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void countryDirectivesReachTheConnectMessage() throws Exception {
        // the code page starts 30 bytes into the message after the 10-byte header
        int codePage = 10 + 30;
        byte[] before = connectMessage();
        // By default 'A' (65) is marked alphabetic and an identifier character, and ' ' (32) is
        // marked as whitespace.
        assertEquals(SqlbaseDriver.CDCAALP | SqlbaseDriver.CDCAIDE, before[codePage + 'A']);
        assertEquals(SqlbaseDriver.CDCAWHI, before[codePage + ' ']);

        // '200-202, 204' marks 200, 201, 202 and 204 as alphabetic and leaves 203 at 0.
        SqlbaseDriver.SetCountryAlpha("200-202, 204");
        SqlbaseDriver.SetCountryWhiteSpace("160");
        byte[] after = connectMessage();
        for (int code : new int[] { 200, 201, 202, 204 })
            assertEquals(SqlbaseDriver.CDCAALP, after[codePage + code]);
        assertEquals(0, after[codePage + 203]);
        assertEquals(SqlbaseDriver.CDCAWHI, after[codePage + 160]);

        // A non-numeric entry is refused with an SQLException naming the directive kind.
        SQLException refused = assertThrows(SQLException.class, () -> SqlbaseDriver.SetCountryNumeric("1x"));
        assertEquals("Unable to Parse Country Directives:  #numeric", refused.getMessage());
        // A code of 300 is refused as well.
        assertThrows(SQLException.class, () -> SqlbaseDriver.SetCountryPunctuation("300"));
    }
}
