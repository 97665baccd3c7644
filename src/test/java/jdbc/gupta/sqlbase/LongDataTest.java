/*
 * Sends long text and long binary columns through one prepared statement and reads them back by
 * several getters, streams, Clob and Blob objects. The values are sized past the chunk and reply
 * sizes noted below, so each direction spans several messages. Some sources hand out data in small
 * pieces, which checks that the driver keeps reading until the declared length or the end. Other
 * tests cover moving a slot between short and long values, NULL and empty long values, editing
 * Blob and Clob objects in place, and copying a fetched Clob or Blob into a new row.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import org.junit.jupiter.api.Test;

class LongDataTest extends StandInBase {
    // longer than a write chunk (964 bytes) and than a read reply (31976 bytes)
    static final String TEXT = "Grüße, long text. ".repeat(2500);
    /**
     * At 40000 bytes this is also past both sizes, and the pattern filled in below means a
     * dropped, doubled or shifted chunk changes the content, not just the length.
     */
    static final byte[] BYTES = new byte[40000];

    static {
        for (int i = 0; i < BYTES.length; i++) {
            // The cast keeps the low eight bits, so values wrap: i = 37 gives 259, stored as 3.
            BYTES[i] = (byte) (i * 7);
        }
    }

    // hands out at most 100 bytes a read, as a socket may
    static InputStream trickle(byte[] b) {
        // Only the three-argument read is capped, and FilterInputStream's read(byte[]) goes
        // through it; the single-byte read() is not capped. Reading all 40000 bytes takes at least
        // 400 calls.
        return new FilterInputStream(new ByteArrayInputStream(b)) {
            @Override
            public int read(byte[] buf, int off, int len) throws IOException {
                return super.read(buf, off, Math.min(len, 100));
            }
        };
    }

    @Test
    void writesAndReadsLongColumns() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE DOCS (ID INTEGER, T LONG VARCHAR, B LONG BINARY)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO DOCS VALUES (?, ?, ?)");
            ps.setInt(1, 1);
            // The length given is in characters (45000), not in encoded bytes.
            ps.setCharacterStream(2, new StringReader(TEXT), TEXT.length());
            ps.setBinaryStream(3, new ByteArrayInputStream(BYTES), BYTES.length);
            assertEquals(1, ps.executeUpdate());
            byte[] ascii = "plain ascii".repeat(100).getBytes(StandardCharsets.US_ASCII);
            ps.setInt(1, 2);
            // Row 2 puts an ASCII stream in the text slot and three bytes in the binary slot, so
            // both slots go from long data to shorter data between executes.
            ps.setAsciiStream(2, new ByteArrayInputStream(ascii), ascii.length);
            ps.setBytes(3, new byte[] {1, 2, 3});
            assertEquals(1, ps.executeUpdate());
            ps.setInt(1, 3);
            // Row 3 rebinds only the binary slot, to the trickling stream, and only its column B
            // is checked.
            ps.setBinaryStream(3, trickle(BYTES), BYTES.length);
            assertEquals(1, ps.executeUpdate());

            ResultSet rs = c.createStatement().executeQuery("SELECT T, B FROM DOCS ORDER BY ID");
            // The long columns must report the LONG JDBC types rather than VARCHAR or VARBINARY.
            assertEquals(Types.LONGVARCHAR, rs.getMetaData().getColumnType(1));
            assertEquals(Types.LONGVARBINARY, rs.getMetaData().getColumnType(2));
            assertTrue(rs.next());
            assertEquals(TEXT, rs.getString(1));
            assertEquals(TEXT, rs.getString("T"));      // read again from the start
            // The ASCII stream is compared with the UTF-8 encoding, so ü and ß must come back as
            // their two-byte UTF-8 forms.
            assertArrayEquals(TEXT.getBytes(StandardCharsets.UTF_8), rs.getAsciiStream(1).readAllBytes());
            assertEquals(TEXT, read(rs.getCharacterStream(1)));
            assertEquals(TEXT, rs.getClob(1).getSubString(1, TEXT.length()));
            assertArrayEquals(BYTES, rs.getBytes(2));
            assertArrayEquals(BYTES, rs.getBinaryStream("B").readAllBytes());
            assertArrayEquals(BYTES, rs.getBlob(2).getBytes(1, BYTES.length));
            // getObject on a long binary column must give a byte array, or the cast fails the
            // test.
            assertArrayEquals(BYTES, (byte[]) rs.getObject(2));
            assertTrue(rs.next());
            // For long text, getObject gives a String equal to what the ASCII stream carried.
            assertEquals(new String(ascii, StandardCharsets.US_ASCII), rs.getObject(1));
            assertArrayEquals(new byte[] {1, 2, 3}, rs.getBytes(2));
            assertTrue(rs.next());
            assertArrayEquals(BYTES, rs.getBytes(2));
            assertFalse(rs.next());
        }
    }

    @Test
    void longBindsStayBoundAndValuesCopyBack() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE COPIES (ID INTEGER, T CLOB, B BLOB, V VARCHAR(400))");
            PreparedStatement ps = c.prepareStatement("INSERT INTO COPIES VALUES (?, ?, ?, ?)");
            // strings over 254 chars go out in the platform charset, so these stay ASCII
            String t = "long text ".repeat(300), v = "x".repeat(300);
            ps.setInt(1, 1);
            ps.setString(2, t);
            ps.setBytes(3, BYTES);
            ps.setString(4, v);
            ps.executeUpdate();
            // the long values stay bound on the server when only the id changes
            ps.setInt(1, 2);
            ps.executeUpdate();

            // Row 2 is read rather than row 1, so the Clob and Blob come from values that were
            // sent only once, for the first execute.
            ResultSet rs = c.createStatement().executeQuery("SELECT T, B FROM COPIES WHERE ID = 2");
            assertTrue(rs.next());
            Clob clob = rs.getClob(1);
            Blob blob = rs.getBlob(2);
            // Only slots 1 to 3 are rebound; slot 4 still holds v from the first execute, which
            // the check on column V of row 3 confirms.
            ps.setInt(1, 3);
            // The fetched Clob and Blob are bound while the result set that produced them is still
            // open.
            ps.setClob(2, clob);
            ps.setBlob(3, blob);
            ps.executeUpdate();

            rs = c.createStatement().executeQuery("SELECT T, B, V FROM COPIES WHERE ID = 3");
            assertTrue(rs.next());
            assertEquals(t, rs.getString(1));
            assertArrayEquals(BYTES, rs.getBytes(2));
            assertEquals(v, rs.getString(3));
        }
    }

    @Test
    void rebindsASlotBetweenShortAndLongValues() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE MIXED (ID INTEGER, TXT LONG VARCHAR)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO MIXED VALUES (?, ?)");
            // The 3000-character middle value is past the 254-character limit noted in the test
            // above, so slot 2 goes from short to long and back, and each row must read back
            // exactly.
            String[] values = {"short", "long text ".repeat(300), "again short"};
            for (int i = 0; i < values.length; i++) {
                ps.setInt(1, i);
                ps.setString(2, values[i]);
                assertEquals(1, ps.executeUpdate());
            }
            ResultSet rs = c.createStatement().executeQuery("SELECT TXT FROM MIXED ORDER BY ID");
            for (String v : values) {
                assertTrue(rs.next());
                assertEquals(v, rs.getString(1));
            }
            assertFalse(rs.next());
        }
    }

    @Test
    void nullAndEmptyLongValuesReadAsNull() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE HOLES (T CLOB, B BLOB)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO HOLES VALUES (?, ?)");
            ps.setCharacterStream(1, new StringReader(""), 0);     // only the closing message goes out
            ps.setNull(2, Types.BLOB);
            ps.executeUpdate();

            ResultSet rs = c.createStatement().executeQuery("SELECT T, B FROM HOLES");
            assertTrue(rs.next());
            // The empty text stream reads back as SQL NULL, not as an empty string, through
            // getString, wasNull and getClob alike.
            assertNull(rs.getString(1));
            assertTrue(rs.wasNull());
            assertNull(rs.getClob(1));
            // The BLOB bound by setNull gives null from every getter, the stream and Blob getters
            // included.
            assertNull(rs.getBytes(2));
            assertNull(rs.getBinaryStream(2));
            assertNull(rs.getBlob(2));
        }
    }

    @Test
    void blobAndClobValues() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE PARTS (T CLOB, B BLOB)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO PARTS VALUES (?, ?)");
            ps.setCharacterStream(1, new StringReader("hello"), 5);
            ps.setBinaryStream(2, new ByteArrayInputStream(new byte[] {10, 20, 30, 40}), 4);
            ps.executeUpdate();
            ResultSet rs = c.createStatement().executeQuery("SELECT T, B FROM PARTS");
            assertTrue(rs.next());

            Blob blob = rs.getBlob(2);
            assertEquals(4, blob.length());
            // Positions are 1-based: getBytes(2, 2) of {10, 20, 30, 40} takes the 2nd and 3rd
            // bytes, {20, 30}.
            assertArrayEquals(new byte[] {20, 30}, blob.getBytes(2, 2));
            assertArrayEquals(new byte[] {30, 40}, blob.getBinaryStream(3, 2).readAllBytes());
            // Position 4 with length 2 would end at byte 5 of a 4-byte blob, and position 0 is
            // before the first byte, so both must throw.
            assertThrows(SQLException.class, () -> blob.getBinaryStream(4, 2));
            assertThrows(SQLException.class, () -> blob.getBytes(0, 1));
            // writes land in the blob, over its bytes and past its end
            assertEquals(2, blob.setBytes(2, new byte[] {7, 8, 9}, 1, 2));
            assertArrayEquals(new byte[] {10, 8, 9, 40}, blob.getBytes(1, 4));
            // Writing {5, 6} at position 4 overwrites the 40 and appends the 6, growing the blob
            // to 5 bytes; the stream is never closed, yet the next read already sees the write.
            blob.setBinaryStream(4).write(new byte[] {5, 6});
            assertArrayEquals(new byte[] {10, 8, 9, 5, 6}, blob.getBytes(1, 5));

            Clob clob = rs.getClob(1);
            assertEquals(5, clob.length());
            assertEquals("ell", clob.getSubString(2, 3));
            // The search starts at the given position: "lo" begins at 4 in "hello", and from 5
            // only "o" remains, so the result is -1.
            assertEquals(4, clob.position("lo", 1));
            assertEquals(-1, clob.position("lo", 5));
            // 4 + 3 - 1 = 6 goes past the end of the 5-character value, so this throws.
            assertThrows(SQLException.class, () -> clob.getSubString(4, 3));
            // Writing "xyz" at 4 replaces "lo" and adds one character, so the length grows to 6.
            assertEquals(3, clob.setString(4, "xyz"));
            assertEquals("helxyz", read(clob.getCharacterStream()));
            clob.truncate(2);
            assertEquals("he", new String(clob.getAsciiStream().readAllBytes(), StandardCharsets.UTF_8));
            // After truncating to 2, a larger length of 3 throws rather than padding.
            assertThrows(SQLException.class, () -> clob.truncate(3));
            // try-with-resources closes the writer and the stream: "ip" at 2 turns "he" into
            // "hip", then 'H' at 1 gives "Hip".
            try (Writer w = clob.setCharacterStream(2)) {
                w.write("ip");
            }
            try (OutputStream os = clob.setAsciiStream(1)) {
                os.write('H');
            }
            assertEquals("Hip", clob.getSubString(1, 3));
        }
    }

    @Test
    void streamsAndReadersAreReadToTheirEnd() throws Exception {
        try (Connection c = connect()) {
            c.createStatement().executeUpdate("CREATE TABLE WHOLE (ID INTEGER, T CLOB, B BLOB)");
            PreparedStatement ps = c.prepareStatement("INSERT INTO WHOLE VALUES (?, ?, ?)");
            // each read hands out at most four characters
            Reader slow = new FilterReader(new StringReader("hello world")) {
                public int read(char[] b, int off, int len) throws IOException {
                    return super.read(b, off, Math.min(len, 4));
                }
            };
            ps.setInt(1, 1);
            // 11 characters at four per read take three reads (4, 4, 3), so one short read must
            // not end the value.
            ps.setCharacterStream(2, slow, 11);
            // available() of a sequence counts only its first part
            ps.setObject(3, new SequenceInputStream(new ByteArrayInputStream(new byte[] {1, 2}),
                    new ByteArrayInputStream(new byte[] {3})), Types.LONGVARBINARY);
            ps.executeUpdate();
            ps.setInt(1, 2);
            // Without a type, setObject takes a stream into the CLOB column; the bytes "ab" and
            // "cd" come back as the text "abcd".
            ps.setObject(2, new SequenceInputStream(new ByteArrayInputStream("ab".getBytes()),
                    new ByteArrayInputStream("cd".getBytes())));
            // VARBINARY instead of LONGVARBINARY must still read past the first part of the
            // sequence.
            ps.setObject(3, new SequenceInputStream(new ByteArrayInputStream(new byte[] {4}),
                    new ByteArrayInputStream(new byte[] {5})), Types.VARBINARY);
            ps.executeUpdate();

            ResultSet rs = c.createStatement().executeQuery("SELECT T, B FROM WHOLE ORDER BY ID");
            assertTrue(rs.next());
            assertEquals("hello world", rs.getString(1));
            assertArrayEquals(new byte[] {1, 2, 3}, rs.getBytes(2));
            assertTrue(rs.next());
            assertEquals("abcd", rs.getString(1));
            assertArrayEquals(new byte[] {4, 5}, rs.getBytes(2));
        }
    }

    /**
     * Reads one char at a time until -1, so a Reader can be compared with a whole String.
     */
    static String read(Reader r) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int ch; (ch = r.read()) != -1; ) {
            sb.append((char) ch);
        }
        return sb.toString();
    }
}
