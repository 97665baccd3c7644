/*
 * Implements JDBC Statement over a single cursor taken from the session. SQL text is compiled on
 * the cursor, then executeCompiled runs it and either wraps that same cursor in a SqlbaseResultSet
 * or records the affected-row count. The constructor fixes result set type and concurrency,
 * raising the connection's isolation for scrollable types, which it allows only while the session
 * has no open cursors. result, updateCnt and moreResult are rewritten on every execution, and the
 * previous result set is closed first. Generated keys are read from a database parameter and
 * returned as a one-column in-memory result set.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

public class SqlbaseStatement implements Statement {

    public static final int DEF_RS_TYPE = ResultSet.TYPE_FORWARD_ONLY;
    public static final int DEF_RS_CONCURRENCY = ResultSet.CONCUR_READ_ONLY;
    protected SqlbaseConnection connection;
    /**
     * Set by the constructor and cleared by close.
     */
    protected SqlbaseCursor cursor = null;
    protected SqlbaseSession session = null;
    /**
     * Column headers built lazily by findBindColumn.
     */
    protected Vector columnNameTable = null;
    protected SqlbaseColumnDescriptor columnDesc = null;
    protected SqlbaseResultSet result;
    /**
     * Last return code from the cursor or session; a positive value is an error number that the
     * SQLException(short) helper turns into a message.
     */
    protected short funcret = 0;
    /**
     * Rows affected by the last execution, or -1 when it produced a result set.
     */
    protected int updateCnt = 0;
    /**
     * True from an execution that produced a result set until executeQuery or getResultSet hands
     * it out.
     */
    protected boolean moreResult = false;

    protected int max_field_size = 0;
    public short cur = 0;

    protected int max_rows = 0;

    /**
     * Starts at 1, and setCursorName resets it to 1.
     */
    private int fetchSize = 1;

    protected int timeout = 0;

    protected SQLWarning warnings = null;

    protected Object warningLock = new Object();

    String parsedString = null;
    String errProcess = "processing bind variable string: ";
    String errOutput = "can't retrieve parsed sql string: ";

    // Type of result set (DEF_RS_TYPE = TYPE_FORWARD_ONLY) by default.
    private int m_rsType = DEF_RS_TYPE;

    // Concurrency mechanism (DEF_RS_CONCURRENCY = CONCUR_READ_ONLY) by default.
    private int m_rsConcurrency = DEF_RS_CONCURRENCY;

    // indicates whether getGeneratedKeys() should return the generated field
    protected boolean returnGeneratedKeys = true;


    /**
     * Leaves connection, session and cursor unset; the execute methods rely on the cursor that the
     * other constructor creates.
     */
    public SqlbaseStatement() {
    }

    /**
     * Takes the connection's current result set type and read-only concurrency.
     */
    public SqlbaseStatement(SqlbaseConnection connection, SqlbaseSession session)
        throws java.sql.SQLException
    {
        this(connection, session, connection.getResultSetType(),
             DEF_RS_CONCURRENCY);
    }

    public SqlbaseStatement(SqlbaseConnection connection, SqlbaseSession session,
                               int rsType, int rsConcurrency)
        throws java.sql.SQLException
    {
        // Any other concurrency is refused before a field is set or the connection is touched.
        if (rsConcurrency != java.sql.ResultSet.CONCUR_READ_ONLY)
        {
            throw new SQLException("Invalid ResultSet concurrency type. Supports only CONCUR_READ_ONLY.");
        }

        this.connection = connection;
        this.session = session;
        m_rsConcurrency = rsConcurrency;
        m_rsType = rsType;

        // Forward-only keeps the connection's current isolation; only the two scrollable types
        // change it.
        int defTransIsol = connection.getTransactionIsolation();
        int newTransIsol = defTransIsol;

        if (m_rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE)
        {
            // 1004 - TYPE_SCROLL_INSENSITIVE
            // Set ISOLATION to 4, stable rows during a transaction.
            newTransIsol = Connection.TRANSACTION_REPEATABLE_READ;
        }
        else if (m_rsType == java.sql.ResultSet.TYPE_SCROLL_SENSITIVE)
        {
            // 1005 - TYPE_SCROLL_SENSITIVE
            // Set ISOLATION to 2, commited rows read through cursor.
            newTransIsol = Connection.TRANSACTION_READ_COMMITTED;
        }

        // The new level is set on the connection, not just this statement. The change is refused
        // while the session reports any open cursor, and open cursors don't matter when no change
        // is needed.
        if (newTransIsol != defTransIsol)
        {
            if (session.getCursorCount() > 0)
            {
                throw new SQLException(
                        "Unable to set the ResultSet type. There already exists an open Statement with "
                      + "different isolation type.");
            }
            else
            {
                connection.setTransactionIsolation(newTransIsol);
            }
        }

        // The cursor is created last, after the isolation checks; SQLException(e) here is the
        // helper method below, not the constructor.
        try {
            cursor = session.createCursor();
        }
        catch (SqlbaseException e) {
            cursor = null;
            throw SQLException(e);
        }
    }


    public ResultSet executeQuery(String sql) throws SQLException
    {
        if (cursor == null)
        {
            throw new SQLException("executeQuery(): instantiation error!");
        }

        funcret = cursor.compile(sql);

        // Only positive codes are errors; zero or negative codes continue.
        if (funcret > 0)
        {
            throw SQLException(funcret);
        }

        // A statement without select items has already been executed by the time the exception
        // below is thrown.
        if (executeCompiled())
        {
            // Clearing the flag means a following getResultSet returns null rather than this same
            // result set.
            moreResult = false;
            return result;
        }
        else
        {
            throw new SQLException("executeQuery(): No result set!");
        }
    }


    public int executeUpdate(String sql) throws SQLException
    {
        // generated keys are returned by default
        returnGeneratedKeys = true;
        funcret = cursor.compile(sql);
        if (funcret > 0)
        {
            throw SQLException(funcret);
        }

        // SQL that produces a result set is executed and its result set opened before the
        // exception is thrown.
        if (executeCompiled())
        {
            throw SQLException("Unexpected result set, please use updateQuery()!");
        }
        else
        {
            // Rows reported by the cursor for this execution; an UPDATE touching 3 rows returns 3.
            return updateCnt;
        }
    }


    public int executeUpdate(String sql, int autoGenKeys)
        throws SQLException
    {
        // Only the two Statement constants are accepted; anything else throws before the SQL is
        // compiled.
        if (autoGenKeys == Statement.RETURN_GENERATED_KEYS)
        {
            returnGeneratedKeys = true;
        }
        else if (autoGenKeys == Statement.NO_GENERATED_KEYS)
        {
            returnGeneratedKeys = false;
        }
        else
        {
            throw new SQLException("Incorrect value for autoGeneratedKeys parameter.");
        }
        // executeUpdate(sql) turns the keys on, so the choice made here is restored after it
        boolean keys = returnGeneratedKeys;
        int count = executeUpdate(sql);
        returnGeneratedKeys = keys;
        return count;
    }


    public int executeUpdate(String sql, int[] colNums)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    public int executeUpdate(String sql, String[] colNames)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }

    public boolean execute(String sql) throws SQLException {
        funcret = cursor.compile(sql);
        if (funcret > 0) {
        throw SQLException(funcret);
        }
        // True means a result set waits for getResultSet; false means getUpdateCount holds the row
        // count.
        return executeCompiled();
    }

    public boolean execute(String sql, int autoGenKeys)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    public boolean execute(String sql, int[] colNums)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    public boolean execute(String sql, String[] colNames)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    protected int findBindColumn(String name) throws SQLException {
        // On first use, caches the select-item headers of the current cursor; nothing in this
        // class clears that cache, so later lookups reuse the first list.
        if (columnNameTable == null) {
            columnNameTable = new Vector();
            columnNameTable.removeAllElements();
            short numSelItems = cursor.getNumberOfSelectItem();
            for (int i = 0; i < numSelItems; i++) {
                try {
                    columnDesc = cursor.getColumnDescriptor(i+1);
                }
                catch (SqlbaseException e) {
                    throw new SQLException(e.toString());
                }
                columnNameTable.addElement(columnDesc.getColumnHeader());
            }
        }

        // The name is upper-cased but the headers are compared as stored, and the position is
        // 0-based: "empno" matching EMPNO as the first item returns 0, although descriptors are
        // fetched 1-based.
        int col_position = columnNameTable.indexOf(name.toUpperCase());
        if (col_position != -1)
            return (col_position);
        else
            throw new SQLException("bind column does not exist!");
    }


    /** INV: sets the value of updateCnt */
    protected boolean executeCompiled() throws SQLException
    {
        // A positive code throws before any state changes, so the previous result set stays open
        // and the counters keep their old values.
        funcret = cursor.execute();
        if (funcret > 0) {
            throw SQLException(funcret);
        }
        // The old result set is closed before a new one is built over the same cursor.
        if (result != null) {
            result.close();
        }

        // Read first, then replaced by -1 when there are select items; an UPDATE of 3 rows leaves
        // 3, a null result and a false return.
        updateCnt = cursor.getNumberOfRowAffectedByLastExecute();

        if(cursor.getNumberOfSelectItem() > 0) {

            result = new SqlbaseResultSet(cursor, connection, this);
            moreResult = true;
            updateCnt = -1;
        } else { // no result set
            result = null;
            moreResult = false;
        }

        return moreResult;
    }


    public void close() throws SQLException {
        if (cursor == null)
            return;
        try {
            // If destroyCursor throws, cursor stays set and close can run again; a positive code
            // throws only after the cursor is cleared.
            funcret = session.destroyCursor(cursor);
        }
        catch (SqlbaseException e) {
            throw new SQLException("close(): " + e.toString());
        }
        // The cursor is cleared either way, so a second close does nothing.
        cursor = null;
        if (funcret > 0) {
            throw SQLException(funcret);
        }
    }

    public ResultSet getResultSet() throws SQLException {
        // Hands the result set out once: the first call after execute returns it and clears the
        // flag, and later calls return null.
        if (getMoreResults()) {
            moreResult = false;
            return result;
        }
        else
            return null;
    }

    public int getUpdateCount() throws SQLException {
        return updateCnt;
    }


    public boolean getMoreResults() throws SQLException {
        // Only reports the flag; it neither closes the current result set nor advances.
        return moreResult;
    }

    public boolean getMoreResults(int current)
        throws SQLException
    {
        throw new SQLException("Unsupported method");
    }

    public int getMaxFieldSize() throws SQLException {
        return max_field_size;
    }

    public void setMaxFieldSize(int m) throws SQLException {
        max_field_size = m;
    }

    public int getMaxRows() throws SQLException {
        return max_rows;
    }

    public void setMaxRows(int m) throws SQLException {
        max_rows = m;
    }

    public void setEscapeProcessing (boolean enable) throws SQLException {
        throw new SQLException("SQLbase\tdoes not support escape\tprocessing.");
    }

    public int getQueryTimeout() throws SQLException
    {
        return timeout;
    }

    public void setQueryTimeout(int seconds) throws SQLException
    {
        timeout = seconds;
        int strongsql_millisec;
        if (timeout == 0 ) {   // no timeout, set it to a big value (here is 20000 seconds);
            strongsql_millisec = 20000000;
        }
        else {
            // Seconds become milliseconds, so 30 gives 30000; values above 2147483 overflow the
            // int product.
            strongsql_millisec = timeout * 1000;
        }
        cursor.setTimeOut(strongsql_millisec);
    }

    public void cancel() throws SQLException {
        cursor.cancel();
    }

    public final SQLWarning getWarnings() throws SQLException  {
        return warnings;
    }

    public void clearWarnings() throws SQLException
    {
        warnings = null; // null the recorded warnings
    }

    /**
     * set a cursor name for this statement
     */
    public void setCursorName(String name) throws SQLException {
        if (name == null) {
            return;
        }

        try {
            // A null name returned above. Here the type and fetch size are reset before the return
            // code is checked, so they change even when a positive code then throws.
            funcret = cursor.setCursorName(name);

            // Set the result set type to TYPE_FORWARD_ONLY.
            m_rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
            fetchSize = 1;
        }
        catch (SqlbaseException e) {
            throw SQLException(e);
        }

        if (funcret > 0) {
            throw SQLException(funcret);
        }
    }

    // Strip the escape markers '{', '{d', '{t', '{ts' and '}' from the sql string
    private String parseEscape(String query) throws IOException {

        int i;
        byte b;
        int byte_size;

        // Works byte by byte in the platform default encoding: "{ts 'x'}" drops "{", "t", "s" and
        // "}" to give " 'x'", "{t 'x'}" drops only "{", "t" and "}", and after "{" any other byte
        // is kept, so "{fn" becomes "fn". Every "}" is removed, even inside quoted literals.
        ByteArrayInputStream baistream = new ByteArrayInputStream(query.getBytes());
        DataInputStream disstream =  new DataInputStream(baistream);

        ByteArrayOutputStream baostream = new ByteArrayOutputStream(256);
        DataOutputStream dosstream = new DataOutputStream(baostream);

        byte_size = disstream.available();
        parsedString = null;

        try
        {
            for (i=0;i<byte_size;i++) {
                b = disstream.readByte();
                if (b == '{') {
                    // Each extra read advances i so the loop stays within the byte count taken
                    // above.
                    b = disstream.readByte(); i++;
                    if (b == 'd') {continue;}
                    if (b == 't') {
                        b = disstream.readByte(); i++;
                        if (b == 's') {continue;} else dosstream.writeByte(b); }
                    else dosstream.writeByte(b);
                } else if (b != '}') dosstream.writeByte(b);
            }
        }
        catch (IOException e) {
          // An end-of-stream from a query ending in "{" or "{t" leaves nothing unread and is
          // swallowed, keeping the output built so far.
          if (baistream.available() > 0) {
            throw new IOException(errProcess + e.toString());
          }
        }

        StringBuffer temp_str = new StringBuffer();
        temp_str.setLength(0);
        try {
            dosstream.flush();
            // Decodes with the same default charset that getBytes used above.
            temp_str.append(new String(baostream.toByteArray()));
        } catch (IOException e) {
          throw new IOException(errOutput + e.toString());
        }
        parsedString = temp_str.toString();

        return parsedString;
    }

    public void setFetchDirection(int direction) throws SQLException
    {
        if(direction != ResultSet.FETCH_FORWARD)
            throw new SQLException("Only FETCH_FORWARD is supported.");
    }

    public int getFetchDirection() throws SQLException
    {
        return ResultSet.FETCH_FORWARD;
    }

    /**
     * set the fetch size hint
     */
    public void setFetchSize(int size) throws SQLException {
      fetchSize = size;
    }

    // return the current setting for the fetch size
    public int getFetchSize() throws SQLException {
      return fetchSize;
    }

    /**
     * INV: returns the current concurrency type of the ResultSets
     */
    public int getResultSetConcurrency() throws SQLException
    {
        return m_rsConcurrency;
    }

    /**
     * INV: returns the current type of the ResultSets
     */
    public int getResultSetType() throws SQLException
    {
        return m_rsType;
    }

    public void addBatch(String str) throws SQLException
    {
        throw new SQLException("Unsupported method");
    }

    public void clearBatch() throws SQLException
    {
        throw new SQLException("Unsupported method");
    }

    public int [] executeBatch() throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    public Connection getConnection() throws SQLException
    {
        return connection;
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        // Builds one INTEGER column named GENERATED_KEY, with precision 9 and scale 0, and at most
        // one row.
        int          dbgencol = 1;

        // Wrapping the list of result set data (output) to be passed to constructor
        // of the resultset now (just 1 row)
        ArrayList          outputArrayList     = new ArrayList(1);
        // Array to hold names.
        String []    columnnames         = new String[dbgencol];
        // Array to hold types.
        int []       types               = new int[dbgencol];
        // Arrays to hold sizes.
        int []       types_precision     = new int[dbgencol];
        int []       types_scale         = new int[dbgencol];

        columnnames[0] = "GENERATED_KEY";
        types[0] = java.sql.Types.INTEGER; // Currently it is just DT_Int4
        types_precision[0] = 9;
        types_scale[0] = 0;


        // When keys are off, or the parameter comes back empty, the result set has the column but
        // no rows.
        if (returnGeneratedKeys)
        {
            // database parameter 3057 holds the last generated key
            String                  generatedKey = session.getDatabaseParameter(
                    						SqlbaseConstant.SQLPAIV,
                    						cursor.cursorNumber);
            if (generatedKey.length() > 0)
            {
                ArrayList          sqlbaseAutoKeyArrayList = new ArrayList(1);
                // creates only a token, since autogenerated keys can have only one value.
                sqlbaseAutoKeyArrayList.add(0, generatedKey);
                // Each element of outputArrayList is one row, itself a list of column values; the
                // key stays a String here.
                outputArrayList.add(0,sqlbaseAutoKeyArrayList);
	    }
        }

        return new SqlbaseDummyResultSet(cursor, connection, this, outputArrayList,
                 		    columnnames, types, types_precision,
                                   types_scale);
    }

    public int getResultSetHoldability() throws SQLException
    {
        throw new SQLException("Unsupported method");
    }


    // convert a SqlbaseException into SQLException
    protected SQLException SQLException(SqlbaseException e){
      // The three SQLException helpers are chosen by argument type: a short such as funcret looks
      // up the message text, a String is used as is, and a SqlbaseException contributes its
      // toString.
      return new SQLException(e.toString());
    }

    // generate SQLException from an error message number
    protected SQLException SQLException(short msgno) {
      String msg = SqlbaseErrorMessages.getErrorText(msgno);
      return new SQLException(msg);
    }

    // generate SQLException from an error message string
    protected SQLException SQLException(String msg) {
      return new SQLException(msg);
    }

    /**
     * This method and the next four throw on every call.
     */
    public boolean isClosed() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void setPoolable(boolean poolable) throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean isPoolable() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public void closeOnCompletion() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public boolean isCloseOnCompletion() throws SQLException {
        throw new SQLException("Unsupported method");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException("Unsupported method");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
