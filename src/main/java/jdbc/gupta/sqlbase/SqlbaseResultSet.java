/*
 * Wraps the rows of a Gupta SQLBase cursor as a forward-only, read-only java.sql.ResultSet. The
 * constructor takes the SqlbaseResult from the cursor, builds a table from column names to indexes
 * and copies the statement's row limit. next() advances the result one row at a time and stops at
 * end of data or at that limit. The getters ask the result for a column value, mostly as text that
 * they then parse, and record the column in last_read so wasNull can ask the result about that
 * same column. Metadata is built on first use and cached, while scrolling, updating and most newer
 * JDBC methods throw "Unsupported method".
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;
import java.net.URL;
import java.sql.Date;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Column indexes given to the getters are 1-based and go straight to the SqlbaseResult; the
 * name-based overloads turn a name into that index through findColumn first. Only next() is
 * synchronized on this instance; the getters, getMetaData and close are not.
 */
public class SqlbaseResultSet implements java.sql.ResultSet {

    // Communications
    private SqlbaseConnection connection;
    /**
     * The statement that produced this result set; it gives the row limit once, at construction,
     * and answers getType, getConcurrency and getStatement.
     */
    private SqlbaseStatement statemt;
    /**
     * Gives the column descriptors, the cursor name and the SqlbaseResult, and is handed on to the
     * metadata object.
     */
    private SqlbaseCursor cursor = null;
    /**
     * Row data for the current fetch; close() sets it to null, so every read and every call to
     * next() must happen before close.
     */
    private SqlbaseResult result = null;
    /**
     * Status of the last fetchNext call, checked against SqlbaseConstant.EOF in next().
     */
    private short funcret = 0;

    // Diagnostics
    private SQLWarning warnings = null;
    protected static Object warningLock = new Object();


    // Find methods
    private ResultSetMetaData meta;
    /**
     * Maps upper-cased column headers, and the part after the first dot of qualified headers, to
     * 1-based Integer column indexes.
     */
    private Hashtable columnNameTable = null;
    /**
     * Scratch holder reused while the name table is built; afterwards it still refers to the last
     * column's descriptor.
     */
    private SqlbaseColumnDescriptor columnDesc = null;

    // Other
    private int last_read = -1;
    /**
     * Row limit copied from the statement; next() checks it only when it is positive, so 0 means
     * no limit.
     */
    private int max_rows = 0;
    /**
     * Rows handed out so far by next() that returned true; it is compared with max_rows before
     * each fetch.
     */
    private int fetchCnt = 0;
    private boolean wasLongVarCharNull = false;

    /**
     * Takes the result from the cursor, builds the name lookup table from the cursor's descriptors
     * and copies the statement's max-rows setting. Because the limit is copied as an int, changing
     * it on the statement later has no effect on this result set.
     */
    public SqlbaseResultSet(SqlbaseCursor cursor, SqlbaseConnection conn, SqlbaseStatement statement)
        throws SQLException {
        connection = conn;
        statemt = statement;
        this.cursor = cursor;
        try {
            // A failure here leaves result null and is rethrown as an SQLException that carries
            // the driver exception's text.
            result = this.cursor.getResult();
        } catch (SqlbaseException e) {
            result = null;
            throw new SQLException("SqlbaseResultSet(): " + e.toString());
        }

        // Built eagerly, so findColumn needs no further calls to the cursor.
        createColumnNames();

        max_rows = statemt.getMaxRows();
        fetchCnt = 0;
    }

    /**
     * Walks the select items 1..cnt and registers each header in columnNameTable; any descriptor
     * failure stops the whole build with an SQLException. Example: headers "EMP.NAME" and "ID"
     * give EMP.NAME→1, NAME→1 and ID→2. Hashtable.put replaces an existing key, so when two
     * columns share a name, or one column's unqualified part equals another header, the column
     * with the higher index wins.
     */
    private void createColumnNames() throws SQLException {
        columnNameTable = new Hashtable();

        // With zero select items the table stays empty, and every findColumn call then throws.
        short cnt = cursor.getNumberOfSelectItem();
        for (int i = 0; i < cnt; i++) {
            try {
                columnDesc = cursor.getColumnDescriptor(i + 1);
            } catch (SqlbaseException e) {
                throw new SQLException(e.toString());
            }

            // Stored 1-based to match the index the getters take.
            Integer col_num = new Integer(i + 1);
            // Upper-cased so lookups ignore case; findColumn upper-cases the requested name the
            // same way.
            String col_name = columnDesc.getColumnHeader().toUpperCase();
            columnNameTable.put(col_name, col_num);

            // For a qualified column name, also register
            // the part after the dot in the lookup table

            int nm_start = col_name.indexOf('.');
            // Only the first dot counts: a header "A.B.C" also registers "B.C", but not "C".
            if (nm_start != -1)
                columnNameTable.put(col_name.substring(nm_start + 1), col_num);
        }
    }

    // JDBC methods ------------------------------------------------
    public synchronized boolean next() throws SQLException {
        // Checked before fetching, so no extra row is pulled once the limit is reached. Example:
        // with max_rows 10, the eleventh call returns false without calling fetchNext.
        if ((max_rows > 0) && (fetchCnt >= max_rows))
            return false;

        try {
            funcret = result.fetchNext();
        } catch (SqlbaseException e) {
            throw new SQLException("next(): " + e.toString());
        }

        // SQLException(funcret) has no new: it calls the helper method near the end of this class,
        // which builds the exception from the error text for this code. Codes above EOF count as
        // errors, EOF itself means no more rows.
        if (funcret > SqlbaseConstant.EOF)
            throw SQLException(funcret);

        // At end of data fetchCnt is left unchanged, and false is returned on every later call as
        // long as fetchNext keeps reporting EOF.
        if (funcret == SqlbaseConstant.EOF)
            return false;

        // Counts only rows actually delivered, so an error or EOF never uses up the max_rows
        // budget.
        fetchCnt++;

        return true;
    }

    /**
     * Answers for the column in last_read, so it reflects only the most recent getter call. Before
     * any getter it passes -1 to the result.
     */
    public boolean wasNull() throws SQLException {
        return result.wasNull(last_read);
    }

    /**
     * Metadata is loaded first because the fallback below needs the column type. If
     * result.getString fails with exactly the message "unknown data type!" and the column is
     * LONGVARCHAR, the value is read in pieces and joined. Any other message is rethrown with only
     * its text.
     */
    public String getString(int column) throws SQLException {
        if (meta == null) {
            meta = getMetaData();
        }

        String ret = null;

        try {
            ret = result.getString(column);
        } catch (SqlbaseException e) {
            // Exact text match: a driver message worded any other way takes the rethrow branch.
            if (e.getMessage().equals("unknown data type!")) {
                if (meta.getColumnType(column) == Types.LONGVARCHAR) {

                    // Read the long column chunk by chunk and
                    // join the pieces into one string.

                    StringBuffer sb = new StringBuffer(0);
                    sb.setLength(0);
                    byte[] ba = null;

                    // getLongVarChar is called until it returns null, and each piece is decoded
                    // with the platform default charset by new String(byte[]). Example: pieces
                    // "ab", "cd", then null give "abcd".
                    while (true) {
                        ba = result.getLongVarChar(column);
                        if (ba == null)
                            break;
                        ret = new String(ba);
                        sb.append(ret);
                    }
                    ret = sb.toString();
                }
            } else {
                throw new SQLException(e.getMessage());
            }
        }
        // Set after the read so wasNull asks about this column and not about one read earlier.
        last_read = column;

        // A null column gives null even if the chunk loop gathered text.
        if (wasNull())
            return null;
        else
            return ret;
    }

    /**
     * Reads the value as text and parses it with Byte.valueOf: "12" gives 12, while "300" or "1.5"
     * raise NumberFormatException, rethrown as SQLException. A null column gives 0.
     */
    public byte getByte(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException e) {
            throw new SQLException("getByte: " + e.getMessage());

        }
        last_read = column;

        if (wasNull())
            return 0;
        try {
            return Byte.valueOf(str).byteValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }
    }

    /**
     * A null column gives false; otherwise only the exact text "1" gives true.
     */
    public boolean getBoolean(int column) throws SQLException {
        String str = null;
        boolean ret;

        try {
            str = result.getString(column);
        } catch (SqlbaseException e) {
            throw new SQLException("getBoolean: " + e.getMessage());
        }
        last_read = column;

        if (wasNull())
            return false;
        // String compare, not numeric: "true", "01", " 1" and "2" all give false.
        if (str.compareTo("1") == 0)
            ret = true;
        else
            ret = false;

        return ret;
    }

    /**
     * Short.valueOf accepts -32768..32767; text outside that range or with a decimal point ends in
     * SQLException. A null column gives 0.
     */
    public short getShort(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getShort: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return 0;

        short ret;
        try {
            ret = Short.valueOf(str).shortValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }

    /**
     * Integer.valueOf parses the text, so "2147483648" or "3.0" fail with SQLException. A null
     * column gives 0, which callers tell apart from a real zero only through wasNull.
     */
    public int getInt(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getInt: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return 0;

        int ret;
        try {
            ret = Integer.valueOf(str).intValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }

    /**
     * Same text parsing as getInt, with Long.valueOf's 64-bit range; a null column gives 0.
     */
    public long getLong(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getLong: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return 0l;

        long ret;
        try {
            ret = Long.valueOf(str).longValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }

    /**
     * Float.valueOf also accepts forms such as "1e3" or "NaN"; a null column gives 0.0.
     */
    public float getFloat(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getFloat: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return 0.0F;

        float ret;
        try {
            ret = Float.valueOf(str).floatValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }


    /**
     * Double.valueOf parses the text as a double; a null column gives 0.0.
     */
    public double getDouble(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getDouble: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return 0.0d;

        double ret;
        try {
            ret = Double.valueOf(str).doubleValue();
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }

    /**
     * Raw bytes come straight from the result with no text step; a null column gives null instead
     * of an empty array.
     */
    public byte[] getBytes(int column) throws SQLException {
        byte[] ret = null;

        try {
            ret = result.getBytes(column);
        } catch (SqlbaseException e) {
            throw new SQLException("getBytes: " + e.getMessage());
        }

        last_read = column;
        if (wasNull())
            return null;
        else {
            return ret;
        }
    }

    /**
     * The date conversion is done by SqlbaseResult; this method only wraps errors and maps a null
     * column to null.
     */
    public java.sql.Date getDate(int column) throws SQLException {
        java.sql.Date ret = null;

        try {
            ret = result.getDate(column);
        } catch (SqlbaseException e) {
            throw new SQLException("getDate(): " + e.toString());
        }

        last_read = column;

        if (wasNull())
            return null;
        return ret;
    }

    /**
     * Same pattern as getDate: the result does the time conversion, and a null column gives null.
     */
    public java.sql.Time getTime(int column) throws SQLException {
        java.sql.Time ret = null;

        try {
            ret = result.getTime(column);
        } catch (SqlbaseException e) {
            throw new SQLException("getTime(): " + e.toString());
        }

        last_read = column;

        if (wasNull())
            return null;
        return ret;
    }

    /**
     * Same pattern as getDate for timestamps; a null column gives null.
     */
    public java.sql.Timestamp getTimestamp(int column) throws SQLException {
        java.sql.Timestamp ret = null;

        try {
            ret = result.getTimestamp(column);
        } catch (SqlbaseException e) {
            throw new SQLException("Timestamp(): " + e.toString());
        }

        last_read = column;

        if (wasNull())
            return null;

        return ret;
    }

    /**
     * Hands back the same bytes as getBinaryStream, with no charset conversion.
     */
    public InputStream getAsciiStream(int column) throws SQLException {
        return getBinaryStream(column);
    }

    /**
     * Always throws with the "feature not supported!" text, whatever the column.
     */
    public InputStream getUnicodeStream(int column) throws SQLException {
        throw new SQLException(errNotSupported);
    }

    /**
     * Reads the whole column into memory first, starting from a 1024-byte buffer, and only then
     * wraps the bytes in a ByteArrayInputStream. Large values are therefore fully held in the heap
     * before the caller reads any of them.
     */
    public InputStream getBinaryStream(int column) throws SQLException {
        SqlbaseByteArrayOutputStream str = new SqlbaseByteArrayOutputStream(1024);

        boolean loop = true;
        try {
            // Clear the null flag before reading the stream
            result.wasNull = false;
            // Each call passes the same buffer, and reading goes on while the call returns true.
            while (loop)
                loop = result.getLongVarChar(column, str);
        } catch (SqlbaseException e) {
            throw new SQLException("getBinaryStream(): " + e.getMessage());
        }
        last_read = column;
        // A null column gives a null stream, not an empty one.
        if (wasNull())
            return null;
        else
            return new ByteArrayInputStream(str.toByteArray());
    }

    /**
     * Drops only the result and the name table; cursor, statement and cached metadata are kept.
     * After this, next(), the getters and findColumn use these null fields, so all reading must
     * end before close.
     */
    public void close() throws SQLException {
        result = null;
        columnNameTable = null;
    }

    public String getCursorName() throws SQLException {
        // Returns the text form of whatever the cursor reports as its name.
        return cursor.getNameOfCursor().toString();
    }

    /**
     * Built once and cached in meta; getString and getBigDecimal(int) also fill this cache through
     * this method.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        if (meta == null) {
            meta = new SqlbaseResultSetMetaData(this, connection, cursor, result);
        }

        return meta;
    }

    /**
     * Picks the typed getter for a JDBC type code and boxes its result. Character types give
     * String, DECIMAL/NUMERIC give BigDecimal at the column scale, REAL gives Float, FLOAT/DOUBLE
     * give Double, binary types and BLOB give byte[]. Example: TINYINT with stored value 65
     * becomes Character 'A' through the (char) cast, not a Byte.
     */
    private Object getObject(int column, int type) throws SQLException {
        int value;
        long longValue;
        switch (type) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.CLOB:
                return getString(column);
            case Types.NUMERIC:
            case Types.DECIMAL:
                return getBigDecimal(column);
            case Types.BIT:
                // No wasNull check here: a null BIT column comes back as Boolean false, because
                // getBoolean maps null to false.
                return new Boolean(getBoolean(column));
            case Types.TINYINT:
                {
                    value = getInt(column);
                    // The primitive getters return 0 for null, so wasNull must be asked right
                    // after the read to return null instead of a boxed zero.
                    if (wasNull())
                        return null;
                    else
                        return new Character((char) value);
                }
            case Types.SMALLINT:
                {
                    // SMALLINT is read as a short but returned widened to Integer.
                    short shortValue = getShort(column);
                    if (wasNull())
                        return null;
                    else
                        return new Integer(shortValue);
                }
            case Types.INTEGER:
                {
                    value = getInt(column);
                    if (wasNull())
                        return null;
                    else
                        return new Integer(value);
                }
            case Types.BIGINT:
                {
                    longValue = getLong(column);
                    if (wasNull())
                        return null;
                    else {
                        return new Long(longValue);
                    }
                }
            case Types.REAL:
                {
                    float floatValue = getFloat(column);
                    if (wasNull())
                        return null;
                    else
                        return new Float(floatValue);
                }
            case Types.FLOAT:
            case Types.DOUBLE:
                {
                    double doubleValue = getDouble(column);
                    if (wasNull())
                        return null;
                    else
                        return new Double(doubleValue);
                }
            case Types.VARBINARY:
            case Types.BINARY:
            case Types.LONGVARBINARY:
            case Types.BLOB:
                return getBytes(column);
            case Types.DATE:
                return getDate(column);
            case Types.TIME:
                return getTime(column);
            case Types.TIMESTAMP:
                return getTimestamp(column);
            case Types.STRUCT:
            case Types.REF:
            case Types.JAVA_OBJECT:
            case Types.DISTINCT:
            case Types.ARRAY:
            // Structured, reference and unknown type codes return null without reading the column,
            // so last_read and wasNull stay as the previous read left them.
            default:
                return null;
        }
    }

    /**
     * The type comes from the cached metadata, so the object class follows the column's declared
     * type and not the stored text.
     */
    public Object getObject(int column) throws SQLException {
        ResultSetMetaData rsmd = getMetaData();
        int type = rsmd.getColumnType(column);

        return getObject(column, type);
    }

    /**
     * This and the other name-based getters below call findColumn, which throws for an unknown
     * name, and then call the index form.
     */
    public String getString(String column) throws SQLException {
        return getString(findColumn(column));
    }

    public byte getByte(String column) throws SQLException {
        return getByte(findColumn(column));
    }

    public boolean getBoolean(String column) throws SQLException {
        return getBoolean(findColumn(column));
    }

    public short getShort(String column) throws SQLException {
        return getShort(findColumn(column));
    }

    public int getInt(String column) throws SQLException {
        return getInt(findColumn(column));
    }

    public long getLong(String column) throws SQLException {
        return getLong(findColumn(column));
    }

    public float getFloat(String column) throws SQLException {
        return getFloat(findColumn(column));
    }

    /**
     * Parses the text into a BigDecimal and forces the given scale with ROUND_HALF_UP. Example:
     * "2.345" at scale 2 gives 2.35, and "-2.345" gives -2.35, since half-up rounds away from
     * zero. A null column gives null.
     */
    public BigDecimal getBigDecimal(int column, int scale) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getBigDecimal: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return null;

        BigDecimal ret;
        try {
            ret = new BigDecimal(str).setScale(scale, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }


    /**
     * Name form of the scaled BigDecimal getter.
     */
    public BigDecimal getBigDecimal(String column, int scale) throws SQLException {
        return getBigDecimal(findColumn(column), scale);
    }

    public double getDouble(String column) throws SQLException {
        return getDouble(findColumn(column));
    }

    public byte[] getBytes(String column) throws SQLException {
        return getBytes(findColumn(column));
    }

    public java.sql.Date getDate(String column) throws SQLException {
        return getDate(findColumn(column));
    }

    public java.sql.Time getTime(String column) throws SQLException {
        return getTime(findColumn(column));
    }

    public java.sql.Timestamp getTimestamp(String column) throws SQLException {
        return getTimestamp(findColumn(column));
    }

    public InputStream getAsciiStream(String column) throws SQLException {
        return getAsciiStream(findColumn(column));
    }

    public InputStream getUnicodeStream(String column) throws SQLException {
        return getUnicodeStream(findColumn(column));
    }

    public InputStream getBinaryStream(String column) throws SQLException {
        return getBinaryStream(findColumn(column));
    }

    private Object getObject(String column, int type) throws SQLException {
        return getObject(findColumn(column), type);
    }

    public Object getObject(String column) throws SQLException {
        return getObject(findColumn(column));
    }

    /**
     * Lookup is case-insensitive because both the stored keys and the requested name are
     * upper-cased. Example: "name" finds a column headed "EMP.NAME" through its unqualified entry.
     */
    public int findColumn(String column) throws SQLException {
        Integer ret = (Integer) columnNameTable.get(column.toUpperCase());
        if (ret != null)
            return ret.intValue();
        else
            throw new SQLException("column name not found!");
    }

    /**
     * Returns the warnings field; in this class only clearWarnings writes it.
     */
    public SQLWarning getWarnings() throws SQLException {
        return warnings;
    }

    public void clearWarnings() throws SQLException {
        warnings = null;
    }

    /**
     * Reads the full value as a string and wraps it in a StringReader. Unlike getString, it has no
     * LONGVARCHAR chunk fallback, so an "unknown data type!" failure is rethrown here. A null
     * column gives null.
     */
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        String ret = null;

        try {
            ret = result.getString(columnIndex);
        } catch (SqlbaseException e) {
            throw new SQLException("getCharacterStream: " + e.getMessage());
        }

        last_read = columnIndex;
        if (wasNull())
            return null;
        else
            return new StringReader(ret);
    }

    public Reader getCharacterStream(String columnName) throws SQLException {
        return getCharacterStream(findColumn(columnName));
    }

    /**
     * Parses the text, then forces the column's declared scale only when the metadata says DECIMAL
     * or NUMERIC. Example: with scale 2, "3.14159" gives 3.14 and "1" gives 1.00; for other types
     * the parsed scale is kept.
     */
    public BigDecimal getBigDecimal(int column) throws SQLException {
        String str = null;
        try {
            str = result.getString(column);
        } catch (SqlbaseException se) {
            throw new SQLException("getInt: " + se.getMessage());
        }

        last_read = column;
        if (wasNull())
            return null;

        BigDecimal ret;
        try {
            ret = new BigDecimal(str);

            // Only NumberFormatException is caught here, so an SQLException from the metadata
            // calls passes straight to the caller.
            ResultSetMetaData md = this.getMetaData();
            int type = md.getColumnType(column);
            if ((type == Types.DECIMAL) || (type == Types.NUMERIC)) {
                ret = ret.setScale(md.getScale(column), BigDecimal.ROUND_HALF_UP);
            }
        } catch (NumberFormatException nf) {
            throw new SQLException(nf.getMessage());
        }

        return ret;
    }

    public BigDecimal getBigDecimal(String columnName) throws SQLException {
        return getBigDecimal(findColumn(columnName));
    }

    /**
     * Movement is forward-only through next(); this and the positioning methods below all throw.
     */
    public boolean isBeforeFirst() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean isAfterLast() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean isFirst() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean isLast() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void beforeFirst() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void afterLast() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean first() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean last() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public int getRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean absolute(int row) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean relative(int rows) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean previous() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Fetch direction and fetch size cannot be read or set; each of these calls throws.
     */
    public void setFetchDirection(int direction) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public int getFetchDirection() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setFetchSize(int rows) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public int getFetchSize() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Reports the type the statement was configured with, passed through unchanged.
     */
    public int getType() throws SQLException {
        return statemt.getResultSetType();
    }

    /**
     * Reports the statement's concurrency setting, passed through unchanged.
     */
    public int getConcurrency() throws SQLException {
        return statemt.getResultSetConcurrency();
    }

    /**
     * Row change tracking is unsupported, matching the read-only design.
     */
    public boolean rowUpdated() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean rowInserted() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean rowDeleted() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Every update method, by index or by name, throws; values can only be read.
     */
    public void updateNull(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateByte(int columnIndex, byte x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateShort(int columnIndex, short x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateInt(int columnIndex, int x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateLong(int columnIndex, long x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateFloat(int columnIndex, float x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateDouble(int columnIndex, double x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateString(int columnIndex, String x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateDate(int columnIndex, java.sql.Date x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateTime(int columnIndex, java.sql.Time x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateTimestamp(int columnIndex, java.sql.Timestamp x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateObject(int columnIndex, Object x, int scale) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateObject(int columnIndex, Object x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNull(String columnName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBoolean(String columnName, boolean x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateByte(String columnName, byte x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateShort(String columnName, short x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateInt(String columnName, int x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateLong(String columnName, long x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateFloat(String columnName, float x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateDouble(String columnName, double x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateString(String columnName, String x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBytes(String columnName, byte[] x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateDate(String columnName, java.sql.Date x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateTime(String columnName, java.sql.Time x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateTimestamp(String columnName, java.sql.Timestamp x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(String columnName, java.io.Reader x, int length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateObject(String columnName, Object x, int scale) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateObject(String columnName, Object x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Row insert, update, delete, refresh and the insert-row cursor moves all throw.
     */
    public void insertRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void deleteRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void refreshRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void cancelRowUpdates() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void moveToInsertRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void moveToCurrentRow() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Returns the statement given to the constructor.
     */
    public Statement getStatement() throws SQLException {
        return statemt;
    }

    /**
     * Custom type maps are unsupported; use getObject without a map.
     */
    public Object getObject(int i, java.util.Map map) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Ref getRef(int i) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Copies the column into memory through getBinaryStream and then into a byte array sized by
     * available(), which for a ByteArrayInputStream is the number of bytes left to read. A null
     * column gives null.
     */
    public Blob getBlob(int i) throws SQLException {
        try {
            InputStream is = getBinaryStream(i);
            if (is == null)
                return null;
            else {
                byte[] ba = new byte[is.available()];
                is.read(ba);
                return new SqlbaseBlob(ba);
            }
        } catch (java.io.IOException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Reads the full value with result.getString and wraps it in a SqlbaseClob, with no chunk
     * fallback. A null column gives null.
     */
    public Clob getClob(int i) throws SQLException {
        String ret = null;

        try {
            ret = result.getString(i);
        } catch (SqlbaseException e) {
            throw new SQLException("getClob: " + e.getMessage());
        }

        last_read = i;
        if (wasNull())
            return null;
        return new SqlbaseClob(ret);
    }

    /**
     * Array columns are not supported by index or by name.
     */
    public Array getArray(int i) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Object getObject(String colName, java.util.Map map) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Ref getRef(String colName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Blob getBlob(String colName) throws SQLException {
        return getBlob(findColumn(colName));
    }

    public Clob getClob(String colName) throws SQLException {
        return getClob(findColumn(colName));
    }

    public Array getArray(String colName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Calendar-based date, time and timestamp reads all throw; the overloads without a Calendar
     * use the result's own conversion.
     */
    public java.sql.Date getDate(int columnIndex, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.sql.Date getDate(String columnName, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.sql.Time getTime(int columnIndex, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.sql.Time getTime(String columnName, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.sql.Timestamp getTimestamp(int columnIndex, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.sql.Timestamp getTimestamp(String columnName, java.util.Calendar cal)
        throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * URL reads throw by index and by name.
     */
    public java.net.URL getURL(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public java.net.URL getURL(String columnName) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateRef(int columnIndex, Ref x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateRef(String columnName, Ref x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(String columnName, Blob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(int columnIndex, Clob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(String columnName, Clob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateArray(int columnIndex, Array x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateArray(String columnName, Array x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    // Package helper methods ---------------------------------------------
    protected SQLException SQLException(short errnum) {
        // Named like the exception class, so callers write SQLException(code) without new. The
        // message is the text SqlbaseErrorMessages gives for the code; the single-string
        // constructor leaves SQLState null and the vendor code 0.
        String s = SqlbaseErrorMessages.getErrorText(errnum);
        return new SQLException(s);
    }

    // Private stuff
    private String errNotSupported = "feature not supported!";

    /**
     * Getters that take a target class throw; getObject(int) picks the class from the column type
     * instead.
     */
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * The JDBC 4 stream, Blob and Clob update overloads below also throw, like the older update
     * methods.
     */
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * RowId access and update throw, by index and by name.
     */
    public RowId getRowId(String columnLabel) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public RowId getRowId(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Holdability cannot be queried.
     */
    public int getHoldability() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Throws even after close(), so callers cannot use it to find out whether close has run.
     */
    public boolean isClosed() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * National-character strings, NClob and SQLXML methods all throw.
     */
    public void updateNString(String columnLabel, String value) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNString(int columnIndex, String value) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(int columnIndex, NClob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(String columnLabel, NClob x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public NClob getNClob(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public NClob getNClob(String columnLabel) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public String getNString(String columnLabel) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public String getNString(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    /**
     * Returns this object cast to the requested type when it is an instance of it, such as
     * ResultSet or SqlbaseResultSet. Any other type, for example String, throws.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException("Unsupported method");
    }

    /**
     * Uses the same instance test as unwrap, so it returns true exactly when unwrap would succeed.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
