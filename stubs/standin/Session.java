// Part of the stand-in server for tests (see StandInServer), not the real database server.
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.h2.api.ErrorCode;

/** One client connection: one H2 connection, and the cursors the driver opens on it. */
final class Session implements Runnable {
    private static final int VERSION = 8;
    private static final String SERVER_NAME = "STANDIN";

    // function codes
    private static final int CONNECT = 1, CLOSE = 2, COMPILE = 3, EXECUTE = 4, FETCH = 5, RETRIEVE = 8, COMMIT = 9,
            ROLLBACK = 10, WRITE_LONG = 11, READ_LONG = 12, END_LONG = 13, ISOLATION = 28, LOCK_TIMEOUT = 35,
            CURSOR_NAME = 37, OUT_SIZE = 49, IN_SIZE = 50, COMPILED_RESULTS = 52, SET_PARAMETER = 82,
            GET_PARAMETER = 85;

    // message descriptors in execute and fetch replies
    private static final int TERMINATOR = 9, FETCH_DATA = 12;

    // database parameters
    private static final int AUTOCOMMIT = 3006, SERVER_VERSION = 1004, GENERATED_KEY = 3057;

    // the driver's error codes
    private static final int INVALID_DATABASE = 162, NOT_SUPPORTED = 282, TABLE_NOT_FOUND = 335,
            NOT_A_COLUMN = 330, INVALID_PASSWORD = 404, INVALID_USER = 405, UNEXPECTED = 424, DUPLICATE_KEY = 805,
            INVALID_STATEMENT = 917, NO_STORED_COMMAND = 218, NOT_FOR_UPDATE = 190, INVALID_CURSOR_NAME = 972,
            INPUT_OVERFLOW = 1301, ROW_TOO_BIG = 1310;

    private static final Pattern STORE = Pattern.compile("(?is)\\s*STORE\\s+(\\w+)\\s+(.*\\S)\\s*");
    private static final Pattern FOR_UPDATE = Pattern.compile("(?is).*\\bFOR\\s+UPDATE\\s*");
    private static final Pattern CURRENT_OF = Pattern.compile("(?i)\\bWHERE\\s+CURRENT\\s+OF\\s+(\\w+)");
    private static final Pattern LONG_TYPE = Pattern.compile("(?i)LONG\\s+(VARCHAR|VARBINARY|BINARY)\\b");
    // the named bind that carries the row id of the named cursor's current row
    private static final String ROW_ID_BIND = "D W R";

    private static final class Cursor {
        PreparedStatement statement;
        boolean[] binaryParameter = new boolean[0];
        Column[] columns = new Column[0];
        ResultSet rows;
        byte[] pending;         // a row read from H2 that did not fit in the last reply
        int rowNumber;
        String name;            // from setCursorName, upper-case
        String rowIdTable;      // SELECT ... FOR UPDATE: H2's first column is _ROWID_ of this table
        String currentOf;       // UPDATE/DELETE ... WHERE CURRENT OF: the named cursor,
        String currentOfTable;  // its table, and the H2 parameter that takes the row id
        int rowIdParameter;
        String[] store;         // STORE name text, kept on execute
        byte[][] longValues;    // the long values of the last row sent; null without long columns
        int readOffset;
        ByteArrayOutputStream longWrite;    // a long bind value being written
        int longBind;
        int inputSize;          // the largest reply the driver takes on this cursor
        Reply compiled;         // a compile reply held back with 1301 until function 52
        String generatedKey = "";

        void close() throws SQLException {
            if (statement != null) {
                statement.close();
            }
            statement = null;
            columns = new Column[0];
            rows = null;
            pending = null;
            rowIdTable = currentOf = currentOfTable = null;
            rowIdParameter = 0;
            store = null;
            longValues = null;
            longWrite = null;
            compiled = null;
        }
    }

    private final StandInServer server;
    private final Socket socket;
    private final Map<Integer, Cursor> cursors = new HashMap<>();
    private Connection h2;
    private Map<String, String> storedCommands;
    private int sessionCursor;
    private int lastCursor;

    Session(StandInServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try (Socket s = socket) {
            s.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            while (true) {
                int lo = in.read();
                int hi = in.read();
                if (hi < 0) {
                    break;
                }
                byte[] body = new byte[lo | hi << 8];
                in.readFully(body);
                // each reply goes out in one write
                out.write(answer(ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)).frame());
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            disconnect();
        }
    }

    private Reply answer(ByteBuffer request) {
        int cursorNumber = request.getShort() & 0xFFFF;
        request.getShort();             // checksum
        int function = request.get() & 0xFF;
        request.getShort();             // filler, session number
        request.get();                  // flags
        try {
            if (function == CONNECT) {
                return connect(request);
            }
            Cursor c = cursors.get(cursorNumber);
            if (c == null) {
                return Reply.error(UNEXPECTED);
            }
            return switch (function) {
                case CLOSE -> close(cursorNumber, c);
                case COMPILE -> compile(c, text(request));
                case RETRIEVE -> retrieve(c, text(request));
                case EXECUTE -> execute(c, request);
                case FETCH -> rows(c, Reply.ok().u16(FETCH_DATA).u16(0).u16(c.columns.length), true);
                case COMPILED_RESULTS -> c.compiled != null ? c.compiled : Reply.error(UNEXPECTED);
                case COMMIT -> {
                    h2.commit();
                    yield Reply.ok();
                }
                case ROLLBACK -> {
                    h2.rollback();
                    yield Reply.ok();
                }
                case WRITE_LONG -> writeLong(c, request);
                case READ_LONG -> readLong(c, request.get() & 0xFF);
                case END_LONG -> endLong(c);
                case SET_PARAMETER -> setParameter(request);
                case GET_PARAMETER -> getParameter(c, request);
                case CURSOR_NAME -> {
                    c.name = text(request).toUpperCase(Locale.ROOT);
                    yield Reply.ok();
                }
                case IN_SIZE -> {
                    c.inputSize = request.getShort() & 0xFFFF;
                    yield Reply.ok();
                }
                case ISOLATION, LOCK_TIMEOUT, OUT_SIZE -> Reply.ok();
                default -> Reply.error(NOT_SUPPORTED);
            };
        } catch (SQLException e) {
            return Reply.error(errorCode(e));
        } catch (RuntimeException e) {
            return Reply.error(UNEXPECTED);
        }
    }

    /** A log-in (flag 0) or another cursor on the same session (flag 1): both carry db/user/password. */
    private Reply connect(ByteBuffer request) throws SQLException {
        int inputSize = request.getShort(request.position() + 8) & 0xFFFF;
        request.position(request.position() + 312);     // the client's connect block; only its input size is needed
        String[] login = text(request).split("/", 3);
        if (login.length < 3 || !login[0].matches("\\w{1,16}")) {
            return Reply.error(INVALID_DATABASE);
        }
        if (!login[1].equalsIgnoreCase(server.user)) {
            return Reply.error(INVALID_USER);
        }
        if (!server.password.equals(decodePassword(login[2]))) {
            return Reply.error(INVALID_PASSWORD);
        }
        if (h2 == null) {
            h2 = server.open(login[0]);
            String schema = login[1].toUpperCase(Locale.ROOT);
            try (Statement s = h2.createStatement()) {
                s.execute("CREATE SCHEMA IF NOT EXISTS " + Column.quote(schema));
            }
            h2.setSchema(schema);
            storedCommands = server.storedCommands(login[0]);
        }
        int number = ++lastCursor;
        Cursor c = new Cursor();
        c.inputSize = inputSize;
        cursors.put(number, c);
        if (sessionCursor == 0) {
            sessionCursor = number;
        }
        Reply r = Reply.ok().u32(0).u32(VERSION).u16(0).u16(number).zeros(6).u16(1).u32(0).u16(0).u16(440);
        // the system attributes: names must hold a NUL inside their fields
        r.u32(0).u16(0).u16(0).bytes(field(login[0], 64)).bytes(field(SERVER_NAME, 64));
        return r.zeros(128 + 128 + 10 + 2).u16(0).u16(0).u16(0).u8('/').u8(0);
    }

    /** The driver sends the password as the hex digits of its UTF-8 bytes. */
    private static String decodePassword(String hex) {
        try {
            return new String(HexFormat.of().parseHex(hex), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Reply close(int number, Cursor c) throws SQLException {
        if (number == sessionCursor) {
            disconnect();
        } else {
            cursors.remove(number);
            c.close();
        }
        return Reply.ok().u16(0);
    }

    private void disconnect() {
        cursors.clear();
        sessionCursor = 0;
        if (h2 != null) {
            try {
                h2.rollback();
                h2.close();
            } catch (SQLException e) {
                // the connection is dropped either way
            }
            h2 = null;
        }
    }

    /** Describes the statement without running it: its type, bind count and select list. */
    private Reply compile(Cursor c, String sql) throws SQLException {
        c.close();
        int kind = statementType(sql);
        String cursorName = "";
        Matcher m = STORE.matcher(sql);
        if (m.matches()) {
            c.store = new String[] {m.group(1).toUpperCase(Locale.ROOT), m.group(2)};
            return compileReply(0, 0, 0, cursorName, 0);
        }
        String h2sql = h2Sql(sql);
        m = CURRENT_OF.matcher(h2sql);
        boolean forUpdate = kind == 1 && FOR_UPDATE.matcher(sql).matches();
        if (forUpdate) {
            // H2 is asked for the row id first; it goes into each row's rid, not into a column
            h2sql = h2sql.replaceFirst("(?i)^\\s*SELECT\\s", "SELECT _ROWID_, ");
        } else if ((kind == 4 || kind == 5) && m.find()) {
            cursorName = m.group(1).toUpperCase(Locale.ROOT);
            Cursor named = named(cursorName);
            if (named == null) {
                return Reply.error(INVALID_CURSOR_NAME);
            }
            if (named.rowIdTable == null) {
                return Reply.error(NOT_FOR_UPDATE);
            }
            // the row id is bound after the numbered binds; qualified, so that it only matches that table
            c.rowIdParameter = highestBind(h2sql) + 1;
            h2sql = h2sql.substring(0, m.start()) + "WHERE " + named.rowIdTable + "._ROWID_ = ?" + c.rowIdParameter
                    + h2sql.substring(m.end());
            c.currentOf = cursorName;
            c.currentOfTable = named.rowIdTable;
        }
        c.statement = h2.prepareStatement(h2sql,
                kind == 2 ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS);
        ParameterMetaData pm = c.statement.getParameterMetaData();
        c.binaryParameter = new boolean[pm.getParameterCount()];
        for (int i = 0; i < c.binaryParameter.length; i++) {
            int type = pm.getParameterType(i + 1);
            c.binaryParameter[i] = type == Types.BINARY || type == Types.VARBINARY
                    || type == Types.LONGVARBINARY || type == Types.BLOB;
            // NULL until bound: a zero-length long bind sends no value at all
            c.statement.setNull(i + 1, Types.NULL);
        }
        ResultSetMetaData md = c.statement.getMetaData();
        if (md != null) {
            int skip = 0;
            if (forUpdate) {
                c.rowIdTable = Column.quote(md.getSchemaName(1)) + "." + Column.quote(md.getTableName(1));
                skip = 1;
            }
            c.columns = new Column[md.getColumnCount() - skip];
            for (int i = 0; i < c.columns.length; i++) {
                c.columns[i] = new Column(md, i + 1 + skip);
                if (c.columns[i].isLong()) {
                    c.longValues = new byte[c.columns.length][];
                }
            }
        }
        int n = c.columns.length;
        // flag 0x01: an updatable SELECT ... FOR UPDATE; 0x08: schema, table and column names follow the texts
        Reply r = compileReply(kind, c.binaryParameter.length, n, cursorName,
                (c.rowIdTable != null ? 0x01 : 0) | (n > 0 ? 0x08 : 0));
        // each select info points at its header; the texts follow the records with no gaps, labels empty
        int text = r.bodySize() + 16 * n;
        for (Column col : c.columns) {
            r.u16(text).u16(text + col.header.length).u16(col.size).u16(col.size).u8(col.precision).u8(col.scale)
                    .u8(col.header.length).u8(0).u8(col.fetchType).u8(col.externalType).u16(0);
            text += col.header.length;
        }
        for (Column col : c.columns) {
            r.bytes(col.header);
        }
        for (Column col : c.columns) {
            boolean inTable = !col.table.isEmpty();
            qualifier(r, inTable ? col.schema : "");
            qualifier(r, inTable ? col.table : "");
            qualifier(r, inTable ? col.name : "");
        }
        if (r.bodySize() > c.inputSize) {
            c.compiled = r;
            return Reply.error(INPUT_OVERFLOW);
        }
        return r;
    }

    /** The compile reply up to its select infos; a CURRENT OF cursor name counts one named bind. */
    private static Reply compileReply(int type, int binds, int columns, String cursorName, int flags) {
        return Reply.ok().u8(type).u16(binds).u16(columns).bytes(field(cursorName, 144)).u8(cursorName.length())
                .u8(flags).u16(columns).u16(0).u16(cursorName.isEmpty() ? 0 : 1).u16(184).zeros(1 + 24);
    }

    /** Function 8: compiles the command stored under this name. */
    private Reply retrieve(Cursor c, String name) throws SQLException {
        String sql = storedCommands.get(name.trim().toUpperCase(Locale.ROOT));
        return sql == null ? Reply.error(NO_STORED_COMMAND) : compile(c, sql);
    }

    private Cursor named(String name) {
        for (Cursor c : cursors.values()) {
            if (name.equals(c.name)) {
                return c;
            }
        }
        return null;
    }

    /** The driver counts a terminator it does not read, so the length is one more than the bytes. */
    private static void qualifier(Reply r, String name) {
        byte[] b = name.getBytes(StandardCharsets.UTF_8);
        if (b.length == 0 || b.length > 126) {
            r.u8(0);
        } else {
            r.u8(b.length + 1).bytes(b);
        }
    }

    private Reply execute(Cursor c, ByteBuffer request) throws SQLException {
        if (c.store != null) {
            storedCommands.put(c.store[0], c.store[1]);
            return Reply.ok().u16(TERMINATOR).u16(0).u32(0);
        }
        if (c.statement == null) {
            return Reply.error(UNEXPECTED);
        }
        if (c.currentOf != null) {
            // the named cursor may have been compiled again since
            Cursor named = named(c.currentOf);
            if (named == null || !c.currentOfTable.equals(named.rowIdTable)) {
                return Reply.error(NOT_FOR_UPDATE);
            }
        }
        request.getInt();               // current-of-cursor flag and filler
        while (request.remaining() >= 12) {
            boolean byNumber = request.get() == 1;
            int number = request.getShort() & 0xFFFF;
            request.get();
            String name = null;
            if (!byNumber) {
                byte[] b = new byte[number];
                request.get(b);
                name = new String(b, StandardCharsets.US_ASCII);
            }
            int length = request.getShort() & 0xFFFF;
            request.get();              // data type: text or bytes, told apart by the parameter's type
            boolean isNull = request.get() == 1;
            request.getInt();           // character set and filler
            byte[] data = new byte[isNull ? 0 : length];
            request.get(data);
            if (!byNumber) {
                if (name.equals(ROW_ID_BIND) && c.rowIdParameter > 0) {
                    c.statement.setLong(c.rowIdParameter, rowId(data));
                }
                continue;
            }
            bind(c, number, isNull ? null : data);
        }
        c.rows = null;
        c.pending = null;
        c.rowNumber = 0;
        c.generatedKey = "";
        Reply r = Reply.ok().u16(TERMINATOR).u16(0);
        if (c.columns.length == 0) {
            int count = c.statement.executeUpdate();
            try (ResultSet keys = c.statement.getGeneratedKeys()) {
                while (keys.next()) {
                    c.generatedKey = keys.getString(1);
                }
            }
            return r.u32(count);
        }
        c.rows = c.statement.executeQuery();
        return rows(c, r.u32(0).u16(FETCH_DATA).u16(0).u16(c.columns.length), false);
    }

    private static void bind(Cursor c, int number, byte[] data) throws SQLException {
        if (data == null) {
            c.statement.setNull(number + 1, Types.NULL);
        } else if (c.binaryParameter[number]) {
            c.statement.setBytes(number + 1, data);
        } else {
            c.statement.setString(number + 1, new String(data, StandardCharsets.UTF_8));
        }
    }

    /**
     * Adds as many rows as fit in the cursor's input size, then a row flag: 0 when more rows wait,
     * 1 at the end. A fetch whose first row does not fit answers 1310, and the driver asks again
     * with a larger input size.
     */
    private Reply rows(Cursor c, Reply r, boolean fetch) throws SQLException {
        int limit = Math.min(c.inputSize, Reply.MAX_BODY);
        int count = 0;
        while (true) {
            // the driver asks for long values by column only, so they belong to the last row sent
            if (count > 0 && c.longValues != null) {
                return r.u32(0);
            }
            if (c.pending == null) {
                if (c.rows == null || !c.rows.next()) {
                    c.rows = null;
                    return r.u32(1);
                }
                c.pending = row(c);
            }
            if (r.bodySize() + c.pending.length + 4 > limit && (count > 0 || limit < Reply.MAX_BODY)) {
                return count == 0 && fetch ? Reply.error(ROW_TOO_BIG) : r.u32(0);
            }
            r.bytes(c.pending);
            c.pending = null;
            count++;
        }
    }

    private byte[] row(Cursor c) throws SQLException {
        Reply row = new Reply();
        // row flag "a row follows", then a 20-byte row id: H2's _ROWID_ for FOR UPDATE, else the position
        int skip = c.rowIdTable != null ? 1 : 0;
        long id = skip == 1 ? c.rows.getLong(1) : ++c.rowNumber;
        row.u32(0).zeros(4).u32((int) id).u32((int) (id >>> 32)).zeros(8);
        c.readOffset = 0;
        for (int i = 0; i < c.columns.length; i++) {
            byte[] v = c.columns[i].encode(c.rows, i + 1 + skip);
            if (c.columns[i].isLong()) {
                c.longValues[i] = v;
                v = v == null ? null : new byte[0];
            }
            row.u16(v == null ? 0 : v.length).u8(c.columns[i].fetchType).u8(v == null ? 1 : 0);
            if (v != null) {
                row.bytes(v);
            }
        }
        return row.body();
    }

    /** A piece of a long bind value; the first names the bind and carries a bind data record. */
    private Reply writeLong(Cursor c, ByteBuffer request) {
        if (c.longWrite == null) {
            request.get();
            c.longBind = request.getShort() & 0xFFFF;
            request.position(request.position() + 1 + 8);
            c.longWrite = new ByteArrayOutputStream();
        }
        c.longWrite.write(request.array(), request.position(), request.remaining());
        return Reply.ok();
    }

    /** The next piece of a long value of the last row sent; an empty reply ends it. */
    private Reply readLong(Cursor c, int column) {
        byte[] v = c.longValues == null || column < 1 || column > c.longValues.length
                ? null : c.longValues[column - 1];
        int n = v == null ? 0 : Math.min(v.length - c.readOffset, Reply.MAX_BODY - 24);
        Reply r = Reply.ok();
        if (n > 0) {
            r.bytes(Arrays.copyOfRange(v, c.readOffset, c.readOffset + n));
            c.readOffset += n;
        }
        return r;
    }

    /** Ends a long write, binding the value, or a long read, which may then start over. */
    private Reply endLong(Cursor c) throws SQLException {
        if (c.longWrite != null) {
            byte[] value = c.longWrite.toByteArray();
            c.longWrite = null;
            bind(c, c.longBind, value);
        }
        c.readOffset = 0;
        return Reply.ok();
    }

    private Reply setParameter(ByteBuffer request) throws SQLException {
        int code = request.getShort() & 0xFFFF;
        int length = request.getShort() & 0xFFFF;
        if (code == AUTOCOMMIT && length == 4) {
            h2.setAutoCommit(request.getInt() != 0);
        }
        return Reply.ok();
    }

    private Reply getParameter(Cursor c, ByteBuffer request) {
        // the driver needs a version with two dots, 11.5 or later, to send its binds as UTF-8
        String value = switch (request.getShort() & 0xFFFF) {
            case SERVER_VERSION -> "11.5.0";
            case GENERATED_KEY -> c.generatedKey;
            default -> "";
        };
        return Reply.ok().u16(value.length()).bytes(value.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Turns the driver's :n binds outside quotes into H2's ?n, its @NAME functions into H2's NAME,
     * and the long types LONG VARCHAR and LONG (VAR)BINARY into H2's CLOB and BLOB.
     */
    static String h2Sql(String sql) {
        StringBuilder out = new StringBuilder(sql.length());
        char quote = 0;
        for (int i = 0; i < sql.length(); i++) {
            char ch = sql.charAt(i);
            if (quote != 0) {
                if (ch == quote) {
                    quote = 0;
                }
            } else if (ch == '\'' || ch == '"') {
                quote = ch;
            } else if (ch == ':' && i + 1 < sql.length() && Character.isDigit(sql.charAt(i + 1))) {
                ch = '?';
            } else if (ch == '@' && i + 1 < sql.length() && Character.isLetter(sql.charAt(i + 1))) {
                continue;
            } else if (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1))) {
                Matcher m = LONG_TYPE.matcher(sql).region(i, sql.length());
                if (m.lookingAt()) {
                    out.append(m.group(1).equalsIgnoreCase("VARCHAR") ? "CLOB" : "BLOB");
                    i = m.end() - 1;
                    continue;
                }
            }
            out.append(ch);
        }
        return out.toString();
    }

    /** The row id the driver binds as "D W R": each rid byte as two letters 'A' + nibble. */
    private static long rowId(byte[] letters) {
        ByteBuffer rid = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i + 1 < letters.length && rid.hasRemaining(); i += 2) {
            rid.put((byte) ((letters[i] - 'A') << 4 | (letters[i + 1] - 'A')));
        }
        return rid.getLong(4);
    }

    /** The highest ?n outside quotes in H2's text. */
    private static int highestBind(String sql) {
        int highest = 0;
        char quote = 0;
        for (int i = 0; i < sql.length(); i++) {
            char ch = sql.charAt(i);
            if (quote != 0) {
                if (ch == quote) {
                    quote = 0;
                }
            } else if (ch == '\'' || ch == '"') {
                quote = ch;
            } else if (ch == '?') {
                int j = i + 1;
                while (j < sql.length() && Character.isDigit(sql.charAt(j))) {
                    j++;
                }
                if (j > i + 1) {
                    highest = Math.max(highest, Integer.parseInt(sql.substring(i + 1, j)));
                }
            }
        }
        return highest;
    }

    private static int statementType(String sql) {
        String[] words = sql.trim().toUpperCase(Locale.ROOT).split("\\s+", 3);
        String object = words.length > 1 ? words[1] : "";
        return switch (words[0]) {
            case "SELECT" -> 1;
            case "INSERT" -> 2;
            case "UPDATE" -> 4;
            case "DELETE" -> 5;
            case "COMMIT" -> 9;
            case "ROLLBACK" -> 10;
            case "CREATE" -> object.equals("TABLE") ? 3 : object.equals("INDEX") ? 6 : object.equals("VIEW") ? 29 : 0;
            case "DROP" -> object.equals("TABLE") ? 8 : object.equals("INDEX") ? 7 : object.equals("VIEW") ? 30 : 0;
            default -> 0;
        };
    }

    private static int errorCode(SQLException e) {
        return switch (e.getErrorCode()) {
            case ErrorCode.TABLE_OR_VIEW_NOT_FOUND_1, ErrorCode.TABLE_OR_VIEW_NOT_FOUND_WITH_CANDIDATES_2,
                    ErrorCode.TABLE_OR_VIEW_NOT_FOUND_DATABASE_EMPTY_1 -> TABLE_NOT_FOUND;
            case ErrorCode.COLUMN_NOT_FOUND_1 -> NOT_A_COLUMN;
            case ErrorCode.SYNTAX_ERROR_1, ErrorCode.SYNTAX_ERROR_2 -> INVALID_STATEMENT;
            case ErrorCode.DUPLICATE_KEY_1 -> DUPLICATE_KEY;
            default -> UNEXPECTED;
        };
    }

    private static String text(ByteBuffer request) {
        return new String(request.array(), request.position(), request.remaining(), StandardCharsets.UTF_8);
    }

    private static byte[] field(String s, int width) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        return Arrays.copyOf(b, width);
    }
}
